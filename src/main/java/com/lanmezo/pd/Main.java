package com.lanmezo.pd;

public class Main {

    /**
     * Prints a message, then runs CtrlC until the JVM shuts down.
     */
    public static void main(String[] args) throws InterruptedException {
        System.out.println("prepare to stop...");
        new CtrlC().runProgram();
    }
}
