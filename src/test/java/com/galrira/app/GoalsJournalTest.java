/*
 * Drives the goal and journal screens end to end under Robolectric, against the backend that
 * AppHost serves. Goals are seeded on the backend with goal(), which posts a UserGoal/AddUpdate
 * body and parses its Result into a ModelMyGoal. Tests then open them from the dashboard's goal
 * tab or build GoalDetailActivity directly with detail(). Journals live in local Realm storage, so
 * journals() clears it before reading the tab, and write() adds entries through the real editor.
 * The dialog helpers read ShadowDialog's newest dialog after a short settle, so each call must
 * follow the tap that shows it, and premium() must run before the screens that should see the plan
 * are built.
 */
package com.galrira.app;

import static com.galrira.app.AppHost.back;
import static com.galrira.app.AppHost.dashboard;
import static com.galrira.app.AppHost.post;
import static com.galrira.app.AppHost.row;
import static com.galrira.app.AppHost.text;
import static com.galrira.app.AppHost.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.galrira.app.activity.AddUpdateJournalActivity;
import com.galrira.app.activity.DashboardActivity;
import com.galrira.app.activity.goal.GoalDetailActivity;
import com.galrira.app.activity.goal.NewGoalActivity;
import com.galrira.app.databinding.ActivityDashboardBinding;
import com.galrira.app.databinding.ActivityGoalDetailBinding;
import com.galrira.app.databinding.ActivityNewGoalBinding;
import com.galrira.app.databinding.ActivityNewJournalBinding;
import com.galrira.app.databinding.FragmentMyGoalBinding;
import com.galrira.app.databinding.FragmentMyJournalBinding;
import com.galrira.app.fragment.MyGoalFragment;
import com.galrira.app.fragment.MyJournalFragment;
import com.galrira.app.model.ModelMyGoal;
import com.galrira.app.storage.JournalsStorage;
import com.galrira.app.storage.RealmController;
import com.google.gson.Gson;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.List;

/** Goals and the journal. */
@RunWith(RobolectricTestRunner.class)
public class GoalsJournalTest {

    /**
     * Counter shared by all tests of the class, so each coupon premium() adds gets a fresh code
     * and Id: the first call gives code H8FREE1 with Id 801, the second H8FREE2 with Id 802.
     */
    private static int coupons;

    /** Redeems a free-premium coupon that this test adds to the backend, then signs in again. */
    private static void premium(String email) throws Exception {
        // The pre-increment makes the first code end in 1 rather than 0, and the Id built on the
        // next line uses the same bumped value.
        String code = "H8FREE" + ++coupons;
        AppHost.server().addCoupon("{\"Id\":" + (800 + coupons) + ",\"Code\":\"" + code + "\",\"CouponType\":0,\"Discount\":0,\"ValidityType\":0,\"ValidityValue\":30,\"Title\":\"t\",\"planIds\":[1]}");
        // Signs in first so the Subscription post runs as this user; the second sign-in afterwards
        // reloads the account so the app sees the plan the coupon granted.
        AppHost.signIn(email, null);
        post("UserSubscription/Subscription", "{\"CouponCode\":\"" + code + "\"}");
        AppHost.signIn(email, null);
    }

    /**
     * LocalDate's toString gives ISO yyyy-MM-dd, so day(5) yields the date five days from today
     * followed by " 12:00", the format the goal end date is posted in.
     */
    private static String day(int plus) {
        return LocalDate.now().plusDays(plus) + " 12:00";
    }

    /**
     * Creates a goal for the signed-in user and returns the stored copy. Type 2 is the long kind
     * that carries milestones, as the long-goal test below saves it as 2. days sets the end date
     * relative to today, and milestones is spliced in as raw JSON objects, or is empty for none.
     */
    private static ModelMyGoal goal(int type, int days, String milestones) throws Exception {
        return new Gson().fromJson(post("UserGoal/AddUpdate", "{\"Id\":0,\"GoalType\":" + type + ",\"Title\":\"Run\",\"Description\":\"5k\",\"UtcEndDate\":\""
                + day(days) + "\",\"MileStoneList\":[" + milestones + "]}").get("Result"), ModelMyGoal.class);
    }

