package com.selvotec.selvotec.checks;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.selvotec.selvotec.Adapter.ImageAdapter_a;
import com.selvotec.selvotec.AppTest;
import com.selvotec.selvotec.Location_Activity_report;
import com.selvotec.selvotec.MainActivity;
import com.selvotec.selvotec.Mcr_check_Activity;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.Sub_Page_Activity;

import org.json.JSONObject;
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
import java.net.URL;
import java.util.ArrayList;
import java.util.Timer;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Record checks as Home starts them: the search, a result row, the photo step and the location
 * report posted to the stand-in server, whose confirmation leads back Home.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordCheckTest extends AppTest {

    @Test
    public void mcrByNumberAndName() throws Exception {
        // Code 203 at station position 1, with "MCR-101" in edit_vihical and "ramesh" in
        // edit_name, so both fields feed the search.
        Sub_Page_Activity page = search("203", 1, "MCR-101", "ramesh");
        assertRows(page, "Ramesh Patel");
        // Two photos and a remark; the post must carry PostTypeId 1, MCRID C-1001 and
        // McrCheckNumber MCR-101-01, taken from the tapped row through the photo step into the
        // report.
        assertPost(check(row(page, 0), 2, "Met at home"), "1", "C-1001", "MCR-101-01");
    }

    @Test
    public void historySheeter() throws Exception {
        // second is null, so edit_name is left as it is and only edit_vihical holds the term.
        Sub_Page_Activity page = search("204", 1, "mahesh", null);
        assertRows(page, "Mahesh Rathod");
        // The remark is Gujarati; check asserts that Remark equals it, so non-ASCII text must
        // reach the server unchanged.
        assertPost(check(row(page, 0), 1, "હાજર"), "2", "1", "1");
    }

    @Test
    public void armsLicenceByNumberAndName() throws Exception {
        Sub_Page_Activity page = search("205", 2, "ARM-0102", "prakash");
        assertRows(page, "Prakash Joshi");
        assertPost(check(row(page, 0), 3, "Licence seen"), "3", "2", "ARM-0102");
        // A second search with an empty first field and only a name must find the dealer row, with
        // the ampersand kept intact.
        assertRows(search("205", 1, "", "Shah & Sons"), "Shah & Sons Gun House");
    }

    @Test
    public void taporiWithPhotoEnlargedOnTap() throws Exception {
        Sub_Page_Activity page = search("206", 1, "raju", null);
        assertRows(page, "Raju Solanki");
        // holder lays the list out first, so the row's image view exists and can be clicked; the
        // tap must open a dialog that holds img_big_image.
        holder(page, 0).itemView.findViewById(R.id.img_image).performClick();
        Dialog big = ShadowDialog.getLatestDialog();
        assertTrue(big.isShowing() && big.findViewById(R.id.img_big_image) != null);
        big.dismiss();
        // Four photos, the most the grid accepts.
        assertPost(check(row(page, 0), 4, "At the corner"), "4", "1", "1");
    }

    @Test
    public void gambler() throws Exception {
        Sub_Page_Activity page = search("207", 1, "jayesh", null);
        assertRows(page, "Jayesh Makwana");
        // For this category McrCheckNumber is posted empty.
        assertPost(check(row(page, 0), 1, "Not gambling"), "7", "1", "");
    }

    @Test
    public void bootlegger() throws Exception {
        Sub_Page_Activity page = search("208", 2, "dilip", null);
        assertRows(page, "Dilip Zala");
        assertPost(check(row(page, 0), 1, "No stock"), "8", "2", "");
    }

    @Test
    public void absconder() throws Exception {
        Sub_Page_Activity page = search("209", 1, "bharat", null);
        assertRows(page, "Bharat Modi");
        // The screen is opened with code 209, but the post carries PostTypeId 15, so the screen
        // code and the posted type are separate numbers.
        assertPost(check(row(page, 0), 1, "Not found"), "15", "1", "1");
    }

    @Test
    public void ndpsAccused() throws Exception {
        Sub_Page_Activity page = search("213", 1, "sanjay", null);
        assertRows(page, "Sanjay Pandya");
        // A null remark leaves edit_remark untouched, and check then expects Remark to be "".
        assertPost(check(row(page, 0), 1, null), "21", "1", "1");
    }

    @Test
    public void securityGuardThroughStationPointAndAgency() throws Exception {
        // There is no text search here: the station, point and agency spinners are picked in that
        // order, each followed by settle, and the list must then show two guards.
        Sub_Page_Activity page = open("214");
        pick(page, R.id.spinner_police_station, 1);
        pick(page, R.id.spinner_PointMaster, 1);
        pick(page, R.id.spinner_SecurityAgency, 1);
        assertRows(page, "Mohan Das", "Ravi Kumar");
        // The second row (index 1, Ravi Kumar) is the one checked.
        assertPost(check(row(page, 1), 1, "On duty"), "22", "2", "");
    }

    @Test
    public void incidentReport() throws Exception {
        // The rows appear as soon as the screen opens, with no search; assertRows reads whichever
        // of the two lists the screen has.
        Sub_Page_Activity page = open("403");
        assertRows(page, "Road blockade", "Crowd gathering", "Poster defacement");
        assertPost(check(row(page, 1), 1, "Crowd dispersed"), "5", "2", "2");
    }

    @Test
    public void aSearchMatchingNothingShowsTheServersMessageInPlaceOfTheLastRows() {
        // The first field is empty and the name is "ramesh", so the first search returns one row
        // that the next search must clear.
        Sub_Page_Activity page = search("203", 1, "", "ramesh");
        assertRows(page, "Ramesh Patel");
        ((EditText) page.findViewById(R.id.edit_name)).setText("nobody");
        page.findViewById(R.id.img_search).performClick();
        settle();
        // With no texts, assertRows expects zero items, whether or not an adapter is set.
        assertRows(page);
        assertEquals("0 Record Found", ((TextView) page.findViewById(R.id.txt_row_count)).getText().toString());
        // A search with no matches leaves the page open.
        assertFalse(page.isFinishing());
    }

    @Test
    public void submitWithoutLocationFixAsksForOneAgain() throws Exception {
        // photoStep builds the photo screen directly with code "2" and id "1", skipping the
        // search.
        Mcr_check_Activity photo = photoStep("2", "1").get();
        takePhoto(photo);
        Location_Activity_report report = report(photo);
        // The first timer is kept so it can be compared with the one the retry starts, and then
        // cancelled.
        Timer first = report.timer;
        // The dialog shown when the report opens is dismissed, so that the next latest dialog is
        // the one raised by submit.
        ShadowDialog.getLatestDialog().dismiss();
        int before = server.posts().size();
        // No fix has been simulated, so the submit must show a progress dialog instead of posting.
        report.findViewById(R.id.textView7).performClick();
        settle();
        ProgressDialog asking = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(asking.isShowing());
        assertEquals("Getting your location...", shadowOf(asking).getMessage().toString());
        // The retry must start a new Timer rather than reuse the first one.
        assertNotSame(first, report.timer);
        assertEquals(before, server.posts().size());
        // The first timer is cancelled so that only the retry's timer can still act.
        first.cancel();
        // Delivering a fix must close the "Getting your location..." dialog.
        fix(22.3, 70.8);
        settle();
        assertFalse(asking.isShowing());
    }

    @Test
    public void photoListKeepsThePlaceholderLastAndHoldsAtMostFourPhotos() throws Exception {
        // The controller is kept so the activity can be paused and resumed at the end.
        ActivityController<Mcr_check_Activity> step = photoStep("7", "3");
        Mcr_check_Activity photo = step.get();
        // Next with only the placeholder in the grid starts nothing and shows a toast.
        photo.findViewById(R.id.txt_next).performClick();
        assertNull(shadowOf(photo).getNextStartedActivity());
        assertEquals("Please take at least one photo", ShadowToast.getTextOfLatestToast());
        GridView grid = photo.findViewById(R.id.gridView);
        // Tapping the placeholder starts the camera. A cancelled result adds nothing, so the count
        // stays at 1, the placeholder alone.
        grid.performItemClick(null, 0, 0);
        shadowOf(photo).receiveResult(shadowOf(photo).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, grid.getAdapter().getCount());
        // Four photos raise the count from 1 to 5.
        for (int i = 0; i < 4; i++) {
            takePhoto(photo);
        }
        // Position 4 is the placeholder again, and a fifth photo must be refused without starting
        // the camera.
        grid.performItemClick(null, 4, 4);
        assertNull(shadowOf(photo).getNextStartedActivityForResult());
        assertEquals("At most 4 photos can be taken", ShadowToast.getTextOfLatestToast());
        photo.findViewById(R.id.txt_next).performClick();
        Intent next = shadowOf(photo).getNextStartedActivity();
        ArrayList<String> images = next.getStringArrayListExtra("img_list");
        // The list passed on holds 5 entries: the four photo paths, then the "AddImage"
        // placeholder at index 4.
        assertEquals(5, images.size());
        assertEquals("AddImage", images.get(4));
        for (int i = 0; i < 4; i++) {
            // Each path must lie in Pictures/.Temp, be named IMG_f followed by digits and .jpg,
            // and point to a file that exists.
            assertTrue(images.get(i).matches(".*/Pictures/\\.Temp/IMG_f\\d+\\.jpg") && new File(images.get(i)).exists());
        }
        assertTrue(next.getStringArrayListExtra("caption_list").isEmpty());
        assertEquals("7", next.getStringExtra("name"));
        assertEquals("3", next.getStringExtra("id"));
        // A second adapter built on the same activity with an empty list, followed by a pause and
        // resume, must leave the grid's count at 5.
        new ImageAdapter_a(photo, new ArrayList<String>());
        step.pause().resume();
        assertEquals(5, grid.getAdapter().getCount());
    }

    /**
     * Builds the search screen with title "Search" and id_selection set to the code, runs it
     * through setup, and settles before returning it.
     */
    private static Sub_Page_Activity open(String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Sub_Page_Activity.class)
                .putExtra("title", "Search").putExtra("id_selection", code);
        Sub_Page_Activity page = Robolectric.buildActivity(Sub_Page_Activity.class, intent).setup().get();
        settle();
        return page;
    }

    private static void pick(Activity page, int spinner, int position) {
        ((Spinner) page.findViewById(spinner)).setSelection(position, false);
        settle();
    }

    /**
     * station is a spinner position and first goes in edit_vihical; second goes in edit_name only
     * when it is not null. The search is tapped once at the end.
     */
    private static Sub_Page_Activity search(String code, int station, String first, String second) {
        Sub_Page_Activity page = open(code);
        pick(page, R.id.spinner_police_station, station);
        ((EditText) page.findViewById(R.id.edit_vihical)).setText(first);
        if (second != null) {
            ((EditText) page.findViewById(R.id.edit_name)).setText(second);
        }
        page.findViewById(R.id.img_search).performClick();
        settle();
        return page;
    }

    private static RecyclerView list(Activity page) {
        View search = page.findViewById(R.id.recycle_mcr);
        // Uses recycle_mcr when the screen has it, and recycler_daily_reports otherwise.
        return (RecyclerView) (search != null ? search : page.findViewById(R.id.recycler_daily_reports));
    }

    private static RecyclerView.ViewHolder holder(Activity page, int position) {
        RecyclerView list = list(page);
        // The list is measured at an exact width of 1080 with no height limit, then laid out, so
        // every row gets a view holder and findViewHolderForAdapterPosition can return it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The list shows one row per text, in order, each row holding its text. */
    private static void assertRows(Activity page, String... texts) {
        RecyclerView.Adapter adapter = list(page).getAdapter();
        // A missing adapter counts as zero rows, so assertRows(page) also passes on a list that
        // was never filled.
        assertEquals(texts.length, adapter == null ? 0 : adapter.getItemCount());
        for (int i = 0; i < texts.length; i++) {
            // The row text joins every TextView in the row, so the test checks containment, not
            // equality.
            assertTrue(text(holder(page, i).itemView).contains(texts[i]));
        }
    }

    private static String text(View view) {
        // Collects text depth-first: a view's own text if it is a TextView, then each child's text
        // followed by a newline. For example, a row layout holding "Ramesh Patel" and "MCR-101"
        // gives "Ramesh Patel\nMCR-101\n".
        StringBuilder all = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(text(((ViewGroup) view).getChildAt(i))).append('\n');
        }
        return all.toString();
    }

    /** Taps a result row; gives the photo step it starts. */
    private static Intent row(Activity page, int position) {
        // The row tap must start Mcr_check_Activity with type "Camera"; the intent is handed to
        // check, which builds that screen from it.
        holder(page, position).itemView.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(Mcr_check_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("Camera", next.getStringExtra("type"));
        return next;
    }

    private static ActivityController<Mcr_check_Activity> photoStep(String code, String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Mcr_check_Activity.class)
                .putExtra("type", "Camera").putExtra("name", code).putExtra("number", id).putExtra("id", id);
        return Robolectric.buildActivity(Mcr_check_Activity.class, intent).setup();
    }

    /** Taps the placeholder and answers the camera request with a picture in its output file. */
    private static void takePhoto(Mcr_check_Activity photo) throws Exception {
        GridView grid = photo.findViewById(R.id.gridView);
        int count = grid.getAdapter().getCount();
        // The placeholder is always the last grid item, so count - 1 is tapped to start the
        // camera.
        grid.performItemClick(null, count - 1, count - 1);
        Intent camera = shadowOf(photo).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("dmax.dialog.provider", out.getAuthority());
        // The Uri path loses its first segment and is resolved under external storage, where the
        // activity will look for the picture. For example, "/x/Pictures/.Temp/IMG_f1.jpg" becomes
        // Pictures/.Temp/IMG_f1.jpg.
        try (OutputStream os = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), out.getPath().replaceFirst("^/[^/]+/", "")))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        shadowOf(photo).receiveResult(camera, Activity.RESULT_OK, null);
        // Each accepted photo adds exactly one item ahead of the placeholder.
        assertEquals(count + 1, grid.getAdapter().getCount());
    }

    /** Goes on from the photo step to the report, on a device whose network location is on. */
    private static Location_Activity_report report(Mcr_check_Activity photo) {
        photo.findViewById(R.id.txt_next).performClick();
        // Permissions are granted and the network provider is switched on before the report is
        // built, so its setup already finds them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        location().setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        return Robolectric.buildActivity(Location_Activity_report.class, shadowOf(photo).getNextStartedActivity()).setup().get();
    }

    private static ShadowLocationManager location() {
        return shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
    }

    private static void fix(double latitude, double longitude) {
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // The fix is stamped with the current time.
        fix.setTime(System.currentTimeMillis());
        location().simulateLocation(fix);
    }

    /**
     * Takes the photos, goes on to the report and submits it with a location fix and the remark;
     * checks the confirmation and its way Home; gives what the server holds.
     */
    private static JSONObject check(Intent start, int photos, String remark) throws Exception {
        Mcr_check_Activity photo = Robolectric.buildActivity(Mcr_check_Activity.class, start).setup().get();
        for (int i = 0; i < photos; i++) {
            takePhoto(photo);
        }
        // The fix is simulated before the report opens, so the report can use it as soon as
        // img_location is tapped.
        fix(22.3039, 70.8022);
        Location_Activity_report report = report(photo);
        report.findViewById(R.id.img_location).performClick();
        settle();
        // With a fix present, tapping img_location must leave no dialog showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ((EditText) report.findViewById(R.id.edit_location)).setText("Market Road");
        if (remark != null) {
            ((EditText) report.findViewById(R.id.edit_remark)).setText(remark);
        }
        int before = server.posts().size();
        report.findViewById(R.id.textView7).performClick();
        settle();
        // Exactly one post must be added per submit.
        assertEquals(before + 1, server.posts().size());
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        // The reference number is the post count after this one. For example, with 3 posts already
        // stored it reads "reference number 4".
        assertEquals("Saved successfully, reference number " + (before + 1), ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(MainActivity.class.getName(), shadowOf(report).getNextStartedActivity().getComponent().getClassName());
        JSONObject post = server.posts().get(before);
        // For photos = 2, Image1 and Image2 must end with "_Image1.jpg" and "_Image2.jpg", and
        // Image3 and Image4 must not.
        for (int i = 1; i <= 4; i++) {
            assertEquals(i <= photos, post.getString("Image" + i).endsWith("_Image" + i + ".jpg"));
        }
        // The first image is read back from the image_base_url string followed by the posted name,
        // so the upload must be reachable there.
        URL sent = new URL(RuntimeEnvironment.getApplication().getString(R.string.image_base_url) + post.getString("Image1"));
        assertEquals(1, ImageIO.read(sent).getWidth());
        // Coordinates are compared as the exact strings posted.
        assertEquals("22.3039", post.getString("Latitude"));
        assertEquals("70.8022", post.getString("Longitude"));
        assertEquals("Market Road", post.getString("Address"));
        assertEquals(remark == null ? "" : remark, post.getString("Remark"));
        return post;
    }

    /**
     * Checks only the three fields that identify the record: type, record id and check number.
     */
    private static void assertPost(JSONObject post, String code, String id, String number) throws Exception {
        assertEquals(code, post.getString("PostTypeId"));
        assertEquals(id, post.getString("MCRID"));
        assertEquals(number, post.getString("McrCheckNumber"));
    }
}
