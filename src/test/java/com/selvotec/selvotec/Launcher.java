package com.selvotec.selvotec;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import stubserver.StubServer;

/**
 * Starts the app: the stand-in server (unless one already listens on its port), then the app under
 * Robolectric from Splash_Screen. Commands are read from standard input, one a line, and the screen
 * is printed after each (see Host).
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        try {
            StubServer.start(8765);
        } catch (IOException alreadyRunning) {
            System.out.println("(using the server that already listens on port 8765)");
        }
        Result result = JUnitCore.runClasses(Launcher.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws IOException {
        Host host = new Host();
        host.start();
        host.print();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null; ) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            try {
                host.command(line);
            } catch (Exception e) {
                System.out.println("! " + e.getMessage());
            }
            host.print();
        }
    }
}
