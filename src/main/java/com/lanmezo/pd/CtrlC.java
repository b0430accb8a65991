/*
 * Prints once per second until a JVM shutdown hook, registered by runProgram, clears the shared
 * flag.
 */
package com.lanmezo.pd;

/**
 * 通过shutdown hook 在JVM关闭时将keepOn置为false，使runProgram的循环退出.
 */
public class CtrlC {
    //volatile保证CPU可见性
    private volatile boolean keepOn=true;
    public class RunWhenShuttingDown extends Thread{
        @Override
        public void run() {
            System.out.println("Control-C caught. Shutting down...");
            keepOn = false;
            try {
                // Holding the hook for two seconds lets the loop, which rechecks the flag within a
                // second, print its stop message before the JVM halts.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void runProgram() throws InterruptedException {
        Runtime.getRuntime().addShutdownHook(new RunWhenShuttingDown());
        while(keepOn){
            System.out.println("running...");
            Thread.sleep(1000);
        }

        System.out.println("Stopped running.");

    }
}
