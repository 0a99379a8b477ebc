package com.allerix.developeramit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/** Runs the stand-in API server with the sample data and lets the main looper catch up with it. */
final class StandInApi {

    private static ApiServer server;
    /**
     * Kept after stop so a restart binds the same port, since the client keeps the URL it was
     * first built with.
     */
    private static int port;

    /** Starts the server (again on the same port once it has run) and points the app's client at it. */
    static synchronized void start() throws IOException {
        if (server == null) {
            // Port is 0 on the first start, so the server picks any free one.
            server = new ApiServer("stubs/server/sample-data.json", port);
            port = server.port();
            System.setProperty("developeramit.api.url", "http://127.0.0.1:" + port + "/");
        }
    }

    static synchronized void stop() {
        // Must follow a start, as server is null otherwise.
        server.stop();
        server = null;
    }

    /** Advances the main looper, while the app's calls go on in their own threads, until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of 50 ms real sleep, about 5 s of waiting, each advancing the looper
        // by 100 ms.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }
}
