/*
 * Robolectric tests of the app's start: the login screen and its input checks, the splash screen's
 * permission requests, and the home screen's panels and date picks. Tests drive the screens
 * through Host with text commands that type into or tap a view named by its id, then ask Host for
 * the top activity to see where the app went. The session kept in the app's shared preferences
 * links the steps: signOut empties it so that start lands on login, and a good login must fill it.
 */
package com.selvotec.selvotec.start;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.selvotec.selvotec.AppTest;
import com.selvotec.selvotec.Host;
import com.selvotec.selvotec.Login_Activity;
import com.selvotec.selvotec.MainActivity;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.Splash_Screen;
import com.selvotec.selvotec.helper.ApplicationPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    /**
     * The Robolectric application, so the preferences read and cleared here are the ones the app's
     * activities see.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test instance for each test method, so every test starts with its own
     * Host.
     */
    private final Host host = new Host();

    private void signOut() {
        // commit writes synchronously, so the file is already empty when the next host.start looks
        // for a session.
        context.getSharedPreferences("selvotec_pref", Context.MODE_PRIVATE).edit().clear().commit();
    }

    private void login(String user, String password) throws Exception {
        host.command("type edit_user_name " + user);
        host.command("type edit_password " + password);
        host.command("tap txt_login");
    }

    @Test
    public void firstStartShowsLoginAndAGoodLoginStoresTheSessionAndOpensHome() throws Exception {
        signOut();
        host.start();
        assertTrue(host.top() instanceof Login_Activity);
        login("officer", "pass123");
        assertTrue(host.top() instanceof MainActivity);
        // A good login is judged by what it stores as well as by the screen: employee id, station
        // id and the regi flag.
        assertEquals("501", ApplicationPreferences.getValue("EmployeeId", context));
        assertEquals("101", ApplicationPreferences.getValue("PoliceStationId", context));
        assertEquals("y", ApplicationPreferences.getValue("regi", context));
    }

    @Test
    public void anEmptyFieldOrAWrongPasswordIsToldAndTheLoginStays() throws Exception {
        signOut();
        host.start();
        host.command("tap txt_login");
        // With both fields empty the user-name message comes first, so the name is checked before
        // the password.
        assertEquals(context.getString(R.string.enter_user_name), ShadowToast.getTextOfLatestToast());
        host.command("type edit_user_name officer");
        host.command("tap txt_login");
        assertEquals(context.getString(R.string.enter_password), ShadowToast.getTextOfLatestToast());
        login("officer", "wrong");
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
        assertTrue(host.top() instanceof Login_Activity);
        // regi still unset shows that the refused login stored no session.
        assertEquals(null, ApplicationPreferences.getValue("regi", context));
    }

    /** Answers the splash screen's last permission request with a refusal of all, as the system does. */
    private static ShadowActivity.PermissionsRequest refuse(Splash_Screen splash) {
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        // One denied result per requested permission, in the same order; three names asked give
        // three PERMISSION_DENIED entries.
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", refused);
        // The request code and the requestPermissions marker make Activity route this result to
        // onRequestPermissionsResult, as a real system answer would.
        shadowOf(splash).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode, Activity.RESULT_OK, answer);
        return asked;
    }

    @Test
    public void aPermissionRefusedOnceIsAskedAgainAndOneRefusedForGoodEndsTheStart() {
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        // A rationale to show for every requested permission models a refusal that may still be
        // asked again.
        for (String permission : shadowOf(splash).getLastRequestedPermission().requestedPermissions) {
            shadowOf(context.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        ShadowActivity.PermissionsRequest first = refuse(splash);
        // A different request object means the splash screen asked again after the first refusal.
        assertNotSame(first, shadowOf(splash).getLastRequestedPermission());
        assertFalse(splash.isFinishing());
        // With no rationale left for CAMERA, its next refusal counts as final.
        shadowOf(context.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        ShadowActivity.PermissionsRequest last = refuse(splash);
        // The same object means no further request was made before the splash screen finished.
        assertSame(last, shadowOf(splash).getLastRequestedPermission());
        assertTrue(splash.isFinishing());
        assertEquals(context.getString(R.string.permissions_needed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStoredSessionOpensHomeWhosePanelsAndDatesWork() throws Exception {
        // signOut is not called here, so this test expects a session already stored when the host
        // starts.
        host.start();
        assertTrue(host.top() instanceof MainActivity);
        // Pairs of a tile's image id and the panel id it toggles; each panel starts hidden, one
        // click shows it and a second hides it again.
        int[][] tilePanel = {{R.id.img_crime_repo, R.id.lin_hide_crime}, {R.id.img_ec_report, R.id.lin_foram},
                {R.id.img_attendance, R.id.lin_attandanc}};
        for (int[] pair : tilePanel) {
            View panel = host.top().findViewById(pair[1]);
            assertEquals(View.GONE, panel.getVisibility());
            host.top().findViewById(pair[0]).performClick();
            assertEquals(View.VISIBLE, panel.getVisibility());
            host.top().findViewById(pair[0]).performClick();
            assertEquals(View.GONE, panel.getVisibility());
        }
        host.command("tap txt_from_date");
        host.command("date 3/12/2026");
        host.command("tap txt_to_date");
        host.command("date 9/12/2026");
        // A one-digit first part in the picked date is stored padded to two digits.
        assertEquals("03/12/2026", ApplicationPreferences.getValue("from_date", context));
        assertEquals("09/12/2026", ApplicationPreferences.getValue("to_date", context));
    }
}
