/*
 * Drives the behaviour-tracker screens end to end under Robolectric. Each test signs in, seeds
 * trackers through AppHost.post, then opens the dashboard, a form or the timer the way the app's
 * intents do. Helpers carry the shared steps: add posts a tracker and reads its id back, dashboard
 * waits for the list or the empty screen, tap clicks a laid-out row, and shown, units and nextTick
 * read the timer row. Screens chain through AppHost.next and AppHost.back, so a form must be
 * finishing before back hands control to the screen beneath it. Tests that move the server clock
 * put it back in a finally block.
 */
package com.galrira.app;

import static com.galrira.app.AppHost.back;
import static com.galrira.app.AppHost.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrira.app.activity.behaviorcounter.AddUpdateAchieveActivity;
import com.galrira.app.activity.behaviorcounter.AddUpdateCounterActivity;
import com.galrira.app.activity.behaviorcounter.AddUpdateRefrainActivity;
import com.galrira.app.activity.behaviorcounter.BehaviorTimerActivity;
import com.galrira.app.activity.behaviorcounter.BehaviourDashboardActivity;
import com.galrira.app.adapter.AdapterBehaviorImages;
import com.galrira.app.adapter.AdapterBehaviorMilestone;
import com.galrira.app.adapter.AdapterBehaviorTasks;
import com.galrira.app.adapter.AdapterTimer;
import com.galrira.app.databinding.ActivityAddUpdateAchieveBinding;
import com.galrira.app.databinding.ActivityAddUpdateCounterBinding;
import com.galrira.app.databinding.ActivityAddUpdateRefrainBinding;
import com.galrira.app.databinding.ActivityBehaviorTimerBinding;
import com.galrira.app.databinding.ActivityBehaviourDashboardBinding;
import com.galrira.app.model.ModelBehavior;
import com.galrira.app.model.ModelBehaviorImage;
import com.galrira.app.model.ModelTime;
import com.galrira.app.utility.K;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Clock;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Behaviour trackers by type, the three add forms, images, the live timer, pause, edit, delete. */
@RunWith(RobolectricTestRunner.class)
public class BehaviourTest {

    /** Signs a new user in over the stand-in's HTTP sign-in and stores what SigninActivity stores. */
    @Before
    public void signIn() throws Exception {
        // Runs before every test, so each test starts from the signed-in state set here.
        AppHost.signIn(null, null);
    }

    /** Adds a tracker on the stand-in (type and duration ordinals as the forms send them); its id. */
    private int add(String title, int type, int duration) throws Exception {
        // The title is spliced into the JSON text unescaped, so callers pass plain titles with no
        // quotes or backslashes. Type and duration go as quoted strings.
        AppHost.post("BehaviorCounter/AddUpdate", "{\"Title\":\"" + title + "\",\"BehaviorCounterType\":\"" + type + "\",\"DurationInDays\":\"" + duration + "\"}");
        // The type indexes K.BehaviorCounterTypee.values(), so it must be a valid ordinal or this
        // throws ArrayIndexOutOfBoundsException. These tests use 0 for the default list, 1 with
        // rbRefrain and 2 with rbCountDown.
        JsonObject list = AppHost.post("BehaviorCounter/List?Behavior=" + K.BehaviorCounterTypee.values()[type].name(), null);
        // Takes the first row of that type's list. No test here adds two trackers of the same
        // type, so that row is the one just posted.
        return list.getAsJsonObject("Result").getAsJsonArray("BehaviorCounterList").get(0).getAsJsonObject().get("Id").getAsInt();
    }

    /** Opens the dashboard as More tile 4 does. */
    private BehaviourDashboardActivity dashboard() {
        // The extra's key comes from K.INSTANCE.isAnyBehavior(), and its value is whether
        // getBehaviorCount_2() is above zero.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BehaviourDashboardActivity.class)
                .putExtra(K.INSTANCE.isAnyBehavior(), K.INSTANCE.getBehaviorCount_2() > 0);
        BehaviourDashboardActivity screen = Robolectric.buildActivity(BehaviourDashboardActivity.class, intent).setup().get();
        ActivityBehaviourDashboardBinding b = (ActivityBehaviourDashboardBinding) screen.getDatabinding();
        // Either condition means the list response has been applied: the empty include is hidden
        // because rows exist, or its inner empty screen is shown. Without this wait, callers would
        // read the adapter before the data arrives.
        AppHost.until(() -> b.llEmpty.getRoot().getVisibility() == View.GONE || b.llEmpty.llEmptyScreen.getVisibility() == View.VISIBLE);
        return screen;
    }

