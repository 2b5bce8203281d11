/*
 * Starts the stub data server on a free port and points the JVM's HTTP proxy at it. waitFor polls
 * a condition while letting the main looper run.
 */
package com.ixrotra.movies170;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Starts the stubs/ data server behind the JVM proxy setting, and waits for the main thread. */
public class TestSupport {

    public static void startDataServer() throws Exception {
        // With port 0 the server takes a free port. Connections that follow the JVM proxy
        // properties then reach it whatever host they name.
        int port = dataserver.DataServer.start(0, new File("stubs/data")).getAddress().getPort();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 10 ms looper time plus a 10 ms real sleep, about 5 s of each, before
        // the test fails.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }
}