    /**
     * Selects the dashboard tab at index i, waits for the fragment transaction, and returns
     * whatever fragment now fills the container; callers cast it, with index 1 used for goals and
     * 3 for journals.
     */
    private static Fragment tab(DashboardActivity dash, int i) {
        ((ActivityDashboardBinding) dash.getDatabinding()).tabLayout.getTabAt(i).select();
        AppHost.settle(800);
        return dash.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /**
     * Waits briefly so a dialog shown by the last tap is registered, then returns the newest one;
     * called before that tap it would return an older dialog.
     */
    private static Dialog dialog() {
        AppHost.settle(100);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Taps a view inside the newest dialog by id, such as tvOk on a confirm alert, then lets the
     * work it starts run.
     */
    private static void click(int id) {
        dialog().findViewById(id).performClick();
        AppHost.settle(500);
    }

    /** The message of the alert dialog shown last. */
    private static String alert() {
        // Only works on dialogs whose layout contains tvDescription; a picker or sheet would give
        // a null view here.
        return ((TextView) dialog().findViewById(R.id.tvDescription)).getText().toString();
    }

    /**
     * Builds the detail screen directly, with the goal under the "mObject" extra and skipping the
     * list; setup() takes it through create, start and resume.
     */
    private static GoalDetailActivity detail(ModelMyGoal g) {
        return Robolectric.buildActivity(GoalDetailActivity.class, new Intent().putExtra("mObject", g)).setup().get();
    }

    private static ActivityGoalDetailBinding bind(GoalDetailActivity d) {
        return (ActivityGoalDetailBinding) d.getDatabinding();
    }

    /**
     * Opens the picker from etGoalDate, moves it to today plus plusDays and confirms. DatePicker
     * months are zero-based, hence getMonthValue() - 1. The dialog is returned so the caller can
     * inspect its limits.
     */
    private static DatePickerDialog pick(ActivityNewGoalBinding b, int plusDays) {
        b.etGoalDate.performClick();
        DatePickerDialog d = (DatePickerDialog) dialog();
        LocalDate t = LocalDate.now().plusDays(plusDays);
        d.updateDate(t.getYear(), t.getMonthValue() - 1, t.getDayOfMonth());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle(100);
        return d;
    }

    /**
     * Returns only once the screen is finishing, which is how these tests detect a save that
     * passed validation.
     */
    private static void save(Activity screen, View button) {
        button.performClick();
        AppHost.until(screen::isFinishing);
    }

    /**
     * A free user's own goal shows in rvGoal while the suggested list stays empty and hidden.
     */
    @Test
    public void goalsTabListsOwnGoalsAndHidesSuggestionsFromFreeUsers() throws Exception {
        AppHost.signIn("goal34@x.io", null);
        goal(1, 1, "");
        FragmentMyGoalBinding b = ((MyGoalFragment) tab(dashboard(), 1)).getBinding();
        AppHost.until(() -> b.rvGoal.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, b.rvGoal.getVisibility());
        assertEquals(0, b.rvSuggestedGoal.getAdapter().getItemCount());
        assertEquals(View.GONE, b.rvSuggestedGoal.getVisibility());
    }

    /**
     * Walks the add-goal form through each check in turn: title, description, date, then a date in
     * the past.
     */
    @Test
    public void aShortGoalIsCheckedAddedAndThenLimitedForFreeUsers() throws Exception {
        AppHost.signIn("goal35@x.io", null);
        DashboardActivity dash = dashboard();
        FragmentMyGoalBinding g = ((MyGoalFragment) tab(dash, 1)).getBinding();
        AppHost.untilShown(g.tvAddGoal);
        g.tvAddGoal.performClick();
        NewGoalActivity add = (NewGoalActivity) AppHost.next();
        ActivityNewGoalBinding b = (ActivityNewGoalBinding) add.getDatabinding();
        b.tvAddGoal.performClick();
        assertEquals(text(R.string.valid_insert_title), toast());
        b.etTitle.setText("Read");
        b.tvAddGoal.performClick();
        assertEquals(text(R.string.valid_insert_description), toast());
        b.etDescription.setText("A book a month");
        b.tvAddGoal.performClick();
        assertEquals(text(R.string.valid_select_goal_date), toast());
        // The picker was moved three days back, yet its minimum date lies within the last minute;
        // the one-minute slack absorbs the time spent since the picker was built. The save that
        // follows is still refused with the past-date message and the screen stays open.
        assertTrue(pick(b, -3).getDatePicker().getMinDate() > System.currentTimeMillis() - 60_000);
        b.tvAddGoal.performClick();
        assertEquals("The goal date cannot be in the past.", toast());
        assertFalse(add.isFinishing());
        // Today's date passes, so the save finishes the screen.
        pick(b, 0);
        save(add, b.tvAddGoal);
        assertEquals("Your goal has been added.", toast());

        // With one goal stored, the toolbar plus shows the sheet with ivSheetClose and starts no
        // activity, which is the free-user limit.
        back(add, dash);
        AppHost.until(() -> g.rvGoal.getAdapter().getItemCount() == 1);
        g.llToolbar.ivPlus.performClick();
        assertTrue(dialog().findViewById(R.id.ivSheetClose).isShown());
        assertNull(AppHost.next());
    }

    /**
     * For a free user rbLong leaves rbShort checked and keeps the long-goal section hidden.
     */
    @Test
    public void aLongGoalNeedsPremiumAndAMilestone() throws Exception {
        AppHost.signIn("goal35b@x.io", null);
        NewGoalActivity add = Robolectric.buildActivity(NewGoalActivity.class).setup().get();
        ActivityNewGoalBinding b = (ActivityNewGoalBinding) add.getDatabinding();
        b.rbLong.performClick();
        assertTrue(b.rbShort.isChecked());
        assertEquals(View.GONE, b.llIfLongGoal.getVisibility());

        // A new NewGoalActivity is built after premium(), since the first one was created under
        // the free plan.
        premium("goal35b@x.io");
        add = Robolectric.buildActivity(NewGoalActivity.class).setup().get();
        ActivityNewGoalBinding p = (ActivityNewGoalBinding) add.getDatabinding();
        p.rbLong.performClick();
        assertEquals(View.VISIBLE, p.llIfLongGoal.getVisibility());
        p.etTitle.setText("Marathon");
        p.etDescription.setText("42k");
        pick(p, 30);
        // A long goal whose milestone has no title is refused with the milestone message.
        p.tvAddGoal.performClick();
        assertEquals(text(R.string.valid_insert_milestone), toast());
        // Fills the first milestone through the activity's list rather than its view; the goal
        // then saves as type 2 with that title.
        add.getMilestoneList().get(0).setTitle("10k");
        save(add, p.tvAddGoal);
        ModelMyGoal saved = add.getModelMyGoal();
        assertEquals(2, saved.getGoalType());
        assertEquals("10k", saved.getMileStoneList().get(0).getTitle());
    }

    /**
     * A goal ending in five days gives five timeline rows: the start date at 0, the achieved
     * action visible on row 2, and the goal date at 4.
     */
    @Test
    public void aGoalsTimelineShowsStartTodayAndGoalDates() throws Exception {
        AppHost.signIn("goal36@x.io", null);
        goal(1, 5, "");
        DashboardActivity dash = dashboard();
        FragmentMyGoalBinding g = ((MyGoalFragment) tab(dash, 1)).getBinding();
        AppHost.until(() -> g.rvGoal.getAdapter().getItemCount() == 1);
        row(g.rvGoal, 0).findViewById(R.id.llMain).performClick();
        ActivityGoalDetailBinding b = bind((GoalDetailActivity) AppHost.next());
        assertEquals("Run", b.tvTitle.getText().toString());
        assertEquals(5, b.rvGoalDate.getAdapter().getItemCount());
        assertEquals("Start date", ((TextView) row(b.rvGoalDate, 0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.VISIBLE, row(b.rvGoalDate, 2).findViewById(R.id.tvAchieved).getVisibility());
        assertEquals("Goal date", ((TextView) row(b.rvGoalDate, 4).findViewById(R.id.tvTitle)).getText().toString());
    }

    /**
     * Editing goes through the detail menu; the editor shows the update header with the title
     * prefilled, and after going back the detail screen shows the new title.
     */
    @Test
    public void aGoalIsEditedFromItsMenu() throws Exception {
        AppHost.signIn("goal37@x.io", null);
        GoalDetailActivity d = detail(goal(1, 2, ""));
        bind(d).toolLayout.ivMenu.performClick();
        click(R.id.tvEdit);
        NewGoalActivity edit = (NewGoalActivity) AppHost.next();
        ActivityNewGoalBinding b = (ActivityNewGoalBinding) edit.getDatabinding();
        assertEquals(text(R.string.update_goal_title), b.toolLayout.tvHeader.getText().toString());
        assertEquals("Run", b.etTitle.getText().toString());
        b.etTitle.setText("Run far");
        save(edit, b.tvAddGoal);
        assertEquals("Your goal has been updated.", toast());
        back(edit, d);
        assertEquals("Run far", bind(d).tvTitle.getText().toString());
    }

    /**
     * Ticking the first of two milestones completes it with a toast. Ticking the last one asks for
     * confirmation, and after tvOk the goal itself is achieved.
     */
    @Test
    public void milestonesAreTickedAndTheLastOneAchievesTheGoal() throws Exception {
        AppHost.signIn("goal38@x.io", null);
        GoalDetailActivity d = detail(goal(2, 9, "{\"Title\":\"a\"},{\"Title\":\"b\"}"));
        RecyclerView ms = bind(d).rvMilestone;
        row(ms, 0).findViewById(R.id.ivSelection).performClick();
        AppHost.until(() -> d.getMilestoneList().get(0).isIsCompleted());
        assertEquals("Milestone completed. Well done!", toast());
        // Counts the dialogs shown so far to prove that a second tap on a completed milestone
        // opens nothing.
        int shown = ShadowDialog.getShownDialogs().size();
        row(ms, 0).findViewById(R.id.ivSelection).performClick();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        row(ms, 1).findViewById(R.id.ivSelection).performClick();
        assertEquals(text(R.string.milestone_alert_msg), alert());
        click(R.id.tvOk);
        AppHost.until(() -> d.getModelMyGoal().isIsAchieved());
    }

    /**
     * On a goal that still has an open milestone, the achieved action on row 2 shows the milestone
     * alert instead of achieving.
     */
    @Test
    public void aGoalIsAchievedFromTodaysRowAndThenCannotBeEdited() throws Exception {
        AppHost.signIn("goal39@x.io", null);
        GoalDetailActivity open = detail(goal(2, 3, "{\"Title\":\"a\"}"));
        row(bind(open).rvGoalDate, 2).findViewById(R.id.tvAchieved).performClick();
        assertEquals(text(R.string.archived_milestone_alert_msg), alert());

        GoalDetailActivity d = detail(goal(1, 0, ""));
        RecyclerView dates = bind(d).rvGoalDate;
        // An end date of today gives three timeline rows here, against five for the goal ending in
        // five days.
        assertEquals(3, dates.getAdapter().getItemCount());
        row(dates, 2).findViewById(R.id.tvAchieved).performClick();
        AppHost.until(() -> d.getModelMyGoal().isIsAchieved());
        // Once achieved, row 2's title switches to the achieved header, and the menu then hides
        // tvEdit.
        assertEquals(text(R.string.goal_achieved_header), ((TextView) row(dates, 2).findViewById(R.id.tvTitle)).getText().toString());
        bind(d).toolLayout.ivMenu.performClick();
        assertEquals(View.GONE, dialog().findViewById(R.id.tvEdit).getVisibility());
    }

    /**
     * Delete asks first; after tvOk the screen finishes and the backend's UserGoal/List returns an
     * empty MyGoalList.
     */
    @Test
    public void aGoalIsDeletedAfterConfirming() throws Exception {
        AppHost.signIn("goal40@x.io", null);
        GoalDetailActivity d = detail(goal(1, 2, ""));
        bind(d).toolLayout.ivMenu.performClick();
        click(R.id.tvDelete);
        assertEquals(text(R.string.delete_alert_msg), alert());
        click(R.id.tvOk);
        AppHost.until(d::isFinishing);
        assertEquals("Your goal has been deleted.", toast());
        assertEquals(0, post("UserGoal/List", "{}").getAsJsonObject("Result").getAsJsonArray("MyGoalList").size());
    }

    /**
     * Clears all local Realm data before opening tab 3, so journal counts and row positions in
     * each test start from zero.
     */
    private static FragmentMyJournalBinding journals(DashboardActivity dash) {
        RealmController.with(dash).clearAll();
        FragmentMyJournalBinding b = ((MyJournalFragment) tab(dash, 3)).getBinding();
        AppHost.settle(500);
        return b;
    }

    /**
     * Reads journals straight from local storage, bypassing the list adapter, to check what a save
     * actually wrote.
     */
    private static List<JournalsStorage> stored(Activity a) {
        return RealmController.with(a).getJournals();
    }

    /**
     * The button must be one that opens AddUpdateJournalActivity, otherwise the cast of next()
     * fails. After saving, the test returns to the dashboard so the tab refreshes.
     */
    private static void write(DashboardActivity dash, View button, String title, String text) {
        button.performClick();
        AddUpdateJournalActivity add = (AddUpdateJournalActivity) AppHost.next();
        ActivityNewJournalBinding b = (ActivityNewJournalBinding) add.getDatabinding();
        b.etTitle.setText(title);
        b.etDecription.setText(text);
        save(add, b.tvSave);
        back(add, dash);
    }

    /**
     * A free user with no journals sees the add and upgrade actions, no share row and no
     * suggestions.
     */
    @Test
    public void journalsTabShowsTheEmptyStateAndNoSuggestionsToFreeUsers() throws Exception {
        AppHost.signIn("jour41@x.io", null);
        FragmentMyJournalBinding b = journals(dashboard());
        assertEquals(View.VISIBLE, b.tvAddJournal.getVisibility());
        assertEquals(View.VISIBLE, b.tvUpgradeNow.getVisibility());
        assertEquals(View.GONE, b.rlShare.getVisibility());
        assertEquals(0, b.rvSuggestedJournals.getAdapter().getItemCount());
    }

    @Test
    public void aJournalIsCheckedWrittenListedAndThenLimitedForFreeUsers() throws Exception {
        AppHost.signIn("jour42@x.io", null);
        DashboardActivity dash = dashboard();
        FragmentMyJournalBinding j = journals(dash);
        j.tvAddJournal.performClick();
        AddUpdateJournalActivity add = (AddUpdateJournalActivity) AppHost.next();
        ActivityNewJournalBinding b = (ActivityNewJournalBinding) add.getDatabinding();
        b.tvSave.performClick();
        assertEquals(text(R.string.valid_insert_title), toast());
        b.etTitle.setText("Monday");
        // A description of spaces only is refused like an empty one.
        b.etDecription.setText("  ");
        b.tvSave.performClick();
        assertEquals(text(R.string.valid_insert_description), toast());
        // Back with unsaved input shows the journal back alert. The description is filled only
        // now, before tvOk, and confirming saves the entry and finishes the screen, as the stored
        // title shows.
        add.onBackPressed();
        assertEquals(text(R.string.journal_back_msg), alert());
        b.etDecription.setText("A calm day");
        click(R.id.tvOk);
        assertTrue(add.isFinishing());
        assertEquals("Monday", stored(dash).get(0).getJournalsTitle());

        // After one entry the share row appears, and the toolbar plus opens the limit sheet
        // instead of a new editor.
        back(add, dash);
        assertEquals(1, j.rvMyJournals.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, j.rlShare.getVisibility());
        j.llToolbar.ivPlus.performClick();
        assertNull(AppHost.next());
        assertTrue(dialog().findViewById(R.id.ivSheetClose).isShown());
    }

    /**
     * Editing replaces the single entry rather than adding one, and moves its stored time forward.
     */
    @Test
    public void aJournalIsEditedAndKeepsItsTimeUntilChanged() throws Exception {
        AppHost.signIn("jour43@x.io", null);
        DashboardActivity dash = dashboard();
        FragmentMyJournalBinding j = journals(dash);
        write(dash, j.tvAddJournal, "Old", "Text");
        long time = stored(dash).get(0).getJournalsTime();
        row(j.rvMyJournals, 0).findViewById(R.id.llMain).performClick();
        AddUpdateJournalActivity edit = (AddUpdateJournalActivity) AppHost.next();
        ActivityNewJournalBinding b = (ActivityNewJournalBinding) edit.getDatabinding();
        assertEquals(text(R.string.journal_entry), b.toolLayout.tvHeader.getText().toString());
        assertEquals("Old", b.etTitle.getText().toString());
        // A short pause lets the time stored by the edit be strictly greater than the one saved
        // earlier.
        Thread.sleep(5);
        b.etTitle.setText("New");
        save(edit, b.tvSave);
        assertEquals(1, stored(dash).size());
        assertEquals("New", stored(dash).get(0).getJournalsTitle());
        assertTrue(stored(dash).get(0).getJournalsTime() > time);
    }

    /**
     * A premium user can add a second entry from the toolbar plus and sees suggestions.
     */
    @Test
    public void aJournalIsDeletedBySwiping() throws Exception {
        premium("jour44@x.io");
        DashboardActivity dash = dashboard();
        FragmentMyJournalBinding j = journals(dash);
        write(dash, j.tvAddJournal, "First", "One");
        write(dash, j.llToolbar.ivPlus, "Second", "Two");
        assertEquals(2, j.rvMyJournals.getAdapter().getItemCount());
        assertTrue(j.rvSuggestedJournals.getAdapter().getItemCount() > 0);
        // The swipe helper is the list's first item decoration. Its callback field is private, so
        // it is read by reflection, and onSwiped is called directly for position 0 instead of
        // simulating a drag.
        ItemTouchHelper helper = (ItemTouchHelper) j.rvMyJournals.getItemDecorationAt(0);
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(helper)).onSwiped(j.rvMyJournals.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        // Swiping row 0 removed "Second", so the entry written last sits at the top of the list,
        // and storage now holds only "First".
        assertEquals(1, stored(dash).size());
        assertEquals("First", stored(dash).get(0).getJournalsTitle());
        assertEquals(1, j.rvMyJournals.getAdapter().getItemCount());
    }

    @Test
    public void journalExportNeedsEntriesAndStoragePermission() throws Exception {
        AppHost.signIn("jour45@x.io", null);
        DashboardActivity dash = dashboard();
        FragmentMyJournalBinding j = journals(dash);
        MyJournalFragment f = (MyJournalFragment) dash.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        String[] storage = {android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        j.ivShare.performClick();
        // Feeds the fragment a denied result for both storage permissions, -1 being
        // PackageManager.PERMISSION_DENIED; the fragment answers with the storage permission
        // alert.
        f.onRequestPermissionsResult(6446, storage, new int[]{-1, -1});
        assertEquals(text(R.string.storage_permission_msg), alert());

        // With permissions granted but no entries, share only asks the user to add journals.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        j.ivShare.performClick();
        assertEquals(text(R.string.valid_add_journals), toast());
        write(dash, j.tvAddJournal, "Pdf", "Body");
        // As on a device, the public Download folder lies in external storage; FileProvider keeps
        // its roots in a static cache, which on Android dies with the process.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        // sCache is private, hence the reflection; clearing it makes FileProvider rebuild its
        // roots from the external directory set just above.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        j.ivShare.performClick();
        AppHost.settle(100);
        // The share goes out as a chooser whose EXTRA_INTENT holds the actual PDF intent.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), text(R.string.my_journals_pdf) + ".pdf");
        // ISO-8859-1 maps each byte to one char, so the PDF can be searched as text. The check
        // wants a PDF header, the heading drawn by a text operator, the title directly followed by
        // the body, and no leftover font-size markup.
        String written = new String(java.nio.file.Files.readAllBytes(pdf.toPath()), java.nio.charset.StandardCharsets.ISO_8859_1);
        assertTrue(written.startsWith("%PDF") && written.contains("(MY JOURNAL) Tj") && written.contains("PdfBody") && !written.contains("font-size"));
    }
}
