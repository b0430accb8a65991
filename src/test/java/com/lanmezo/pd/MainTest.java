/*
 * Starts Main in a separate JVM, reads its output until it prints two "running..." lines, asks it
 * to terminate, then checks that the last two lines before the stream ends are the shutdown
 * messages.
 */
package com.lanmezo.pd;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class MainTest {

    @Test(timeout = 20000)
    public void runsUntilKilledThenStopsCleanly() throws Exception {
        // Uses the test JVM's own java launcher.
        String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
        Process p = new ProcessBuilder(java, "-cp", "target/classes", "com.lanmezo.pd.Main").start();
        BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream()));
        assertEquals("prepare to stop...", out.readLine());
        assertEquals("running...", out.readLine());
        assertEquals("running...", out.readLine());
        // This is a normal termination request rather than destroyForcibly, so the child can print
        // its shutdown messages.
        p.toHandle().destroy();
        List<String> lines = new ArrayList<>();
        // The stream ends only when the child exits and closes its stdout.
        for (String line; (line = out.readLine()) != null; ) {
            lines.add(line);
        }
        int n = lines.size();
        // Only the final two lines are checked, so extra "running..." lines printed before the
        // child stopped are allowed.
        assertEquals("Control-C caught. Shutting down...", lines.get(n - 2));
        assertEquals("Stopped running.", lines.get(n - 1));
    }
}
