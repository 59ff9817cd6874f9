/*
 * Drives the app under Robolectric as if a device and a user were present. start opens
 * Splash_Screen with the GPS and network providers enabled; after that, command parses one text
 * command, acts on the top screen or its open dialog, and calls settle. settle keeps idling the
 * main looper and answering new permission requests, started activities and finished activities
 * until five rounds in a row have nothing to do or 30 seconds pass. The stack list mirrors the
 * app's back stack with the visible activity last, and camera and cameraActivity hold a pending
 * capture until photo answers it.
 */
package com.selvotec.selvotec;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's and the user's part while the app runs under Robolectric: it starts the activities
 * that the app asks for, grants permissions, answers the camera, date pickers and location, and
 * prints what the screen shows.
 */
public class Host {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controllers in start order, the last one being the top screen; only activities opened by
     * start or followIntents appear here.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Compared by identity: maps each activity to the last permission request already answered for
     * it.
     */
    private final Map<Activity, Object> answeredPermissions = new IdentityHashMap<>();
    /**
     * The pending capture request, set by followIntents and cleared by photo, which delivers the
     * result to cameraActivity.
     */
    private ShadowActivity.IntentForResult camera;
    private Activity cameraActivity;
    /**
     * The last toast printed, so that print reports each toast only once.
     */
    private Toast shownToast;

    public void start() throws java.io.IOException {
        // Shares the storage root with AppTest, so FileProvider paths and the photo command
        // resolve to the same folder.
        AppTest.useOneStorage();
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // setup runs the splash activity through create, start and resume before it becomes the
        // first stack entry.
        stack.add(Robolectric.buildActivity(Splash_Screen.class).setup());
        settle();
    }

    public Activity top() {
        // Throws IndexOutOfBoundsException once every activity has been dropped from the stack.
        return stack.get(stack.size() - 1).get();
    }