    /**
     * Reads the adapter's backing list rather than bound views, so rows that are not laid out
     * still count. The titles come out in adapter order.
     */
    private static List<String> titles(RecyclerView rv) {
        List<String> l = new ArrayList<>();
        for (ModelBehavior m : ((AdapterBehaviorTasks) rv.getAdapter()).getBehaviorList()) l.add(m.getTitle());
        return l;
    }

    /**
     * Blocks until the activity is finishing, which is how the forms and the timer end after a
     * successful submit or delete.
     */
    private static void until(Activity a) {
        AppHost.until(a::isFinishing);
    }

    /**
     * Settling lets the RecyclerView lay out first. getChildAt counts visible children, not
     * adapter positions, so the position must already be on screen.
     */
    private static void tap(RecyclerView rv, int position) {
        AppHost.settle(100);
        rv.getChildAt(position).findViewById(R.id.llMain).performClick();
    }

    @Test
    public void dashboardListsTheTrackersOfTheChosenType() throws Exception {
        // One tracker of type 0 and one of type 1. Only the type-0 one shows in the dashboard's
        // default list.
        add("Walk daily", 0, 0);
        add("No sugar", 1, 5);
        ActivityBehaviourDashboardBinding b = (ActivityBehaviourDashboardBinding) dashboard().getDatabinding();
        assertEquals(List.of("Walk daily"), titles(b.rvTasks));
        b.rbRefrain.performClick();
        AppHost.until(() -> b.llDashboard.getVisibility() == View.VISIBLE);
        assertEquals(List.of("No sugar"), titles(b.rvTasks));
        // No countdown exists, so the adapter empties and the empty screen replaces the list.
        b.rbCountDown.performClick();
        AppHost.until(() -> b.llEmpty.llEmptyScreen.getVisibility() == View.VISIBLE);
        assertEquals(List.of(), titles(b.rvTasks));
    }

    @Test
    public void achieveFormAsksForTitleAndGoalThenAddsFromTheSheet() throws Exception {
        add("No sugar", 1, 5);
        BehaviourDashboardActivity dash = dashboard();
        ActivityBehaviourDashboardBinding d = (ActivityBehaviourDashboardBinding) dash.getDatabinding();
        // tvAddCounter opens a sheet whose clAchieve entry starts the achieve form.
        d.tvAddCounter.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.clAchieve).performClick();
        AddUpdateAchieveActivity form = (AddUpdateAchieveActivity) AppHost.next();
        ActivityAddUpdateAchieveBinding b = (ActivityAddUpdateAchieveBinding) form.getDatabinding();

        // The form checks its fields in order (title, then goal choice, then custom date), so each
        // submit here reports only the first gap.
        b.tvSubmit.performClick();
        assertEquals("Please enter title", toast());
        b.etTitle.setText("Read a book");
        b.tvSubmit.performClick();
        assertEquals("Please enter select goal date", toast());
        // The sixth goal-duration row reveals the custom date field, which then becomes required.
        tap(b.rvGoalDuration, 5);
        assertEquals(View.VISIBLE, b.llCustomDate.getVisibility());
        b.tvSubmit.performClick();
        assertEquals("Please enter goal date", toast());

