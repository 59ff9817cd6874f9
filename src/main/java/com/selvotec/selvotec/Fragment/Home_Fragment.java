/*
 * Home screen fragment: it inflates a layout of tappable tiles, routes every tile to one click
 * handler, and starts a banner slider that advances on a timer. Most tiles open Sub_Page_Activity
 * with a title string and an id_selection code, and some also send an int id. A few tiles open
 * other activities directly, three tiles show or hide a panel, and the two date labels open a date
 * picker. The chosen dates pass through da_k, which onClick sets before selectdate and onDateSet
 * reads, and they are written both to the labels and to ApplicationPreferences under from_date and
 * to_date. The banner's Timer, its page counters and the stored root view are shared by banner and
 * onDestroyView.
 */
package com.selvotec.selvotec.Fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvotec.selvotec.Adapter.SlidingImage_Adapter;
import com.selvotec.selvotec.Bit_Activity;
import com.selvotec.selvotec.Durga_sakti_Activity;
import com.selvotec.selvotec.Durga_sakti_image_Activity;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.Sub_Page_Activity;
import com.selvotec.selvotec.Worksheet_Activity;
import com.selvotec.selvotec.get_set.Banner_data;
import com.selvotec.selvotec.helper.ApplicationPreferences;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator;

/**
 * Acts as the click listener for every tile and as the date-set listener for the picker. All user
 * callbacks therefore arrive in this class and are told apart by view id in onClick, or by da_k in
 * onDateSet.
 */