    /** Runs the app until its background work has ended and nothing is left to run. */
    public void settle() {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long end = System.currentTimeMillis() + 30000;
        // quiet counts idle rounds in a row and any busy round resets it to 0, so the loop stops
        // after five idle rounds or at the 30-second wall-clock limit.
        for (int quiet = 0; quiet < 5 && System.currentTimeMillis() < end; ) {
            // Each round moves the looper's clock forward 500 ms, so delayed posts such as timers
            // also run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            boolean busy = pool.getActiveCount() > 0 || !pool.getQueue().isEmpty();
            // The |= operator evaluates its right side every time, so all three steps run in each
            // round even when an earlier one was busy.
            busy |= answerPermissions();
            busy |= followIntents();
            busy |= dropFinished();
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    public void command(String line) throws Exception {
        // The limit of three parts keeps spaces inside the text of type: "type edit_user_name a b"
        // gives word[2] = "a b".
        String[] word = line.trim().split("\\s+", 3);
        switch (word[0]) {
            case "show":
                break;
            case "tap":
                view(word[1]).performClick();
                break;
            case "type":
                ((TextView) view(word[1])).setText(word.length > 2 ? word[2] : "");
                break;
            case "pick":
                ((Spinner) view(word[1])).setSelection(Integer.parseInt(word[2]), false);
                break;
            case "row":
                row(view(word[1]), Integer.parseInt(word[2]));
                break;
            case "press":
                // Takes everything after the six characters of "press ", so the text may contain
                // spaces.
                press(line.trim().substring(6).trim());
                break;
            case "back":
                // Back goes to an open dialog first and reaches the activity only when no dialog
                // is showing.
                Dialog dialog = dialog();
                if (dialog != null) {
                    dialog.onBackPressed();
                } else {
                    top().onBackPressed();
                }
                break;
            case "date":
                // Expects D/M/YYYY; date turns the month into a 0-based index.
                date(word[1].split("/"));
                break;
            case "photo":
                photo(new File(word[1]));
                break;
            case "fix":
                fix(Double.parseDouble(word[1]), Double.parseDouble(word[2]));
                break;
            default:
                throw new IllegalArgumentException("commands: show, tap ID, type ID TEXT, pick ID N, row ID N, press TEXT, back, date D/M/YYYY, photo FILE, fix LAT LON");
        }
        // Every command, show included, ends with a settle, so the next print sees a screen with
        // no pending work.
        settle();
    }

    private boolean answerPermissions() {
        boolean answered = false;
        for (ActivityController<? extends Activity> controller : stack) {
            Activity activity = controller.get();
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            // A request already answered for this activity is skipped, so each request is granted
            // only once.
            if (request != null && answeredPermissions.get(activity) != request) {
                answeredPermissions.put(activity, request);
                // Grants at the application level as well, so later permission checks agree with
                // the results passed to the callback.
                shadowOf(app).grantPermissions(request.requestedPermissions);
                int[] results = new int[request.requestedPermissions.length];
                java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                answered = true;
            }
        }
        return answered;
    }

    private boolean followIntents() throws RuntimeException {
        boolean followed = false;
        ShadowActivity.IntentForResult forResult;
        while ((forResult = shadowOf(top()).getNextStartedActivityForResult()) != null) {
            // Among the for-result starts of the top activity, only a camera capture is
            // remembered, for photo to answer.
            if (MediaStore.ACTION_IMAGE_CAPTURE.equals(forResult.intent.getAction())) {
                camera = forResult;
                cameraActivity = top();
                System.out.println("(the camera is open: answer with photo FILE)");
            }
        }
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            ComponentName component = intent.getComponent();
            // Intents without a component or naming another package are not run; camera and
            // permission intents pass silently, and others are printed.
            if (component == null || !component.getPackageName().equals(app.getPackageName())) {
                if (!MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction())
                        && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                    System.out.println("(opens outside the app: " + intent.getAction() + " " + intent.getDataString() + ")");
                }
                continue;
            }
            // FLAG_ACTIVITY_CLEAR_TASK finishes every activity already on the stack; dropFinished
            // removes them later in the same round.
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                for (ActivityController<? extends Activity> controller : stack) {
                    controller.get().finish();
                }
            }
            try {
                Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
                // The old top is paused before the new activity is set up, which resumes the new
                // one.
                stack.get(stack.size() - 1).pause();
                stack.add(Robolectric.buildActivity(type, intent).setup());
            } catch (ClassNotFoundException e) {
                // A component naming a class missing from the classpath stops the run with an
                // exception.
                throw new IllegalStateException(e);
            }
            followed = true;
        }
        return followed;
    }

    private boolean dropFinished() {
        boolean dropped = false;
        // Walks from the end so that removing an entry does not shift the indexes still to visit.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing()) {
                stack.remove(i);
                controller.pause().stop().destroy();
                dropped = true;
            }
        }
        // The new top is resumed only when something was dropped.
        if (dropped && !stack.isEmpty()) {
            stack.get(stack.size() - 1).resume();
        }
        return dropped;
    }

    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog counts, and only while it is showing.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private View view(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        Dialog dialog = dialog();
        // A view in the open dialog wins over the activity's view with the same id; an unknown id
        // name gives id 0 and an error.
        View view = id == 0 ? null : dialog != null ? dialog.findViewById(id) : null;
        if (view == null && id != 0) {
            view = top().findViewById(id);
        }
        if (view == null) {
            throw new IllegalArgumentException("no view " + name + " on this screen");
        }
        return view;
    }

    private void row(View list, int position) {
        if (list instanceof RecyclerView) {
            RecyclerView recycler = (RecyclerView) list;
            RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
            // A row that is off screen has no holder, so the list scrolls to it and settles to let
            // the layout bind it; if it is still missing, the position is reported as absent.
            if (holder == null) {
                recycler.scrollToPosition(position);
                settle();
                holder = recycler.findViewHolderForAdapterPosition(position);
            }
            if (holder == null) {
                throw new IllegalArgumentException("no row " + position);
            }
            clickable(holder.itemView).performClick();
        } else {
            AdapterView<?> adapterView = (AdapterView<?>) list;
            // For an AdapterView a fresh row view is built from the adapter and passed with its
            // position to the item click listener.
            View row = adapterView.getAdapter().getView(position, null, adapterView);
            adapterView.performItemClick(row, position, adapterView.getItemIdAtPosition(position));
        }
    }

    private View clickable(View view) {
        // Depth-first search for the first view with a click listener; when none exists below, the
        // row itself is returned.
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                // clickable returns its argument even when nothing below it has a listener, so the
                // check is repeated here to keep searching the next child.
                if (found.hasOnClickListeners()) {
                    return found;
                }
            }
        }
        return view;
    }

    private void press(String text) {
        Dialog dialog = dialog();
        // Tries the open dialog first, then the activity; matching ignores case and surrounding
        // spaces, so "press ok" finds a view showing " OK ".
        View found = dialog != null ? withText(dialog.getWindow().getDecorView(), text) : null;
        if (found == null) {
            found = withText(top().getWindow().getDecorView(), text);
        }
        if (found == null) {
            throw new IllegalArgumentException("nothing shows " + text);
        }
        found.performClick();
    }

    private View withText(View view, String text) {
        // Hidden views and everything below them are skipped.
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equalsIgnoreCase(text)) {
            return view;
        }
        // Rows inside a RecyclerView are not searched; the row command reaches them.
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void date(String[] dmy) {
        // The month is 1-based in the command and 0-based for both pickers: day 5, month 3 becomes
        // month index 2.
        int day = Integer.parseInt(dmy[0]), month = Integer.parseInt(dmy[1]) - 1, year = Integer.parseInt(dmy[2]);
        // The material picker is found as a framework fragment under its tag; its listener is
        // called directly, then the picker is dismissed.
        android.app.Fragment fragment = top().getFragmentManager().findFragmentByTag("Datepickerdialog");
        if (fragment instanceof com.wdullaer.materialdatetimepicker.date.DatePickerDialog) {
            com.wdullaer.materialdatetimepicker.date.DatePickerDialog picker = (com.wdullaer.materialdatetimepicker.date.DatePickerDialog) fragment;
            picker.getOnDateSetListener().onDateSet(picker, year, month, day);
            picker.dismiss();
        } else if (dialog() instanceof android.app.DatePickerDialog) {
            android.app.DatePickerDialog picker = (android.app.DatePickerDialog) dialog();
            picker.updateDate(year, month, day);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            throw new IllegalStateException("no date picker is open");
        }
    }

    private void photo(File picture) throws Exception {
        if (camera == null) {
            throw new IllegalStateException("the camera is not open");
        }
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A file: URI is used as it is; for a content URI the first path segment is dropped and
        // the rest is placed under external storage: /root/Pictures/.Temp/IMG_f1.jpg becomes
        // Pictures/.Temp/IMG_f1.jpg.
        File file = "file".equals(output.getScheme()) ? new File(output.getPath())
                : new File(Environment.getExternalStorageDirectory(), output.getPath().replaceFirst("^/[^/]+/", ""));
        // Writes the picture where the app expects the camera to have put it, then delivers
        // RESULT_OK with an empty data intent to the activity that asked for the capture.
        Files.copy(picture.toPath(), file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        shadowOf(cameraActivity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        // Cleared, so a second photo without a new capture request fails.
        camera = null;
    }

    private void fix(double latitude, double longitude) {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The same fix goes to both providers enabled in start, with 5 m accuracy and the current
        // time.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location = new Location(provider);
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            location.setAccuracy(5);
            location.setTime(System.currentTimeMillis());
            shadowOf(manager).simulateLocation(location);
        }
    }

    /** Prints the top screen: its views with ids and their text, list rows, the open dialog, a new toast. */
    public void print() {
        Activity activity = top();
        // Adds the action bar title when the activity has a support action bar.
        String title = activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null
                ? " - " + ((AppCompatActivity) activity).getSupportActionBar().getTitle() : "";
        System.out.println("== " + activity.getClass().getSimpleName() + title);
        dump(activity.getWindow().getDecorView(), true);
        Dialog dialog = dialog();
        if (dialog != null) {
            System.out.println("-- dialog");
            dump(dialog.getWindow().getDecorView(), false);
        }
        Toast toast = ShadowToast.getLatestToast();
        // A toast is printed only when it differs from the one printed last.
        if (toast != null && toast != shownToast) {
            shownToast = toast;
            System.out.println("-- toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * With idsOnly set, only text views that have an id are printed; in a dialog, text views
     * without an id print their text too.
     */
    private void dump(View view, boolean idsOnly) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String name = idName(view);
        // Every row is bound into a freshly created holder, so rows off screen are printed as
        // well.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView recycler = (RecyclerView) view;
            RecyclerView.Adapter adapter = recycler.getAdapter();
            System.out.println(name + ": " + adapter.getItemCount() + " rows");
            for (int i = 0; i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                System.out.println("  [" + i + "] " + texts(holder.itemView));
            }
        } else if (view instanceof Spinner) {
            Spinner spinner = (Spinner) view;
            StringBuilder items = new StringBuilder();
            for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
                items.append(i == 0 ? "" : ", ").append(i).append("=").append(spinner.getAdapter().getItem(i));
            }
            System.out.println(name + ": " + spinner.getSelectedItem() + " [" + items + "]");
        } else if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            AdapterView<?> list = (AdapterView<?>) view;
            System.out.println(name + ": " + list.getAdapter().getCount() + " rows");
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                System.out.println("  [" + i + "] " + texts(list.getAdapter().getView(i, null, list)));
            }
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().toString();
            // An empty EditText shows its hint in parentheses.
            if (view instanceof EditText && shown.isEmpty() && text.getHint() != null) {
                shown = "(" + text.getHint() + ")";
            }
            if (name != null) {
                System.out.println(name + ": " + shown.replace('\n', ' '));
            } else if (!idsOnly && !shown.isEmpty()) {
                System.out.println(shown.replace('\n', ' '));
            }
        } else if (name != null && (view.hasOnClickListeners() || view instanceof ImageView) && !holdsInput(view)) {
            System.out.println(name + ": " + (view instanceof ImageView ? "[image]" : texts(view)));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), idsOnly);
            }
        }
    }

    private boolean holdsInput(View view) {
        // True when the view or any view below it is an EditText, AdapterView or RecyclerView.
        if (view instanceof EditText || view instanceof AdapterView || view instanceof RecyclerView) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (holdsInput(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    private String idName(View view) {
        try {
            // An id with no resource entry name throws here and is treated as having no name.
            return view.getId() == View.NO_ID ? null : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private String texts(View view) {
        // Joins the visible texts depth-first with " | ", skipping empty ones; newlines become
        // spaces.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().replace('\n', ' ').trim();
        }
        StringBuilder joined = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = texts(((ViewGroup) view).getChildAt(i));
                if (!text.isEmpty()) {
                    joined.append(joined.length() == 0 ? "" : " | ").append(text);
                }
            }
        }
        return joined.toString();
    }
}
