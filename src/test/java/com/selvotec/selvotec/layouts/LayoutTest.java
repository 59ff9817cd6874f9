/*
 * Taps every tile of the home screen in turn through the Host driver. For each tile it checks that
 * the tap brings up a screen other than MainActivity. When that screen is a Sub_Page_Activity, it
 * also checks that the fragment in frm_sub_frag has built its view. Each screen is finished and
 * the host settled before the next tap, so every tap is made with the previous screen gone.
 */
package com.selvotec.selvotec.layouts;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.selvotec.selvotec.AppTest;
import com.selvotec.selvotec.Host;
import com.selvotec.selvotec.MainActivity;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.Sub_Page_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

/** Every screen layout opens through the class that uses it. */
@RunWith(RobolectricTestRunner.class)
public class LayoutTest extends AppTest {

    /**
     * One driver per test instance, and it is started at the top of the test before any command is
     * sent.
     */
    private final Host host = new Host();

    @Test
    public void everyHomeTileOpensItsScreen() throws Exception {
        host.start();
        // With a fix at hand the bit check's location timer stops at once; left running, its
        // "Location not found" prompt would come up later, over another test's screen.
        host.command("fix 22.3 70.8");
        // These are view id names passed to the host's tap command, so each one must match an id
        // in the home layout. Adding a tile to Home means adding its name here.
        String[] tiles = {"img_bit_check", "img_worksheet", "img_bit_image", "img_work_sheet_image", "img_durga_sakti",
                "img_creime_repo_main", "img_incid_report", "img_arji", "img_mcr_check", "img_histry_sheter",
                "img_arms_check", "img_tapory_check", "img_jugari", "img_bootlegar_check", "img_ndps", "img_absconders",
                "img_security_check", "img_annexu_eight", "img_annexu_nine", "img_annexu_ten", "img_annexu_fourtin",
                "img_daily_elect", "img_weekly_repo", "img_raily", "img_voter_mahola", "img_Bando_deplo",
                "img_announ_jaherna", "img_mapping", "img_bandobast", "img_petroling", "img_other_petroling", "img_sst",
                "img_fst", "img_elect_attandance", "img_police_attandance", "img_area_domini", "img_check_post_vehical",
                "img_covid", "img_in_register", "img_out_register"};
        for (String tile : tiles) {
            host.command("tap " + tile);
            Activity screen = host.top();
            // The tile name is the assertion message, so a failure names the tile whose tap left
            // the home screen on top.
            assertNotSame(tile, MainActivity.class, screen.getClass());
            if (screen instanceof Sub_Page_Activity) {
                // findFragmentById returns null if the screen put no fragment in frm_sub_frag. The
                // chained getView() then throws instead of failing the assertion, and that also
                // fails the test.
                assertNotNull(tile, ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.frm_sub_frag).getView());
            }
            // Finishing alone is not enough here: settle() lets the finish complete, so host.top()
            // on the next pass sees the new screen and not this one.
            screen.finish();
            host.settle();
        }
    }
}
