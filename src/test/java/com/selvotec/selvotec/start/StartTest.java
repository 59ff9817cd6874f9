package com.selvotec.selvotec.start;

import android.content.Context;
import android.view.View;

import com.selvotec.selvotec.AppTest;
import com.selvotec.selvotec.Host;
import com.selvotec.selvotec.Login_Activity;
import com.selvotec.selvotec.MainActivity;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.helper.ApplicationPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Host host = new Host();

    private void signOut() {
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
        assertEquals("501", ApplicationPreferences.getValue("EmployeeId", context));
        assertEquals("101", ApplicationPreferences.getValue("PoliceStationId", context));
        assertEquals("y", ApplicationPreferences.getValue("regi", context));
    }

    @Test
    public void anEmptyFieldOrAWrongPasswordIsToldAndTheLoginStays() throws Exception {
        signOut();
        host.start();
        host.command("tap txt_login");
        assertEquals(context.getString(R.string.enter_user_name), ShadowToast.getTextOfLatestToast());
        host.command("type edit_user_name officer");
        host.command("tap txt_login");
        assertEquals(context.getString(R.string.enter_password), ShadowToast.getTextOfLatestToast());
        login("officer", "wrong");
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
        assertTrue(host.top() instanceof Login_Activity);
        assertEquals(null, ApplicationPreferences.getValue("regi", context));
    }

    @Test
    public void aStoredSessionOpensHomeWhosePanelsAndDatesWork() throws Exception {
        host.start();
        assertTrue(host.top() instanceof MainActivity);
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
        assertEquals("03/12/2026", ApplicationPreferences.getValue("from_date", context));
        assertEquals("09/12/2026", ApplicationPreferences.getValue("to_date", context));
    }
}