public class Home_Fragment extends Fragment_Base_Fragment implements
        View.OnClickListener, DatePickerDialog.OnDateSetListener {
    /**
     * Tile containers looked up in bindid; each one registers this fragment as its click listener.
     */
    LinearLayout img_area_domini,img_weekly_repo,img_jugari,img_ndps,img_durga_sakti;
    /**
     * More tiles plus three panels. lin_attandanc, lin_hide_crime and lin_foram are panels that
     * start hidden and are shown or hidden by img_attendance, img_crime_repo and img_ec_report.
     * The other containers are tiles that launch a screen when tapped.
     */
    LinearLayout img_absconders, img_annexu_eight, img_annexu_nine, img_annexu_ten, img_annexu_fourtin, lin_attandanc, img_attendance,
            img_raily, img_crime_repo, img_mapping, lin_hide_crime,
            img_creime_repo_main, img_in_register, img_out_register, img_arms_check,
            img_tapory_check, img_ec_report, img_daily_elect, img_bootlegar_check,
            img_voter_mahola, img_mcr_check, img_histry_sheter, img_check_post_vehical,
            img_bandobast, img_petroling, img_other_petroling, img_sst, img_fst, img_elect_attandance,
            lin_foram, img_security_check, img_worksheet,img_arji,img_covid,
            img_incid_report, img_Bando_deplo, img_announ_jaherna, img_live_compl, img_police_attandance,
            img_bit_image,img_work_sheet_image,img_bit_check;
    /**
     * Records which label opened the picker: "f" for the from date, "t" for the to date. It stays
     * null until a date label is tapped, and onDateSet reads it only after such a tap.
     */
    String da_k;
    /**
     * Labels that show the from and to dates. Tapping either one opens the picker.
     */
    TextView txt_from_date, txt_to_date;
    /**
     * The last from date picked, in dd/MM/yyyy form. It stays empty until the user picks one,
     * because the startup date goes only to the label and to preferences.
     */
    String fdate = "";
    /**
     * The last to date picked, in the same form and with the same rule as fdate.
     */
    String tdate = "";
    /**
     * Toggle flags for the crime panel and the election-report panel. true means the panel is
     * hidden, so the next tap shows it.
     */
    boolean hide_crime = true, ec_report = true;
    /*  for viewpager slider   */
    ViewPager mPager;
    /**
     * Same toggle rule, for the attendance panel: true while lin_attandanc is hidden.
     */
    boolean attendance = true;
    /**
     * Root view kept from onCreateView, so banner can look up the pager and indicator without
     * taking the view as a parameter.
     */
    View view;
    /**
     * Slides for the banner. bindid replaces this list each time a view is built, and banner then
     * appends to it.
     */
    ArrayList<Banner_data> Banner_Api_data;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.home_fragment, null);
        // Runs after the inflated view is stored in the field, because banner, called at the end
        // of bindid, reads the field and not bindid's parameter. Inflating with a null root means
        // the layout's root layout parameters are not resolved against container; attaching the
        // view is left to the fragment manager.
        bindid(view);

        return view;
    }

    /**
     * Looks up every control, seeds both dates with today, registers this fragment on each tile
     * and label, hides the three panels and finally starts the banner. Each lookup must come
     * before its setOnClickListener, or the call would be made on a null field.
     */
    private void bindid(View view) {
        // banner appends three slides to this list, so it is created empty here, before banner
        // runs.
        Banner_Api_data=new ArrayList<>();
        img_annexu_eight = view.findViewById(R.id.img_annexu_eight);
        img_annexu_nine = view.findViewById(R.id.img_annexu_nine);
        img_annexu_ten = view.findViewById(R.id.img_annexu_ten);
        img_annexu_fourtin = view.findViewById(R.id.img_annexu_fourtin);
        img_attendance = view.findViewById(R.id.img_attendance);
        img_weekly_repo = view.findViewById(R.id.img_weekly_repo);
        img_mcr_check = view.findViewById(R.id.img_mcr_check);
        img_crime_repo = view.findViewById(R.id.img_crime_repo);
        img_mapping = view.findViewById(R.id.img_mapping);
        img_histry_sheter = view.findViewById(R.id.img_histry_sheter);
        img_creime_repo_main = view.findViewById(R.id.img_creime_repo_main);
        lin_hide_crime = view.findViewById(R.id.lin_hide_crime);
        img_raily = view.findViewById(R.id.img_raily);
        img_absconders = view.findViewById(R.id.img_absconders);
        lin_foram = view.findViewById(R.id.lin_foram);
        img_ec_report = view.findViewById(R.id.img_ec_report);
        img_daily_elect = view.findViewById(R.id.img_daily_elect);
        img_arms_check = view.findViewById(R.id.img_arms_check);
        img_tapory_check = view.findViewById(R.id.img_tapory_check);
        img_voter_mahola = view.findViewById(R.id.img_voter_mahola);
        img_check_post_vehical = view.findViewById(R.id.img_check_post_vehical);
        img_area_domini = view.findViewById(R.id.img_area_domini);
        lin_attandanc = view.findViewById(R.id.lin_attandanc);
        img_bandobast = view.findViewById(R.id.img_bandobast);
        img_petroling = view.findViewById(R.id.img_petroling);
        img_other_petroling = view.findViewById(R.id.img_other_petroling);
        img_sst = view.findViewById(R.id.img_sst);
        img_fst = view.findViewById(R.id.img_fst);
        img_elect_attandance = view.findViewById(R.id.img_elect_attandance);
        img_bit_image = view.findViewById(R.id.img_bit_image);
        img_incid_report = view.findViewById(R.id.img_incid_report);
        img_Bando_deplo = view.findViewById(R.id.img_Bando_deplo);
        img_announ_jaherna = view.findViewById(R.id.img_announ_jaherna);
        img_live_compl = view.findViewById(R.id.img_live_compl);
        img_worksheet = view.findViewById(R.id.img_worksheet);
        img_work_sheet_image = view.findViewById(R.id.img_work_sheet_image);
        img_arji=view.findViewById(R.id.img_arji);
        img_police_attandance=view.findViewById(R.id.img_police_attandance);
        img_in_register=view.findViewById(R.id.img_in_register);
        img_out_register=view.findViewById(R.id.img_out_register);
        img_jugari=view.findViewById(R.id.img_jugari);
        img_bootlegar_check=view.findViewById(R.id.img_bootlegar_check);
        img_security_check=view.findViewById(R.id.img_security_check);
        img_bit_check=view.findViewById(R.id.img_bit_check);
        txt_to_date = view.findViewById(R.id.txt_to_date);
        txt_from_date = view.findViewById(R.id.txt_from_date);
        img_ndps= view.findViewById(R.id.img_ndps);
        img_durga_sakti=view.findViewById(R.id.img_durga_sakti);
        img_covid=view.findViewById(R.id.img_covid);
        // Today's date seeds both labels and both preference keys, so anything reading from_date
        // and to_date sees a one-day range until the user picks other dates. Each new view
        // overwrites any earlier choice in preferences.
        Date currentTime = Calendar.getInstance().getTime();
        // Prints the raw time to standard output, which Android sends to logcat.
        System.out.println("Current time => " + currentTime);

        // Uses the same dd/MM/yyyy layout that onDateSet builds by hand, so stored values keep one
        // format. The formatter uses the device's default locale and time zone.
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        String date = df.format(currentTime);
        // These are the same keys onDateSet updates, so later readers see either today or the
        // user's last pick.
        ApplicationPreferences.setValue("from_date", "" + date, getActivity());
        ApplicationPreferences.setValue("to_date", "" + date, getActivity());
        txt_to_date.setText(date);
        txt_from_date.setText(date);
        // Every listener points at this fragment. onClick dispatches on view id, so a tile added
        // to the layout also needs a case there before a tap does anything.
        img_durga_sakti.setOnClickListener(this);
        txt_to_date.setOnClickListener(this);
        txt_from_date.setOnClickListener(this);
        img_annexu_eight.setOnClickListener(this);
        img_annexu_nine.setOnClickListener(this);
        img_annexu_ten.setOnClickListener(this);
        img_annexu_fourtin.setOnClickListener(this);
        img_attendance.setOnClickListener(this);
        img_weekly_repo.setOnClickListener(this);
        img_mcr_check.setOnClickListener(this);
        img_crime_repo.setOnClickListener(this);
        img_mapping.setOnClickListener(this);
        img_histry_sheter.setOnClickListener(this);
        img_creime_repo_main.setOnClickListener(this);
        lin_hide_crime.setOnClickListener(this);
        img_raily.setOnClickListener(this);
        img_arms_check.setOnClickListener(this);
        img_tapory_check.setOnClickListener(this);
        img_ec_report.setOnClickListener(this);
        img_daily_elect.setOnClickListener(this);
        img_jugari.setOnClickListener(this);
        img_bootlegar_check.setOnClickListener(this);

        img_absconders.setOnClickListener(this);
        img_voter_mahola.setOnClickListener(this);
        img_check_post_vehical.setOnClickListener(this);
        img_area_domini.setOnClickListener(this);
        img_bandobast.setOnClickListener(this);
        img_petroling.setOnClickListener(this);
        img_other_petroling.setOnClickListener(this);
        img_sst.setOnClickListener(this);
        img_fst.setOnClickListener(this);
        img_elect_attandance.setOnClickListener(this);
        img_police_attandance.setOnClickListener(this);
        img_incid_report.setOnClickListener(this);
        img_Bando_deplo.setOnClickListener(this);
        img_announ_jaherna.setOnClickListener(this);
        img_live_compl.setOnClickListener(this);
        img_ndps.setOnClickListener(this);
        img_bit_image.setOnClickListener(this);
        img_work_sheet_image.setOnClickListener(this);
        img_security_check.setOnClickListener(this);
        img_bit_check.setOnClickListener(this);
        img_worksheet.setOnClickListener(this);

        img_arji.setOnClickListener(this);
        img_covid.setOnClickListener(this);
        img_in_register.setOnClickListener(this);
        img_out_register.setOnClickListener(this);
        // Panels start hidden, which matches the initial true value of their toggle flags, so the
        // first tap on each controlling tile shows its panel.
        lin_hide_crime.setVisibility(View.GONE);
        lin_foram.setVisibility(View.GONE);
        lin_attandanc.setVisibility(View.GONE);
        // Runs last because it needs the stored root view and the freshly emptied Banner_Api_data.
        banner();
    }
    /**
     * Adds three slides, hands them to the pager through SlidingImage_Adapter, links the dot
     * indicator, and schedules auto-advance. Each call creates a new Timer and stores it in
     * swipeTimer, and onDestroyView cancels that timer.
     */
    private void banner() {
        // A new Banner_data is made for each slide, so each list entry holds its own URL. Reusing
        // one object would leave every entry pointing at the last URL.
        Banner_data model=new Banner_data();
        model.banner_image_url = "http://images.example/slides/Image1.JPG";
        Banner_Api_data.add(model);
        model=new Banner_data();
        model.banner_image_url = "http://images.example/slides/Image2.JPG";
        Banner_Api_data.add(model);
        model=new Banner_data();
        model.banner_image_url = "http://images.example/slides/Image3.JPG";
        Banner_Api_data.add(model);
        mPager = view.findViewById(R.id.pager);
        // The adapter receives the host activity and the slide list and supplies the pages the
        // pager shows.
        mPager.setAdapter(new SlidingImage_Adapter(getActivity(), Banner_Api_data));
        CircleIndicator indicator = view.findViewById(R.id.indicator);
        // Links the indicator dots to the pager, so the highlighted dot follows the current page,
        // both on swipes and on timed advances.
        indicator.setViewPager(mPager);

        // Slide count, 3 here. Update wraps currentPage back to 0 when it reaches this value.
        NUM_PAGES = Banner_Api_data.size() - 0;

        // Auto-advance the banner slider, wrapping back to the first page
        final Handler handler = new Handler();
        // Shows page currentPage and then advances it; postfix ++ passes the value from before the
        // increment. With 3 slides the ticks show 0, 1, 2, then currentPage is 3, is reset to 0,
        // and page 0 shows again, giving the cycle 0, 1, 2, 0, 1, 2. The first tick targets page
        // 0, which the pager is already showing.
        final Runnable Update = new Runnable() {
            public void run() {
                // The reset happens before setCurrentItem, so the pager is never given an index
                // equal to the slide count.
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }
                // The second argument true animates the scroll between pages instead of jumping.
                mPager.setCurrentItem(currentPage++, true);
            }
        };
        // A java.util.Timer runs all its tasks one after another on a single background thread of
        // its own.
        swipeTimer = new Timer();
        // The first run comes after 4500 ms and then every 4500 ms. This form of schedule is
        // fixed-delay, so a late run pushes back the ones after it.
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Timer threads must not touch views, so the task only posts Update to handler.
                // That Handler was created on the main thread, where onCreateView runs, so
                // setCurrentItem runs there too.
                handler.post(Update);
            }
        }, 4500, 4500);
    }
    /**
     * Index passed to setCurrentItem on the next tick. Before the wrap check it ranges from 0 up
     * to NUM_PAGES.
     */
    int currentPage = 0;
    /**
     * Slide count set in banner; it stays 0 until banner runs.
     */
    int NUM_PAGES = 0;
    /**
     * Timer created in banner and cancelled in onDestroyView; each view built gets its own.
     */
    Timer swipeTimer;

    @Override
    public void onDestroyView() {
        // super is called first, then the timer is cancelled. Cancelling stops future runs and
        // lets the timer thread end. Without it, that thread would go on posting page changes to
        // the pager of a destroyed view.
        super.onDestroyView();
        // The banner's timer ends with the view whose pager it turns; a new view starts its own.
        swipeTimer.cancel();
    }

    /**
     * Dispatches on the clicked view's id. Launch cases share one pattern: an Intent to the target
     * activity, a title from string resources, an id_selection code sent as a String, and
     * FLAG_ACTIVITY_RESET_TASK_IF_NEEDED applied with setFlags, which replaces any flags already
     * on the Intent. Toggle cases show or hide a panel, and the two date labels record da_k before
     * opening the picker. A click from a view id with no case does nothing.
     */
    @Override
    public void onClick(View v) {


        switch (v.getId()) {
            // The application context only names the target component. startActivity goes through
            // this fragment's host activity, so no new-task flag is needed.
            case R.id.img_annexu_eight:
                Intent intent_annex_A = new Intent(getActivity().
                        getApplicationContext(), Sub_Page_Activity.class);
                intent_annex_A.putExtra("title", getActivity().getResources().getString(R.string.annex_a));
                // id_selection travels as a String, not an int. The four annex tiles send 102,
                // 103, 104 and 105 in order.
                intent_annex_A.putExtra("id_selection", "102");
                intent_annex_A.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent_annex_A);

                break;
            case R.id.img_annexu_nine:
                Intent intent_annex_B = new Intent(getActivity().getApplicationContext(),
                        Sub_Page_Activity.class);
                intent_annex_B.putExtra("title", getActivity().getResources().getString(R.string.annex_b));
                intent_annex_B.putExtra("id_selection", "103");
                intent_annex_B.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent_annex_B);

                break;
            case R.id.img_annexu_ten:
                Intent intent_annex_c = new Intent(getActivity().getApplicationContext(),
                        Sub_Page_Activity.class);
                intent_annex_c.putExtra("title", getActivity().getResources().getString(R.string.annex_c));
                intent_annex_c.putExtra("id_selection", "104");
                intent_annex_c.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent_annex_c);
                break;
            case R.id.img_annexu_fourtin:
                Intent intent_annex_d = new Intent(getActivity().getApplicationContext(),
                        Sub_Page_Activity.class);
                intent_annex_d.putExtra("title", getActivity().getResources().getString(R.string.annex_d));
                intent_annex_d.putExtra("id_selection", "105");
                intent_annex_d.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent_annex_d);
                break;

            // While attendance is true the panel is hidden, so a tap shows it and clears the flag;
            // the next tap reverses both. This keeps the flag and the panel's visibility in step.
            case R.id.img_attendance:
                if (attendance) {
                    lin_attandanc.setVisibility(View.VISIBLE);
                    attendance = false;
                } else {
                    lin_attandanc.setVisibility(View.GONE);
                    attendance = true;
                }

                break;

                // Both image tiles open Durga_sakti_image_Activity and differ only in title and
                // id_selection: 2 here, and 1 for img_work_sheet_image.
                case R.id.img_bit_image:
                Intent bit_image = new Intent(getActivity().getApplicationContext(), Durga_sakti_image_Activity.class);
                bit_image.putExtra("title", getActivity().getResources().getString(R.string.bit_image));
                bit_image.putExtra("id_selection", "2");
                bit_image.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(bit_image);
                break;
                // Opens Durga_sakti_Activity with no extras, only the reset flag.
                case R.id.img_durga_sakti:
                    Intent drga= new Intent(getActivity().getApplicationContext(), Durga_sakti_Activity.class);
                    drga.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    startActivity(drga);
                    break;
            case R.id.img_work_sheet_image:

                // Same target as the bit image case, with id_selection 1.
                Intent img_work_sheet = new Intent(getActivity().getApplicationContext(), Durga_sakti_image_Activity.class);
                img_work_sheet.putExtra("title", getActivity().getResources().getString(R.string.work_sheet_image));
                img_work_sheet.putExtra("id_selection", "1");
                img_work_sheet.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(img_work_sheet);
                break;
                case R.id.img_covid:
                    Intent covid = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                    covid.putExtra("title", getActivity().getResources().getString(R.string.covid));
                    covid.putExtra("id_selection", "218");
                    covid.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    startActivity(covid);
                    break;
            case R.id.img_arji:
                Intent incid_arji = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                incid_arji.putExtra("title", getActivity().getResources().getString(R.string.arji));
                incid_arji.putExtra("id_selection", "404");
                incid_arji.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(incid_arji);
                break;


            case R.id.img_incid_report:
                Intent incid_report = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                incid_report.putExtra("title", getActivity().getResources().getString(R.string.incid_report));
                incid_report.putExtra("id_selection", "403");
                incid_report.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(incid_report);
                break;

            // The mapping tile sends id_selection 101, the code just below the annex range.
            case R.id.img_mapping:
                Intent mcr_mapping = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                mcr_mapping.putExtra("title", getActivity().getResources().getString(R.string.maping));
                mcr_mapping.putExtra("id_selection", "101");
                mcr_mapping.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(mcr_mapping);

                break;
            // Sends id_selection 4444, the only four-digit code among these tiles.
            case R.id.img_weekly_repo:
                Intent weekl_repo = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                weekl_repo.putExtra("title", getActivity().getResources().getString(R.string.week_elect));
                weekl_repo.putExtra("id_selection", "4444");
                weekl_repo.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(weekl_repo);

                break;
            case R.id.img_creime_repo_main:
                Intent crime_repo = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                crime_repo.putExtra("title", getActivity().getResources().getString(R.string.crime_repo));
                crime_repo.putExtra("id_selection", "402");
                crime_repo.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(crime_repo);

                break;
            // Same toggle rule as attendance, with hide_crime as the flag and lin_hide_crime as
            // the panel.
            case R.id.img_crime_repo:
                if (hide_crime) {
                    lin_hide_crime.setVisibility(View.VISIBLE);
                    hide_crime = false;
                } else {
                    lin_hide_crime.setVisibility(View.GONE);
                    hide_crime = true;
                }
                break;
            case R.id.img_raily:
                Intent rally_mahola = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                rally_mahola.putExtra("title", getActivity().getResources().getString(R.string.rally));
                rally_mahola.putExtra("id_selection", "401");
                rally_mahola.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(rally_mahola);

                break;
            case R.id.img_absconders:
                Intent abscont_mahola = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                abscont_mahola.putExtra("title", getActivity().getResources().getString(R.string.absconders));
                abscont_mahola.putExtra("id_selection", "209");
                abscont_mahola.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(abscont_mahola);

                break;
            // Same toggle rule, with ec_report as the flag and lin_foram as the panel.
            case R.id.img_ec_report:
                if (ec_report) {
                    lin_foram.setVisibility(View.VISIBLE);
                    ec_report = false;
                } else {
                    lin_foram.setVisibility(View.GONE);
                    ec_report = true;
                }

                break;
            case R.id.img_daily_elect:
                Intent electoral_ara = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                electoral_ara.putExtra("title", getActivity().getResources().getString(R.string.daily_elect));
                electoral_ara.putExtra("id_selection", "107");
                electoral_ara.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(electoral_ara);
                break;
            case R.id.img_arms_check:
                Intent arms_mahola = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                arms_mahola.putExtra("title", getActivity().getResources().getString(R.string.aams_search));
                arms_mahola.putExtra("id_selection", "205");
                arms_mahola.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(arms_mahola);
                break;
            case R.id.img_tapory_check:
                Intent tapory_mahola = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                tapory_mahola.putExtra("title", getActivity().getResources().getString(R.string.tapory_search));
                tapory_mahola.putExtra("id_selection", "206");
                tapory_mahola.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(tapory_mahola);

                break;

            case R.id.img_in_register:
                Intent in_mahola = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                in_mahola.putExtra("title", getActivity().getResources().getString(R.string.in_register));
                in_mahola.putExtra("id_selection", "216");
                in_mahola.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(in_mahola);

                break;
            case R.id.img_out_register:
                Intent out_mahola = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                out_mahola.putExtra("title", getActivity().getResources().getString(R.string.out_register));
                out_mahola.putExtra("id_selection", "217");
                out_mahola.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(out_mahola);

                break;
            case R.id.img_ndps:
                Intent ndps_mahola = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                ndps_mahola.putExtra("title", getActivity().getResources().getString(R.string.ndps_search));
                ndps_mahola.putExtra("id_selection", "213");
                ndps_mahola.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(ndps_mahola);

                break;

            case R.id.img_voter_mahola:
                Intent voterse = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                voterse.putExtra("title", getActivity().getResources().getString(R.string.voter));
                voterse.putExtra("id_selection", "210");
                voterse.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(voterse);
                break;
            case R.id.img_check_post_vehical:
                Intent post_vehical = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                post_vehical.putExtra("title", getActivity().getResources().getString(R.string.check_post_vehical));
                post_vehical.putExtra("id_selection", "211");
                post_vehical.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(post_vehical);

                break;
            case R.id.img_jugari:
                Intent jugari= new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                jugari.putExtra("title", getActivity().getResources().getString(R.string.jugari_search));
                jugari.putExtra("id_selection", "207");
                jugari.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(jugari);

                break;

                case R.id.img_security_check:
                Intent security = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                security.putExtra("title", getActivity().getResources().getString(R.string.security_search));
                security.putExtra("id_selection", "214");
                security.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(security);

                break;
            // Six tiles share id_selection 106 and are told apart only by the int extra id:
            // img_bandobast 1, img_petroling 2, img_other_petroling 3, img_sst 4, img_fst 5 and
            // img_elect_attandance 6.
            case R.id.img_bandobast:
                Intent banodbast_mahola = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                banodbast_mahola.putExtra("title", getActivity().getResources().getString(R.string.bandobast));
                banodbast_mahola.putExtra("id_selection", "106");
                // id is put as an int, unlike id_selection, so it is stored in the extras as an
                // int value and is found only through an int getter.
                banodbast_mahola.putExtra("id", 1);
                banodbast_mahola.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(banodbast_mahola);

                break;

            // Opens Bit_Activity with no extras, only the reset flag.
            case R.id.img_bit_check:
                Intent bit_mahola = new Intent(getActivity().getApplicationContext(), Bit_Activity.class);
                bit_mahola.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(bit_mahola);

                break;
            case R.id.img_area_domini:
                Intent area_domini = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                area_domini.putExtra("title", getActivity().getResources().getString(R.string.area_domini));
                area_domini.putExtra("id_selection", "212");
                area_domini.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(area_domini);

                break;
            case R.id.img_petroling:
                Intent petroli_mahola = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                petroli_mahola.putExtra("title", getActivity().getResources().getString(R.string.patroling));
                petroli_mahola.putExtra("id_selection", "106");
                petroli_mahola.putExtra("id", 2);
                petroli_mahola.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(petroli_mahola);

                break;
            // Sends id 3, the same int as img_other_petroling, but with id_selection 511 instead
            // of 106, so the two screens differ by id_selection.
            case R.id.img_police_attandance:
                Intent police_attan = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                police_attan.putExtra("title", getActivity().getResources().getString(R.string.police_attan));
                police_attan.putExtra("id_selection", "511");
                police_attan.putExtra("id", 3);
                police_attan.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(police_attan);

                break;
            case R.id.img_other_petroling:
                Intent other_petroli_mahola = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                other_petroli_mahola.putExtra("title", getActivity().getResources().getString(R.string.other_petroli));
                other_petroli_mahola.putExtra("id_selection", "106");
                other_petroli_mahola.putExtra("id", 3);
                other_petroli_mahola.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(other_petroli_mahola);

                break;
            case R.id.img_sst:
                Intent sst = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                sst.putExtra("title", getActivity().getResources().getString(R.string.sst));
                sst.putExtra("id_selection", "106");
                sst.putExtra("id", 4);
                sst.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(sst);

                break;
            case R.id.img_fst:
                Intent fst_mahola = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                fst_mahola.putExtra("title", getActivity().getResources().getString(R.string.fst));
                fst_mahola.putExtra("id_selection", "106");
                fst_mahola.putExtra("id", 5);
                fst_mahola.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(fst_mahola);

                break;

            case R.id.img_elect_attandance:
                Intent elect_attan_mahola = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                elect_attan_mahola.putExtra("title", getActivity().getResources().getString(R.string.ele_attan));
                elect_attan_mahola.putExtra("id_selection", "106");
                elect_attan_mahola.putExtra("id", 6);
                elect_attan_mahola.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(elect_attan_mahola);

                break;

            case R.id.img_Bando_deplo:
                Intent Bandobast_diplo = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                Bandobast_diplo.putExtra("title", getActivity().getResources().getString(R.string.Bando_deplo));
                Bandobast_diplo.putExtra("id_selection", "201");
                Bandobast_diplo.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(Bandobast_diplo);

                break;


            case R.id.img_announ_jaherna:
                Intent announ_jaherna = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                announ_jaherna.putExtra("title", getActivity().getResources().getString(R.string.announ_jaherna));
                announ_jaherna.putExtra("id_selection", "202");
                announ_jaherna.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(announ_jaherna);

                break;


            case R.id.img_bootlegar_check:
                Intent butlager_mahola = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                butlager_mahola.putExtra("title", getActivity().getResources().getString(R.string.butlager_search));
                butlager_mahola.putExtra("id_selection", "208");
                butlager_mahola.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(butlager_mahola);

                break;
            case R.id.img_histry_sheter:
                Intent shetar_repo = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                shetar_repo.putExtra("title", getActivity().getResources().getString(R.string.histry_she_repo));
                shetar_repo.putExtra("id_selection", "204");
                shetar_repo.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(shetar_repo);

                break;
            case R.id.img_mcr_check:
                Intent mcr_mahola = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                mcr_mahola.putExtra("title", getActivity().getResources().getString(R.string.mcr_search));
                mcr_mahola.putExtra("id_selection", "203");
                mcr_mahola.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(mcr_mahola);

                break;

            // Opens Worksheet_Activity with no extras, only the reset flag.
            case R.id.img_worksheet:
                Intent worksheet = new Intent(getActivity().getApplicationContext(), Worksheet_Activity.class);
                worksheet.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(worksheet);
                break;
            // da_k must be set before selectdate, because onDateSet reads it to choose the target
            // field, label and preference key.
            case R.id.txt_from_date:
                da_k = "f";
                selectdate();
                break;
            case R.id.txt_to_date:
                // Sets "t", so the next pick goes to the to date; onDateSet sends any value other
                // than "f" there.
                da_k = "t";
                selectdate();
                break;
        }


    }


    /**
     * Opens a date picker that reports back to this fragment's onDateSet. It does not read the
     * label's current text, so the picker opens on today even when a different date was picked
     * earlier.
     */
    private void selectdate() {
        Calendar now = Calendar.getInstance();

        // newInstance takes the zero-based month straight from Calendar, the same numbering
        // onDateSet later receives in monthOfYear.
        DatePickerDialog birthdatePickerDialog = DatePickerDialog.newInstance(
                this,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH));
        // Turns on haptic feedback for taps in the picker.
        birthdatePickerDialog.vibrate(true);
        // Accent color for the picker, parsed from a hex string.
        birthdatePickerDialog.setAccentColor(Color.parseColor("#3385da"));
        // Title text taken from string resources; the same title is used for both from and to
        // picks.
        birthdatePickerDialog.setTitle(getResources().getString(R.string.select_Birth_d));
        // Caps the choice at today, so future dates cannot be selected. A fresh Calendar is used,
        // so the cap is the moment the dialog is built.
        birthdatePickerDialog.setMaxDate(Calendar.getInstance());

        // show() gets the activity's framework FragmentManager and the tag Datepickerdialog.
        birthdatePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    /**
     * Builds a dd/MM/yyyy string from the picked parts and stores it in the field, the preference
     * key and the label that da_k selects.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so one is added, and single digits get a leading zero.
        // Example: monthOfYear 2 and dayOfMonth 7 give Months "03" and days "07", so the stored
        // text is 07/03/ followed by the year.
        String Months = String.valueOf(monthOfYear + 1);
        if (Months.length() == 1) {
            Months = "0" + Months;
        }
        // The day is padded the same way, so each stored date has two-digit day and month fields
        // and matches the dd/MM/yyyy format bindid writes.
        String days = String.valueOf(dayOfMonth);
        if (days.length() == 1) {
            days = "0" + days;
        }

        // Dates are stored as dd/MM/yyyy
        if (da_k.equalsIgnoreCase("f")) {
            fdate = "";
            fdate = days + "/" + Months + "/" + year;
            // Same key that bindid seeds, so the picked value replaces today's date for any later
            // reader.
            ApplicationPreferences.setValue("from_date", "" + fdate, getActivity());
            txt_from_date.setText("" + fdate);
        } else {
            tdate = "";
            tdate = days + "/" + Months + "/" + year;
            // Same key that bindid seeds, so the picked to date replaces today's value, and the
            // label below is updated to match.
            ApplicationPreferences.setValue("to_date", "" + tdate, getActivity());
            txt_to_date.setText("" + tdate);

        }
    }
}
