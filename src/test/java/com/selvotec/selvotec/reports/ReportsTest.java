/*
 * Drives the Sub_Page_Activity report screens under Robolectric the way Home opens them. Each test
 * stores a from/to range in ApplicationPreferences, starts the activity with a report code in
 * "id_selection" and calls settle() so the load can run. It then reads each list by binding every
 * adapter position into a fresh view holder and flattening its visible text. Taps on rows, headers
 * and date fields go through the real views, and any screen a tap starts is taken from the shadow
 * application's queue of started intents. Failure cases run inside unreachable(...), and one test
 * reads the last post that server recorded.
 */
package com.selvotec.selvotec.reports;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.selvotec.selvotec.Adapter.Nakabandhi_Adapter;
import com.selvotec.selvotec.Adapter.Srp_Adapter;
import com.selvotec.selvotec.Adapter.VC_Adapter;
import com.selvotec.selvotec.AppTest;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.Sub_Page_Activity;
import com.selvotec.selvotec.Fragment.Webview_Fragment;
import com.selvotec.selvotec.get_set.liqour_get_set;
import com.selvotec.selvotec.get_set.nakabandhi_get_set;
import com.selvotec.selvotec.get_set.srp_get_set;
import com.selvotec.selvotec.helper.ApplicationPreferences;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The report screens as Home opens them, over the data of the stand-in server. The range is today
 * and five days back, so each station shows its row of today and its older row.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Both calendars hold the moment the test instance is created, and the initializer below moves
     * past back five days. The range past to today therefore spans six calendar days: with today
     * the 10th, past is the 5th.
     */
    private final Calendar today = Calendar.getInstance(), past = Calendar.getInstance();

    {
        past.add(Calendar.DAY_OF_MONTH, -5);
    }

    /**
     * Formats the day as two-digit day, two-digit month and four-digit year separated by slashes,
     * the text stored under from_date and to_date. A new formatter is made on each call, with the
     * default locale.
     */
    private static String date(Calendar day) {
        return new SimpleDateFormat("dd/MM/yyyy").format(day.getTime());
    }

    /** Stores the range as Home does, then starts the screen of the code as Home starts it. */
    private Activity open(String code, int title, Calendar from, Calendar to) {
        // The range has to be stored before start(), because setup() creates and resumes the
        // activity in one step, and whatever the screen reads while it is created must already be
        // there.
        ApplicationPreferences.setValue("from_date", date(from), app);
        ApplicationPreferences.setValue("to_date", date(to), app);
        Intent intent = new Intent(app, Sub_Page_Activity.class);
        // The title extra carries the resolved string, not the resource id.
        intent.putExtra("title", app.getString(title));
        intent.putExtra("id_selection", code);
        return start(intent);
    }

    private Activity start(Intent intent) {
        // setup() runs create, start, postCreate, resume and visible. The settle() that follows
        // lets queued work run before the caller reads the screen.
        Activity activity = Robolectric.buildActivity(Sub_Page_Activity.class, intent).setup().get();
        settle();
        return activity;
    }

    /** Starts the screen that the last tap asked for. */
    private Activity next() {
        // getNextStartedActivity() removes and returns the oldest intent recorded by
        // startActivity. Building a real activity from it turns the tap's request into a screen
        // the test can read.
        return start(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Walks the view tree depth first, collecting the trimmed text of visible TextViews and
     * joining the non-empty parts with " | ". A view that is not VISIBLE yields "" for its whole
     * subtree, even if its children are visible. A TextView, including a Button or EditText,
     * yields its own text without looking further. A row holding "A", an empty TextView and "B"
     * gives "A | B".
     */
    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().trim();
        }
        List<String> parts = new ArrayList<>();
        // The instanceof test sits in the loop condition, so a view that is neither a TextView nor
        // a ViewGroup ends the loop at once and yields "".
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String part = texts(((ViewGroup) view).getChildAt(i));
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        return String.join(" | ", parts);
    }

    /** The rows of a list as its adapter shows them. */
    private static List<String> rows(Activity activity, int list) {
        RecyclerView recycler = activity.findViewById(list);
        RecyclerView.Adapter adapter = recycler.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Every position gets a new holder, built with its own view type, instead of using
            // children on screen. Rows scrolled out of view or not laid out are still read, and
            // adapters that mix header and plain rows inflate the right layout for each.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(texts(holder.itemView));
        }
        return rows;
    }

    private static void tapRow(Activity activity, int list, int position) {
        RecyclerView recycler = activity.findViewById(list);
        // findViewHolderForAdapterPosition returns null for a position that has no laid-out
        // holder, so the list is scrolled there and settled first.
        recycler.scrollToPosition(position);
        settle();
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Lets the click's work run: a new activity, a dialog or a reload of the list.
        settle();
    }

    /** Picks a day in the date picker that a tap on the field opens. */
    private static void pick(Activity activity, int field, Calendar day) {
        activity.findViewById(field).performClick();
        settle();
        // Calendar.MONTH is zero-based, as both pickers expect, so the month is passed on without
        // adding one.
        int y = day.get(Calendar.YEAR), m = day.get(Calendar.MONTH), d = day.get(Calendar.DAY_OF_MONTH);
        // The material picker is looked up in the framework fragment manager under the tag
        // "Datepickerdialog". When no such fragment is found, the screen used the platform
        // DatePickerDialog instead.
        Object shown = activity.getFragmentManager().findFragmentByTag("Datepickerdialog");
        if (shown instanceof com.wdullaer.materialdatetimepicker.date.DatePickerDialog) {
            com.wdullaer.materialdatetimepicker.date.DatePickerDialog picker = (com.wdullaer.materialdatetimepicker.date.DatePickerDialog) shown;
            // The screen's listener is called directly with the chosen day, as the picker's OK
            // would call it, and the dialog is then dismissed.
            picker.getOnDateSetListener().onDateSet(picker, y, m, d);
            picker.dismiss();
        } else {
            android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(y, m, d);
            // Clicking the positive button fires the dialog's OnDateSetListener with the updated
            // day, as a user's OK does.
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        settle();
    }

    /** Waits for Glide, which loads on threads of its own, to show a picture in the view. */
    private static Drawable picture(ImageView view) throws InterruptedException {
        // Polls at most 50 times. Each sleep gives Glide's threads time to finish, and idling the
        // main looper 100 ms runs the callbacks they post. After about five seconds the drawable
        // is returned even if it is still null.
        for (int i = 0; i < 50 && view.getDrawable() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return view.getDrawable();
    }

    private String line(int label, String value) {
        // Joins the resource text and the value with one space. A label "Cases:" with "8" gives
        // "Cases: 8".
        return app.getString(label) + " " + value;
    }

    private static void assertShows(List<String> rows, String... texts) {
        for (String text : texts) {
            // Matches against the list's toString(), so it proves only that the text appears
            // somewhere, not in which row. A text could even match across the ", " between two
            // rows.
            assertTrue(text + " in " + rows, rows.toString().contains(text));
        }
    }

    @Test
    public void annexuresB8ToB10GroupTheRowsUnderTheStationAndB14SumsThem() {
        String[][] shown = {{"102", "Seized at check post", "Gift items"}, {"103", "Posters removed", "Loudspeaker at night"},
                {"104", "Lalit Jain", "Ketan Shah"}};
        int[] titles = {R.string.annex_a, R.string.annex_b, R.string.annex_c};
        for (int i = 0; i < shown.length; i++) {
            // Over the six-day range each of codes 102, 103 and 104 must give three rows: the
            // station header first, then its two entries.
            List<String> rows = rows(open(shown[i][0], titles[i], past, today), R.id.recycler_part_one);
            assertEquals(3, rows.size());
            assertEquals("Central Police Station", rows.get(0));
            assertShows(rows, shown[i][1], shown[i][2]);
        }
        Activity b14 = open("105", R.string.annex_d, past, today);
        // Code 105 shows totals instead of grouped rows. The expected 16 and the fixed label are
        // read straight from their TextViews.
        assertEquals("16", ((TextView) b14.findViewById(R.id.txt_this_op_st_e)).getText().toString());
        assertEquals("As on today", ((TextView) b14.findViewById(R.id.txt_re_op_s_e)).getText().toString());
    }

    @Test
    public void weeklyStatementTotalsTheRangeAndEachRowOpensItsFieldByStation() {
        // The range is today alone, so the first card opened below shows only today's count of 2.
        Activity weekly = open("4444", R.string.week_elect, today, today);
        weekly.findViewById(R.id.lin_liquor).performClick();
        Activity first = next();
        // The opened screen's subtitle shows the stored range as "from to to".
        assertEquals(date(today) + " to " + date(today), ((TextView) first.findViewById(R.id.txt_ti_sub)).getText().toString());
        assertShows(rows(first, R.id.recycler_liqour), line(R.string.case_w, "2"));
        // Both dates are changed through the weekly screen's own pickers, and Go reloads the
        // totals over the six days, which lifts the case count from 2 to 8.
        pick(weekly, R.id.txt_fdate, past);
        pick(weekly, R.id.txt_tdate, today);
        weekly.findViewById(R.id.txt_go).performClick();
        settle();
        assertEquals(line(R.string.case_w, "8"), ((TextView) weekly.findViewById(R.id.txt_cc)).getText().toString());
        assertEquals(line(R.string.pending, "19"), ((TextView) weekly.findViewById(R.id.txt_pending_a)).getText().toString());
        // fields, shown and titles are parallel arrays: index i pairs a card, the total its
        // station row must show, and the title of the screen it opens.
        int[] fields = {R.id.lin_liquor, R.id.lin_imfl, R.id.lin_ilar, R.id.lin_dla, R.id.lin_veri, R.id.lin_ememo,
                R.id.lin_chap, R.id.lin_ccc, R.id.lin_nbw_a, R.id.sum_b};
        String[] shown = {line(R.string.case_w, "8"), line(R.string.imkl_botal, "20"), line(R.string.cartridge, "16"),
                line(R.string.total_wd, "14"), line(R.string.total_wd, "8"), line(R.string.e_memo, "1100"),
                line(R.string.bond_ex, "5"), line(R.string.us_three, "12"), line(R.string.pending, "19"), line(R.string.pending_at, "18")};
        int[] titles = {R.string.coun_li, R.string.imfl, R.string.ill_arms_a, R.string.depos_a, R.string.lbl_verification,
                R.string.vehicle_a, R.string.lbl_preventive_action, R.string.lbl_cca, R.string.nbw_a, R.string.summons_a};
        for (int i = 0; i < fields.length; i++) {
            weekly.findViewById(fields[i]).performClick();
            List<String> rows = rows(next(), R.id.recycler_liqour);
            // txt_sub_main_title is static, so it holds the title view of the Sub_Page_Activity
            // created most recently, which here is the one next() just built.
            assertEquals(app.getString(titles[i]), Sub_Page_Activity.txt_sub_main_title.getText().toString());
            assertEquals(1, rows.size());
            assertShows(rows, "Central Police Station", shown[i]);
        }
    }

    /** Opens each row of a menu and checks that its report shows a row of the older day. */
    private void menu(String code, int title, String... shown) {
        Activity menu = open(code, title, past, today);
        List<String> items = rows(menu, R.id.recycler_daily_reports);
        // The menu must list exactly as many reports as expected texts are passed, so adding a
        // report to a menu needs one more argument.
        assertEquals(shown.length, items.size());
        for (int i = 0; i < shown.length; i++) {
            tapRow(menu, R.id.recycler_daily_reports, i);
            Activity report = next();
            // The report's title must equal the menu row's flattened text, which holds only while
            // each menu row shows a single visible text.
            assertEquals(items.get(i), Sub_Page_Activity.txt_sub_main_title.getText().toString());
            assertShows(rows(report, R.id.recycler_part_one), shown[i]);
        }
    }

    @Test
    public void dailyElectionReportsMenuOpensEachOfItsTenReports() {
        menu("107", R.string.daily_elect, "CrPC 151", "CrPC 110", line(R.string.atrocity_act_hethar, "2"), "Notices served",
                "Crude bomb found", "GJ-03-CD-5678", line(R.string.pending_sankhya, "15"), "Normal", "Night nakabandhi",
                "Squad at market");
    }

    @Test
    public void crimeReportsMenuOpensItsThreeReports() {
        menu("402", R.string.crime_repo, "Damage to party office", line(R.string.aropi, "Rohit Kumar"), "Charge sheet filed");
    }

    @Test
    public void aStationHeaderTapHidesAndShowsOnlyItsOwnRows() {
        // The stored station id is cleared before opening, so this report is loaded without a
        // station chosen. The result checked below is five rows in two station groups, with the
        // second header at row 3.
        ApplicationPreferences.setValue("PoliceStationId", "", app);
        Activity report = open("612", R.string.rep_loksabha_crimes, past, today);
        List<String> all = rows(report, R.id.recycler_part_one);
        assertEquals(5, all.size());
        assertEquals("Riverside Police Station", all.get(3));
        tapRow(report, R.id.recycler_part_one, 0);
        // A tap on the first header leaves that header and the other group, rows 0, 3 and 4. A
        // second tap must give back all five rows in their first order.
        assertEquals(Arrays.asList(all.get(0), all.get(3), all.get(4)), rows(report, R.id.recycler_part_one));
        tapRow(report, R.id.recycler_part_one, 0);
        assertEquals(all, rows(report, R.id.recycler_part_one));
    }

    @Test
    public void aRangeWithoutRowsShowsTheServersMessageAndOkClosesTheScreen() {
        Calendar old = Calendar.getInstance();
        // Twenty years back gives a one-day range for which the server returns no rows, only its
        // message.
        old.add(Calendar.YEAR, -20);
        Activity report = open("604", R.string.rep_licence_arms, old, old);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("No record found for these dates", ((TextView) dialog.findViewById(R.id.txt_no_data)).getText().toString());
        // The go-back button must finish the report screen as well as close the dialog.
        dialog.findViewById(R.id.txt_go_back).performClick();
        assertTrue(report.isFinishing());
    }

    @Test
    public void rallySrpVvipAndProtectionListsOpenFromTheirHeaders() {
        Activity rally = open("401", R.string.rally, past, today);
        int[][] sections = {{R.id.txt_rally, R.id.recycler_rally}, {R.id.txt_srp, R.id.recycler_srp},
                {R.id.txt_vvip, R.id.recycler_vvip}, {R.id.txt_Protection, R.id.recycler_Protection}};
        String[] shown = {"Public meeting", "1 section", "Governor", "Former MP"};
        for (int i = 0; i < sections.length; i++) {
            rally.findViewById(sections[i][0]).performClick();
            // Each list is only checked as visible after its header is tapped, and each must then
            // bind two rows.
            assertEquals(View.VISIBLE, rally.findViewById(sections[i][1]).getVisibility());
            List<String> rows = rows(rally, sections[i][1]);
            assertEquals(2, rows.size());
            assertShows(rows, shown[i]);
        }
    }

    @Test
    public void bandobastOrdersAndAnnouncementsOpenARowsImageFromTheServer() throws InterruptedException {
        String[][] shown = {{"201", "Election day deployment", "Counting day deployment"},
                {"202", "Jahernama: ban on gatherings", "Announcement: traffic diversion"}};
        int[] titles = {R.string.Bando_deplo, R.string.announ_jaherna};
        for (int i = 0; i < shown.length; i++) {
            // Today's range is enough for both codes to list two rows each.
            Activity list = open(shown[i][0], titles[i], today, today);
            List<String> rows = rows(list, R.id.recycler_part_one);
            assertEquals(2, rows.size());
            assertShows(rows, shown[i][1], shown[i][2]);
            tapRow(list, R.id.recycler_part_one, 0);
            Dialog image = ShadowDialog.getLatestDialog();
            assertTrue(image.isShowing());
            // Only a GlideBitmapDrawable passes, so the check is that Glide itself put a loaded
            // picture into the big image view.
            assertTrue(picture((ImageView) image.findViewById(R.id.img_big_image)) instanceof GlideBitmapDrawable);
        }
    }

    @Test
    public void arjiListFollowsItsOwnDatesAndARowPostsItsFollowUp() {
        Activity arji = open("404", R.string.arji, today, today);
        assertShows(rows(arji, R.id.recycler_liqour), "Sita Parmar");
        // The stored range is today alone, so Rekha Joshi's older entry is absent at first.
        assertFalse(rows(arji, R.id.recycler_liqour).toString().contains("Rekha Joshi"));
        // Moving only the screen's own from-date back five days reloads the list with both
        // entries, without touching the stored range.
        pick(arji, R.id.txt_from_date, past);
        assertShows(rows(arji, R.id.recycler_liqour), "Sita Parmar", "Rekha Joshi");
        tapRow(arji, R.id.recycler_liqour, 0);
        Dialog action = ShadowDialog.getLatestDialog();
        ((TextView) action.findViewById(R.id.edit_remark_a)).setText("Visited again");
        action.findViewById(R.id.txt_submit).performClick();
        settle();
        // The follow-up is read from the last post the server recorded, with PostTypeId 26, the
        // typed remark and the user id 501.
        JSONObject post = server.posts().get(server.posts().size() - 1);
        assertEquals("26", post.optString("PostTypeId"));
        assertEquals("Visited again", post.optString("Remark"));
        assertEquals("501", post.optString("UserId"));
    }

    @Test
    public void anArjiFollowUpTheServerDoesNotGetIsToldAndKeptAndAFailedReloadShowsNoOldRows() throws Exception {
        Activity arji = open("404", R.string.arji, today, today);
        tapRow(arji, R.id.recycler_liqour, 0);
        Dialog action = ShadowDialog.getLatestDialog();
        ((TextView) action.findViewById(R.id.edit_remark_a)).setText("Visited again");
        // The submit and the reload run inside unreachable(...), the shared helper these tests use
        // for failure cases.
        unreachable(() -> {
            action.findViewById(R.id.txt_submit).performClick();
            settle();
            Dialog told = ShadowDialog.getLatestDialog();
            assertEquals(app.getString(R.string.send_failed), ((TextView) told.findViewById(android.R.id.message)).getText().toString());
            told.dismiss();
            // After the send_failed notice is dismissed, the follow-up dialog must still be
            // showing with its remark, and no screen may have been started.
            assertTrue(action.isShowing());
            assertEquals(null, shadowOf(app).getNextStartedActivity());
            pick(arji, R.id.txt_from_date, past);
            // A reload that gets no reply must show the no-data dialog and not the rows loaded
            // before.
            assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.txt_no_data).isShown());
        });
    }

    /** The rows of every list on the screen. */
    private static int rowCount(View view) {
        if (view instanceof RecyclerView) {
            RecyclerView.Adapter adapter = ((RecyclerView) view).getAdapter();
            // A RecyclerView without an adapter counts zero. Its children are not walked, so rows
            // laid out on screen are not counted twice. Two lists of 3 and 2 rows give 5.
            return adapter == null ? 0 : adapter.getItemCount();
        }
        int rows = 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            rows += rowCount(((ViewGroup) view).getChildAt(i));
        }
        return rows;
    }

    /** Builds the screen's view again on the same fragment, as a return from the back stack does. */
    private static void rebuild(Activity activity) {
        FragmentManager manager = ((Sub_Page_Activity) activity).getSupportFragmentManager();
        Fragment report = manager.findFragmentById(R.id.frm_sub_frag);
        // Detaching removes the fragment's view but keeps the same instance and its fields.
        // Attaching runs onCreateView again. commitNow applies each transaction at once, so the
        // attach sees the detach done, and settle() then runs whatever load the new view starts.
        manager.beginTransaction().detach(report).commitNow();
        manager.beginTransaction().attach(report).commitNow();
        settle();
    }

    @Test
    public void aReportBuiltAgainListsItsRowsOnceAndOneThatGetsNoReplyIsToldNotShownAsBefore() throws Exception {
        String[] codes = {"102", "103", "104", "603", "613", "608", "611", "403", "612", "609", "607", "401", "201"};
        for (String code : codes) {
            Activity report = open(code, R.string.app_name, past, today);
            int rows = rowCount(report.getWindow().getDecorView());
            assertTrue(code, rows > 0);
            rebuild(report);
            // The count after the rebuild must equal the first one, so rows loaded again must
            // replace the rows the fragment kept, not add to them.
            assertEquals(code, rows, rowCount(report.getWindow().getDecorView()));
        }
        Activity b14 = open("105", R.string.app_name, past, today);
        unreachable(() -> {
            // Code 105 is rebuilt while inside unreachable(...). The screen must then show the
            // no-data dialog rather than its earlier totals.
            rebuild(b14);
            Dialog shown = ShadowDialog.getLatestDialog();
            assertTrue(shown.isShowing() && shown.findViewById(R.id.txt_no_data) != null);
        });
    }

    @Test
    public void leavingAScreenWhileItLoadsStopsTheLoad() {
        ApplicationPreferences.setValue("from_date", date(today), app);
        ApplicationPreferences.setValue("to_date", date(today), app);
        // Each pair is a report code and the id name of the control that starts a load on that
        // screen.
        String[][] screens = {{"4444", "txt_go"}, {"210", "img_search"}};
        for (String[] screen : screens) {
            Intent intent = new Intent(app, Sub_Page_Activity.class).putExtra("title", "Report").putExtra("id_selection", screen[0]);
            ActivityController<Sub_Page_Activity> page = Robolectric.buildActivity(Sub_Page_Activity.class, intent).setup();
            settle();
            // getIdentifier resolves the id name at run time, which lets the table hold plain
            // names.
            page.get().findViewById(app.getResources().getIdentifier(screen[1], "id", app.getPackageName())).performClick();
            // The activity is torn down right after the click and before any settle(). The final
            // settle() then runs whatever the load posts after destroy, and the test passes only
            // if none of that throws.
            page.pause().stop().destroy();
            settle();
        }
    }

    @Test
    public void twoListsOfOneKindEachShowTheirOwnRows() {
        ArrayList<nakabandhi_get_set> nakabandhi = new ArrayList<>(Arrays.asList(new nakabandhi_get_set()));
        Nakabandhi_Adapter first = new Nakabandhi_Adapter(app, nakabandhi, 1);
        // A second adapter of the same class built over an empty list must not change the first
        // adapter's count. Any state shared between instances would break that. The same holds for
        // the VC and Srp pairs below.
        new Nakabandhi_Adapter(app, new ArrayList<nakabandhi_get_set>(), 2);
        assertEquals(1, first.getItemCount());
        ArrayList<liqour_get_set> checks = new ArrayList<>(Arrays.asList(new liqour_get_set(), new liqour_get_set()));
        VC_Adapter vehicles = new VC_Adapter(app, checks, 6);
        new VC_Adapter(app, new ArrayList<liqour_get_set>(), 6);
        assertEquals(2, vehicles.getItemCount());
        Srp_Adapter srp = new Srp_Adapter(app, new ArrayList<>(Arrays.asList(new srp_get_set())));
        new Srp_Adapter(app, new ArrayList<srp_get_set>());
        assertEquals(1, srp.getItemCount());
    }

    @Test
    public void crimeMappingLoadsThePortalPage() {
        Activity mapping = open("101", R.string.maping, today, today);
        WebView page = mapping.findViewById(R.id.webview);
        // The loaded address must carry the mobile flag and a v parameter, whose value is not
        // checked.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("https://city.portal.example/?ismobile=1&v="));
        Webview_Fragment portal = (Webview_Fragment) ((Sub_Page_Activity) mapping).getSupportFragmentManager().findFragmentById(R.id.frm_sub_frag);
        portal.onPageStarted("https://city.portal.example/", null);
        // The dialog shown for the first page start must be closed when the next page starts, and
        // after the page finishes no dialog may remain showing.
        Dialog first = ShadowDialog.getLatestDialog();
        portal.onPageStarted("https://city.portal.example/home", null);
        assertFalse(first.isShowing());
        portal.onPageFinished("https://city.portal.example/home");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
