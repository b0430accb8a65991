package com.lanmezo.pd;

public class Main {

    /**
     * Only prints a message; CtrlC is never used here.
     */
    public static void main(String[] args) {
        System.out.println("prepare to stop...");
    }
}