        b.etGoalDate.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        // The picker's minimum date must not be later than now, so today and later days stay
        // selectable.
        assertTrue(picker.getDatePicker().getMinDate() <= day.getTimeInMillis());
        day.add(Calendar.DAY_OF_MONTH, 10);
        picker.getDatePicker().updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(Dialog.BUTTON_POSITIVE).performClick();
        AppHost.settle(50);
        // Expected text is day/month/year without zero padding. Calendar months start at 0, hence
        // the +1, so the third month's seventh day reads 7/3/ followed by the year.
        assertEquals(day.get(Calendar.DAY_OF_MONTH) + "/" + (day.get(Calendar.MONTH) + 1) + "/" + day.get(Calendar.YEAR), b.etGoalDate.getText().toString());
        b.tvSubmit.performClick();
        until(form);
        back(form, dash);
        // Waits for the dashboard to reload after returning, then expects only the new tracker.
        // This works because the refrain tracker added at the start sits in a different type's
        // list.
        AppHost.until(() -> d.llDashboard.getVisibility() == View.VISIBLE);
        assertEquals(List.of("Read a book"), titles(d.rvTasks));
    }

    @Test
    public void refrainIsAddedFromTheEmptyDashboardForLifetime() {
        BehaviourDashboardActivity dash = dashboard();
        ActivityBehaviourDashboardBinding d = (ActivityBehaviourDashboardBinding) dash.getDatabinding();
        // With no trackers at all, the type switcher is hidden and only the empty screen's
        // shortcuts show.
        assertEquals(View.GONE, d.rgType.getVisibility());
        d.llRefrain.performClick();
        AddUpdateRefrainActivity form = (AddUpdateRefrainActivity) AppHost.next();
        ActivityAddUpdateRefrainBinding b = (ActivityAddUpdateRefrainBinding) form.getDatabinding();
        b.etTitle.setText("No smoking");
        // Picks the first goal-duration row, which lets the refrain form submit with no date
        // field.
        tap(b.rvGoalDuration, 0);
        b.tvSubmit.performClick();
        until(form);
        back(form, dash);
        // The switcher reappears once a tracker exists, and its default list is not refrain, so
        // the refrain button is clicked next.
        AppHost.until(() -> d.rgType.getVisibility() == View.VISIBLE);
        d.rbRefrain.performClick();
        AppHost.until(() -> d.llDashboard.getVisibility() == View.VISIBLE);
        assertEquals(List.of("No smoking"), titles(d.rvTasks));
    }

    @Test
    public void countdownIsAddedFromTheEmptyDashboard() {
        BehaviourDashboardActivity dash = dashboard();
        ActivityBehaviourDashboardBinding d = (ActivityBehaviourDashboardBinding) dash.getDatabinding();
        d.llCountDown.performClick();
        AddUpdateCounterActivity form = (AddUpdateCounterActivity) AppHost.next();
        ActivityAddUpdateCounterBinding b = (ActivityAddUpdateCounterBinding) form.getDatabinding();
        assertEquals(form.getString(R.string.countdown_clock), b.toolLayout.tvHeader.getText().toString());
        // As in the achieve form, the missing title is reported first.
        b.tvStartCountdown.performClick();
        assertEquals("Please enter title", toast());
        b.etTitle.setText("Holiday");
        tap(b.rvGoalDuration, 1);
        b.tvStartCountdown.performClick();
        until(form);
        back(form, dash);
        AppHost.until(() -> d.rgType.getVisibility() == View.VISIBLE);
        d.rbCountDown.performClick();
        AppHost.until(() -> d.llDashboard.getVisibility() == View.VISIBLE);
        assertEquals(List.of("Holiday"), titles(d.rvTasks));
    }

    @Test
    public void imageIsCroppedUploadedSelectedAndRemoved() throws Exception {
        // Storage permissions are granted up front, so tapping the image cell skips the permission
        // request and goes straight to cropping.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BehaviourDashboardActivity dash = dashboard();
        ((ActivityBehaviourDashboardBinding) dash.getDatabinding()).llAchieve.performClick();
        AddUpdateAchieveActivity form = (AddUpdateAchieveActivity) AppHost.next();
        ActivityAddUpdateAchieveBinding b = (ActivityAddUpdateAchieveBinding) form.getDatabinding();
        List<ModelBehaviorImage> images = ((AdapterBehaviorImages) b.rvImages.getAdapter()).getImageList();
        int before = images.size();

        tap(b.rvImages, 0);
        // AppHost.next returns the crop screen, while the application's next started intent is the
        // content picker it launched.
        Activity crop = AppHost.next();
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File png = new File(form.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // Writes a real 60x40 PNG so the crop screen has a decodable image behind the returned
            // file Uri.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(crop).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        back(crop, form);
        // Waits until a new image is appended after the existing ones and the server has given it
        // an id. Only then are its selection state and upload checked.
        AppHost.until(() -> images.size() > before && images.get(before).getId() != null);
        assertTrue(images.get(before).isSelected());
        // Exactly one file is expected in the GALRIRA folder under the app's files directory after
        // the crop is saved.
        assertEquals(1, new File(form.getFilesDir(), "GALRIRA").list().length);
        // The trailing comma keeps an id such as 12 from matching 123 in the serialized list.
        String uploaded = "\"Id\":" + images.get(before).getId() + ",";
        assertTrue(achieveImages().contains(uploaded));

        AppHost.settle(100);
        // Uses the delete icon of the cell at the new image's index. The cell is reached by child
        // index, which matches the adapter index only while every cell is on screen.
        b.rvImages.getChildAt(before).findViewById(R.id.ivDelete).performClick();
        AppHost.until(() -> images.size() == before);
        assertFalse(achieveImages().contains(uploaded));
    }

    private String achieveImages() throws Exception {
        // Serializes the AchieveImage element to JSON text so callers can search it for an "Id":n,
        // fragment.
        return AppHost.post("BehaviorCounter/List?Behavior=Achieve", null).getAsJsonObject("Result").getAsJsonObject("ImageLists").get("AchieveImage").toString();
    }

    @Test
    public void permanentlyDeniedStorageOffersTheSettings() {
        BehaviourDashboardActivity dash = dashboard();
        ((ActivityBehaviourDashboardBinding) dash.getDatabinding()).llCountDown.performClick();
        AddUpdateCounterActivity form = (AddUpdateCounterActivity) AppHost.next();
        // No permissions are granted in this test, so tapping the image cell asks for them instead
        // of cropping.
        tap(((ActivityAddUpdateCounterBinding) form.getDatabinding()).rvImages, 0);
        String[] asked = shadowOf(form).getLastRequestedPermission().requestedPermissions;
        // Answers the recorded request with two denials. The form treats this as a permanent
        // refusal and shows the settings dialog.
        form.onRequestPermissionsResult(shadowOf(form).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AppHost.settle(50);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(form.getString(R.string.storage_permission_msg), ((TextView) dialog.findViewById(R.id.tvDescription)).getText().toString());
        dialog.findViewById(R.id.tvSettings).performClick();
        // The dialog's settings button opens the app's details page in system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(form).getNextStartedActivity().getAction());
    }

    /** Seconds shown by the timer row (days, hours, minutes and seconds). */
    private static long shown(ActivityBehaviorTimerBinding b) {
        // Sums only the Day, Hrs, Min and Sec entries; others such as Mon give index -1 and are
        // skipped. For example, 1 Day, 2 Hrs, 3 Min and 4 Sec give 86400 + 7200 + 180 + 4 = 93784.
        long s = 0;
        for (ModelTime t : ((AdapterTimer) b.rvTimer.getAdapter()).getTimeList()) {
            int unit = List.of("Day", "Hrs", "Min", "Sec").indexOf(t.getTitle());
            if (unit >= 0) s += Long.parseLong(t.getValue()) * new long[]{86400, 3600, 60, 1}[unit];
        }
        return s;
    }

    /** The milestone cell's text at position, as laid out. */
    private static String milestone(ActivityBehaviorTimerBinding b, int position) {
        // findViewHolderForAdapterPosition finds only laid-out holders, so callers measure and lay
        // out the list first.
        return ((TextView) b.rvMilestone.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvInnerText)).getText().toString();
    }

    /** The timer row as shown, unit by unit: "1 Mon 9 Day 5 Hrs …". */
    private static String units(ActivityBehaviorTimerBinding b) {
        StringBuilder s = new StringBuilder();
        for (ModelTime t : ((AdapterTimer) b.rvTimer.getAdapter()).getTimeList()) s.append(t.getValue()).append(' ').append(t.getTitle()).append(' ');
        return s.toString();
    }

    /** Runs the main looper until the timer shows its next tick (at most 3 s of looper time); the seconds then shown. */
    private static long nextTick(ActivityBehaviorTimerBinding b) {
        long before = shown(b);
        // Steps the main looper in 100 ms slices, at most 30 of them. If the shown seconds never
        // change, the unchanged value comes back after 3 s, which is what the paused check relies
        // on.
        for (int i = 0; i < 30 && shown(b) == before; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return shown(b);
    }

    /** Opens a tracker's timer from its dashboard row. */
    private BehaviorTimerActivity timer(BehaviourDashboardActivity dash) {
        tap(((ActivityBehaviourDashboardBinding) dash.getDatabinding()).rvTasks, 0);
        BehaviorTimerActivity screen = (BehaviorTimerActivity) AppHost.next();
        ActivityBehaviorTimerBinding b = (ActivityBehaviorTimerBinding) screen.getDatabinding();
        AppHost.until(() -> b.tvTitle.getText().length() > 0);
        return screen;
    }

    @Test
    public void refrainTimerShowsMonthsAndDaysTicksUpAndShowsMilestones() throws Exception {
        // Moving the server clock back while adding dates the tracker's start that far in the
        // past. The finally block restores real time even if the add fails.
        AppHost.server().setClock(Clock.offset(Clock.systemUTC(), Duration.ofDays(-40).minusHours(5)));
        try {
            add("No sugar", 1, 2);
        } finally {
            AppHost.server().setClock(Clock.systemUTC());
        }
        BehaviourDashboardActivity dash = dashboard();
        ((ActivityBehaviourDashboardBinding) dash.getDatabinding()).rbRefrain.performClick();
        // Waits for the refrain list to hold exactly the one tracker before tapping its row.
        AppHost.until(() -> titles(((ActivityBehaviourDashboardBinding) dash.getDatabinding()).rvTasks).size() == 1);
        BehaviorTimerActivity screen = timer(dash);
        ActivityBehaviorTimerBinding b = (ActivityBehaviorTimerBinding) screen.getDatabinding();
        assertEquals(screen.getString(R.string.refrain_from_something), b.toolLayout.tvHeader.getText().toString());
        // The refrain timer offers eight milestones.
        assertEquals(8, b.rvMilestone.getAdapter().getItemCount());
        // A milestone's title shows a word a line; a title of one word shows alone.
        AdapterBehaviorMilestone milestones = (AdapterBehaviorMilestone) b.rvMilestone.getAdapter();
        // Renames the second milestone to a single word, then re-binds that one item so the change
        // reaches its cell.
        milestones.getMilestoneList().get(1).setTitle("Week");
        milestones.notifyItemChanged(1);
        // Measuring with 0 (unspecified) and laying out at 1000x1000 gives the list room to bind
        // the first cells, so milestone can find their holders.
        b.rvMilestone.measure(0, 0);
        b.rvMilestone.layout(0, 0, 1000, 1000);
        assertEquals("3\nDays", milestone(b, 0));
        assertEquals("Week", milestone(b, 1));
        // 40 days 5 hours: one month (January's 31 days) and 9 days.
        assertTrue(units(b), units(b).startsWith("1 Mon 9 Day 5 Hrs "));
        long start = shown(b);
        // A refrain tracker counts up, so each tick adds one second.
        assertEquals(start + 1, nextTick(b));
        assertEquals(start + 2, nextTick(b));
    }

    @Test
    public void countdownPausesAndResumes() throws Exception {
        // Type 2 is a countdown. Its id is passed straight to the timer as the "mObject" extra,
        // bypassing the dashboard.
        int id = add("Holiday", 2, 0);
        BehaviorTimerActivity screen = Robolectric.buildActivity(BehaviorTimerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BehaviorTimerActivity.class).putExtra("mObject", id)).setup().get();
        ActivityBehaviorTimerBinding b = (ActivityBehaviorTimerBinding) screen.getDatabinding();
        AppHost.until(() -> b.tvTitle.getText().length() > 0);
        long left = shown(b);
        // A running countdown loses one second per tick.
        assertEquals(left - 1, nextTick(b));

        // The same button pauses and resumes; its text switches to resume while paused.
        b.tvCouldntAchieve.performClick();
        AppHost.until(() -> b.tvCouldntAchieve.getText().toString().equals(screen.getString(R.string.resume)));
        left = shown(b);
        // While paused, nextTick runs out its 3 s without a change and returns the same value.
        assertEquals(left, nextTick(b));

        b.tvCouldntAchieve.performClick();
        // After resuming, the button reads stop_counter again and ticks go back to counting down.
        AppHost.until(() -> b.tvCouldntAchieve.getText().toString().equals(screen.getString(R.string.stop_counter)));
        left = shown(b);
        assertEquals(left - 1, nextTick(b));
    }

    @Test
    public void countdownIsEditedFromTheTimerMenu() throws Exception {
        add("Holiday", 2, 0);
        BehaviorTimerActivity screen = timer(dashboardOf(2));
        ActivityBehaviorTimerBinding b = (ActivityBehaviorTimerBinding) screen.getDatabinding();
        b.toolLayout.ivMenu.performClick();
        // The timer menu opens a dialog whose edit entry starts the countdown form filled with the
        // tracker.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvEdit).performClick();
        AddUpdateCounterActivity form = (AddUpdateCounterActivity) AppHost.next();
        ActivityAddUpdateCounterBinding f = (ActivityAddUpdateCounterBinding) form.getDatabinding();
        assertEquals("Holiday", f.etTitle.getText().toString());
        // In edit mode the submit button reads update instead of start.
        assertEquals(form.getString(R.string.update), f.tvStartCountdown.getText().toString());
        f.etTitle.setText("Long holiday");
        f.tvStartCountdown.performClick();
        until(form);
        back(form, screen);
        AppHost.until(() -> b.tvTitle.getText().toString().equals("Long holiday"));
        // The server still lists one countdown, so the edit changed the tracker rather than adding
        // another.
        assertEquals(1, AppHost.post("BehaviorCounter/List?Behavior=Countdown", null).getAsJsonObject("Result").getAsJsonArray("BehaviorCounterList").size());
    }

    private BehaviourDashboardActivity dashboardOf(int type) {
        BehaviourDashboardActivity dash = dashboard();
        ActivityBehaviourDashboardBinding d = (ActivityBehaviourDashboardBinding) dash.getDatabinding();
        // Only type 2 needs the countdown button. Any other type relies on the dashboard's default
        // list, which shows type 0.
        if (type == 2) d.rbCountDown.performClick();
        // Waits for at least one row so the caller can tap row 0.
        AppHost.until(() -> titles(d.rvTasks).size() > 0);
        return dash;
    }

    @Test
    public void finishedTrackerShowsAchievedAndOffersOnlyDelete() throws Exception {
        add("Walk daily", 0, 0);
        // With the server clock eight days ahead, the type-0 tracker added just before is reported
        // as finished.
        AppHost.server().setClock(Clock.offset(Clock.systemUTC(), Duration.ofDays(8)));
        try {
            BehaviorTimerActivity screen = timer(dashboardOf(0));
            ActivityBehaviorTimerBinding b = (ActivityBehaviorTimerBinding) screen.getDatabinding();
            assertEquals(screen.getString(R.string.achieved), b.toolLayout.tvHeader.getText().toString());
            assertEquals(View.VISIBLE, b.ivAchieved.getVisibility());
            // A finished tracker hides the pause/resume button.
            assertEquals(View.GONE, b.tvCouldntAchieve.getVisibility());
            b.toolLayout.ivMenu.performClick();
            // The menu hides its edit entry, leaving delete.
            assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.tvEdit).getVisibility());
        } finally {
            // Restoring the clock in finally keeps an assertion failure from leaving later tests
            // eight days ahead.
            AppHost.server().setClock(Clock.systemUTC());
        }
    }

    @Test
    public void swipingARowDeletesTheTracker() throws Exception {
        add("Walk daily", 0, 0);
        ActivityBehaviourDashboardBinding d = (ActivityBehaviourDashboardBinding) dashboardOf(0).getDatabinding();
        AppHost.settle(100);
        RecyclerView rv = d.rvTasks;
        View row = rv.getChildAt(0);
        // The swipe starts 5 px inside the right edge, at the row's vertical centre.
        float y = row.getTop() + row.getHeight() / 2f, x = rv.getWidth() - 5f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves, 20 ms apart, slide the finger left by a tenth of the width each time,
            // reaching x 0 at the tenth.
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x - i * x / 10, y, 0));
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 0, y, 0));
        // The swipe alone deletes the row, with no confirmation, and then the empty screen and a
        // toast follow.
        AppHost.until(() -> titles(rv).isEmpty());
        assertEquals("Your behaviour has been deleted.", toast());
        assertEquals(View.VISIBLE, d.llEmpty.llEmptyScreen.getVisibility());
    }

    @Test
    public void trackerIsDeletedFromTheTimerMenuAfterConfirming() throws Exception {
        add("Walk daily", 0, 0);
        BehaviourDashboardActivity dash = dashboardOf(0);
        BehaviorTimerActivity screen = timer(dash);
        ((ActivityBehaviorTimerBinding) screen.getDatabinding()).toolLayout.ivMenu.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete).performClick();
        // Settling lets the confirm dialog open, so getLatestDialog returns it and not the menu.
        AppHost.settle(50);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        until(screen);
        back(screen, dash);
        ActivityBehaviourDashboardBinding d = (ActivityBehaviourDashboardBinding) dash.getDatabinding();
        // Once its last tracker is deleted, the dashboard shows llEmptyBehavior.
        AppHost.until(() -> d.llEmptyBehavior.getVisibility() == View.VISIBLE);
        // The server's count for Achieve drops to zero, confirming the delete reached it.
        assertEquals(0, AppHost.post("BehaviorCounter/List?Behavior=Achieve", null).getAsJsonObject("Result").get("BehaviorCount").getAsInt());
    }
}
