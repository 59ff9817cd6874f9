package com.selvotec.selvotec.forms;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;
import android.widget.TextView;

import com.selvotec.selvotec.AppTest;
import com.selvotec.selvotec.Bit_Activity;
import com.selvotec.selvotec.Durga_sakti_Activity;
import com.selvotec.selvotec.Host;
import com.selvotec.selvotec.MainActivity;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.Sub_Page_Activity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.TimerTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every form from the program's start: Home's tile, the fields filled, the post the server stored,
 * its confirmation and OK back to Home; and the two ways a form is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class FormsTest extends AppTest {

    /**
     * Used for string resources and system services.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test instance for each test, so each test gets its own Host.
     */
    private final Host host = new Host();

    @Before
    public void start() throws Exception {
        host.start();
        // Every test assumes it starts from Home.
        assertTrue(host.top() instanceof MainActivity);
    }

    private void run(String... commands) throws Exception {
        for (String command : commands) {
            host.command(command);
        }
    }

    private static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Runs the commands, the last one a submit; checks the confirmation and that OK leads Home. */
    private JSONObject saved(String... commands) throws Exception {
        int before = server.posts().size();
        run(commands);
        assertEquals(before + 1, server.posts().size());
        // For example, with 5 posts already stored the message must read "reference number 6".
        assertEquals("Saved successfully, reference number " + (before + 1), message());
        host.command("press OK");
        assertTrue(host.top() instanceof MainActivity);
        return server.posts().get(before);
    }

    private static void assertPost(JSONObject post, String... pairs) throws Exception {
        for (int i = 0; i < pairs.length; i += 2) {
            // pairs alternates key and expected value, and the key doubles as the failure message.
            // For example, ("PostTypeId", "27") requires post.getString("PostTypeId") to equal
            // "27"; an odd count runs past the end of the array.
            assertEquals(pairs[i], pairs[i + 1], post.getString(pairs[i]));
        }
    }

    private static String picture() throws Exception {
        // Writes an 8x8 JPEG to a temp file; the returned path is fed to the "photo" command.
        File file = File.createTempFile("photo", ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    @Test
    public void bitCheckOfAStationBitInFourStepsWithDateAndFix() throws Exception {
        // Submit is tapped four times, once per step, and the second step is left empty. "date
        // 5/1/2025" is posted as CreatedDate "05/01/2025", with zero padding.
        JSONObject post = saved("fix 22.3 70.8", "tap img_bit_check", "pick spinner_bit 1", "tap txt_date", "date 5/1/2025",
                "type edit_benk_check_kareal_sankhya 2", "tap txt_submit", "tap txt_submit", "type edit_jupadpati_check_karel_sankhya 3",
                "tap txt_submit", "type edit__salam_or_nabala_visatar_lidhel_metting_sankhya 4", "type edit__remarks All quiet",
                "tap txt_submit");
        // The keys are used exactly as the post spells them, including "Latittude".
        assertPost(post, "PostTypeID", "25", "BitId", "2", "CreatedDate", "05/01/2025", "Latittude", "22.3",
                "Longitude", "70.8", "NumberOf_BankCheck", "2", "Remarks", "All quiet", "PoliceStationId", "101",
                "NumberOf_Slum_Check", "3", "Slum_PlaceMeeting", "4");
    }

    @Test
    public void worksheetInFourSteps() throws Exception {
        // The second and third steps are submitted without any input.
        JSONObject post = saved("tap img_worksheet", "type edit_p_t_pared 2", "tap txt_submit", "tap txt_submit",
                "tap txt_submit", "type edit_foot_petroling 5", "type edit_b_role 1", "tap txt_submit");
        assertPost(post, "PostTypeID", "28", "PT_Pared", "2", "Foot_Petrolling", "5", "B_Role", "1", "UserId", "501");
    }

    @Test
    public void bitAndWorkSheetImagesAreUploadedUnderTheirCodes() throws Exception {
        // Each entry holds the tile to tap, the expected screen title and the PostTypeId.
        String[][] tiles = {{"img_bit_image", "Bit image", "24"}, {"img_work_sheet_image", "Worksheet image", "29"}};
        for (String[] tile : tiles) {
            run("fix 22.3 70.8", "tap " + tile[0]);
            assertEquals(tile[1], ((TextView) host.top().findViewById(R.id.txt_mcr_title)).getText().toString());
            // "row gridView 0" taps the placeholder, and "photo" answers the camera request with
            // the picture.
            JSONObject post = saved("row gridView 0", "photo " + picture(), "tap txt_next", "type edit_location Market Road",
                    "tap textView7");
            // No record was chosen, so MCRID is posted empty.
            assertPost(post, "PostTypeId", tile[2], "MCRID", "", "Address", "Market Road", "Latitude", "22.3");
            assertTrue(post.getString("Image1").endsWith(".jpg"));
        }
    }

    @Test
    public void durgaShaktiApplicationIsThenListedByArji() throws Exception {
        JSONObject post = saved("tap img_durga_sakti", "type edit_arajdar_name Meena Desai, 4 Lake Road",
                "type edit_reason Threat", "type edit_short_details Calls at night", "type edit_remarks Urgent", "tap txt_submit");
        assertPost(post, "PostTypeId", "27", "UserId", "501", "PoliceStationId", "101", "Reason", "Threat",
                "ShortDetails", "Calls at night", "Remarks", "Urgent");
        run("tap img_arji");
        RecyclerView list = host.top().findViewById(R.id.recycler_liqour);
        RecyclerView.Adapter adapter = list.getAdapter();
        // The last row is built and bound by hand rather than laid out, so the newest application
        // can be reached whatever the list's height.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(adapter.getItemCount() - 1));
        adapter.bindViewHolder(row, adapter.getItemCount() - 1);
        assertTrue(((TextView) row.itemView.findViewById(R.id.txt_LiquorCase)).getText().toString().contains("Meena Desai"));
    }

    @Test
    public void voterMohallaMeetingOfARoutesPollingBooth() throws Exception {
        run("tap img_voter_mahola", "type edit_vihical R999", "tap img_search");
        // An unknown route shows the toast and leaves the booth spinner without an adapter.
        assertEquals("0 Record Found", ShadowToast.getTextOfLatestToast());
        assertNull(((Spinner) host.top().findViewById(R.id.spinner_buth)).getAdapter());
        // After the search for R101 (tapped twice), the booth spinner must hold two entries.
        run("type edit_vihical R101", "tap img_search", "tap img_search");
        assertEquals(2, ((Spinner) host.top().findViewById(R.id.spinner_buth)).getAdapter().getCount());
        run("pick spinner_buth 1", "type edit_m_name Asha Patel", "type edit_m_number 2");
        // Inside unreachable, the submit must fail with send_failed and be dismissed with OK; the
        // same submit afterwards must be saved.
        unreachable(() -> {
            run("tap txt_submit");
            assertEquals(app.getString(R.string.send_failed), message());
            run("press OK");
        });
        JSONObject post = saved("tap txt_submit");
        assertPost(post, "PostTypeId", "13", "PoliceStationId", "101", "PolingId", "12", "EmployeeName", "Asha Patel",
                "No_Of_Meeting", "2");
    }

    @Test
    public void checkPostVehicleWithAPhoto() throws Exception {
        // Pictures/.Temp and its files are removed first, so the photo step runs with no such
        // folder present.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ".Temp");
        for (File photo : folder.exists() ? folder.listFiles() : new File[0]) {
            photo.delete();
        }
        folder.delete();
        JSONObject post = saved("tap img_check_post_vehical", "pick spinner_buth 1", "pick spinner_check 1",
                "type edit_m_name 3", "tap img_camera_open", "photo " + picture(), "tap txt_submit");
        assertPost(post, "PostTypeId", "16", "MCRID", "4", "AttendanceTypeId", "2", "No_Of_Meeting", "3");
        assertTrue(post.getString("Image1").endsWith(".jpg"));
    }

    @Test
    public void aBitCheckStopsWaitingForTheLocationOnceItHasAFixOrIsLeft() throws Exception {
        ShadowLocationManager location = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        run("tap img_bit_check");
        Bit_Activity waiting = (Bit_Activity) host.top();
        // With no fix yet, the Bit_Activity must be registered for location updates.
        assertTrue(location.getLocationUpdateListeners().contains(waiting));
        waiting.finish();
        host.settle();
        // Once the screen is finished and settled, it must no longer be registered.
        assertFalse(location.getLocationUpdateListeners().contains(waiting));
        try {
            // Scheduling on a cancelled java.util.Timer throws IllegalStateException, which is how
            // the test proves the timer was cancelled.
            waiting.timer.schedule(new TimerTask() {
                public void run() {
                }
            }, 0);
            fail("the location timer still runs");
        } catch (IllegalStateException cancelled) {
        }
        // With a fix already delivered, a new bit check must not register for updates.
        run("fix 22.3 70.8", "tap img_bit_check");
        assertTrue(host.top() instanceof Bit_Activity);
        assertFalse(location.getLocationUpdateListeners().contains(host.top()));
    }

    @Test
    public void aFormKeepsWhatWasTypedWhenItsScreenIsBuiltAgain() {
        // Code 212 opens the area-domination form.
        Intent intent = new Intent(app, Sub_Page_Activity.class).putExtra("title", "Area domination").putExtra("id_selection", "212");
        ActivityController<Sub_Page_Activity> screen = Robolectric.buildActivity(Sub_Page_Activity.class, intent).setup();
        ((TextView) screen.get().findViewById(R.id.edit_place)).setText("Market square");
        // recreate destroys the screen and builds it again from its saved state; the typed place
        // must survive.
        screen.recreate();
        assertEquals("Market square", ((TextView) screen.get().findViewById(R.id.edit_place)).getText().toString());
        // txt_sub_main_title is read through the class, and after recreation it must still show
        // the title from the intent.
        assertEquals("Area domination", Sub_Page_Activity.txt_sub_main_title.getText().toString());
    }

    @Test
    public void areaDomination() throws Exception {
        JSONObject post = saved("tap img_area_domini", "type edit_place Market square", "type edit_remark Shops shut", "tap txt_submit");
        assertPost(post, "PostTypeId", "6", "Place", "Market square", "Remark", "Shops shut", "PoliceStationId", "101");
    }

    @Test
    public void covidInAndOutRegisters() throws Exception {
        String[][] tiles = {{"img_in_register", "30"}, {"img_out_register", "31"}};
        for (String[] tile : tiles) {
            // Station position 2 posts PoliceStationId 102 and Id 2.
            JSONObject post = saved("tap " + tile[0], "pick spinner_police_station 2", "type edit_vehical_detail GJ-03 1234",
                    "type edit_group_leader_name Ravi Shah", "tap txt_submit");
            assertPost(post, "PostTypeId", tile[1], "PoliceStationId", "102", "Id", "2", "VehicleDetails", "GJ-03 1234",
                    "Name", "Ravi Shah");
            // Picking position 2 and then 0 must post PoliceStationId "000" and an empty Id; the
            // Gujarati name must arrive unchanged.
            post = saved("tap " + tile[0], "pick spinner_police_station 2", "pick spinner_police_station 0",
                    "type edit_group_leader_name રવિ શાહ", "tap txt_submit");
            assertPost(post, "PoliceStationId", "000", "Id", "", "Name", "રવિ શાહ");
        }
    }

    @Test
    public void covidContainmentZoneReport() throws Exception {
        JSONObject post = saved("tap img_covid", "type edit_vord_n 7", "type edit_samavist 3", "tap txt_submit");
        assertPost(post, "PostTypeId", "32", "WardNo", "7", "TotalContentmentZone", "3", "PoliceStationId", "101");
    }

    @Test
    public void dutyAttendanceOfEachDutyInOutAndOther() throws Exception {
        // AttendanceTypeId is the tile's index plus one and InOutId is the choice's index plus
        // one. For example, img_sst (t = 3) with txt_out posts 4 and 2. The loops save 18 posts in
        // all.
        String[] tiles = {"img_bandobast", "img_petroling", "img_other_petroling", "img_sst", "img_fst", "img_elect_attandance"};
        String[] choices = {"txt_in", "txt_out", "txt_other"};
        for (int t = 0; t < tiles.length; t++) {
            for (int c = 0; c < choices.length; c++) {
                JSONObject post = saved("tap " + tiles[t], "tap " + choices[c], "pick spinner_chowky 1", "tap txt_submit");
                assertPost(post, "PostTypeId", "11", "AttendanceTypeId", "" + (t + 1), "InOutId", "" + (c + 1),
                        "ChowkyId", "2", "Latitude", "22.2987", "Longitude", "70.7986");
            }
        }
    }

    @Test
    public void policeAttendanceInOutAndOther() throws Exception {
        String[] choices = {"txt_in", "txt_out", "txt_other"};
        for (int c = 0; c < choices.length; c++) {
            JSONObject post = saved("tap img_police_attandance", "tap " + choices[c], "tap txt_submit");
            // Here InOutId is the choice's index itself, so txt_in posts "0", unlike the duty
            // attendance above; no AttendanceTypeId key is sent.
            assertPost(post, "PostTypeId", "12", "InOutId", "" + c, "ChowkyId", "1", "Latitude", "22.3039");
            assertFalse(post.has("AttendanceTypeId"));
        }
    }

    @Test
    public void anEmptyFormIsRefusedWithTheServersMessageAndStays() throws Exception {
        int before = server.posts().size();
        run("tap img_durga_sakti", "tap txt_submit");
        // The empty submit must add no post.
        assertEquals(before, server.posts().size());
        assertEquals("Nothing to save: every field is empty", message());
        run("press OK");
        assertTrue(host.top() instanceof Durga_sakti_Activity);
    }

    @Test
    public void withoutNetworkAFormShowsTheNoConnectionDialogAndKeepsItsText() throws Exception {
        run("tap img_area_domini", "type edit_place Market square");
        // With no active network info the device appears offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        int before = server.posts().size();
        run("tap txt_submit");
        assertEquals(app.getString(R.string.nointernet), message());
        assertEquals(before, server.posts().size());
        // The refused submit leaves the typed place in the field.
        assertEquals("Market square", ((TextView) host.top().findViewById(R.id.edit_place)).getText().toString());
    }
}
