package com.selvotec.selvotec;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;

import com.selvotec.selvotec.helper.ApplicationPreferences;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import java.util.concurrent.ThreadPoolExecutor;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the stand-in server runs on the port of the app's URL strings, and
 * the user "officer" of its data is signed in.
 */
public abstract class AppTest {

    protected static StubServer server;
    private static Path storage;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = StubServer.start(8765);
        }
    }

    /** Runs the step while the server can't be reached, then starts it again on its port. */
    protected static void unreachable(Step step) throws Exception {
        server.stop();
        try {
            step.run();
        } finally {
            server = StubServer.start(8765);
        }
    }

    protected interface Step {
        void run() throws Exception;
    }

    /** One storage root for all tests, as FileProvider keeps the first root it sees. */
    public static void useOneStorage() throws IOException {
        if (storage == null) {
            storage = Files.createTempDirectory("storage");
        }
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
    }

    @Before
    public void signIn() throws IOException {
        useOneStorage();
        Context context = RuntimeEnvironment.getApplication();
        String[][] session = {{"EmployeeId", "501"}, {"RoleId", "3"}, {"ZoneId", "1"}, {"DivisionId", "11"},
                {"PoliceStationId", "101"}, {"regi", "y"}};
        for (String[] pair : session) {
            ApplicationPreferences.setValue(pair[0], pair[1], context);
        }
    }

    /** Runs the main looper until the background tasks have ended and nothing is left to run. */
    public static void settle() {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long end = System.currentTimeMillis() + 30000;
        for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = pool.getActiveCount() > 0 || !pool.getQueue().isEmpty() ? 0 : quiet + 1;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
