/*
 * Robolectric tests of DashboardActivity as reached through SigninActivity: first-run dialogs, the
 * home cards and graph, the day-range and view choices, popups, the expiry banner, the quick-add
 * sheet, the tabs, a push intent, and the More hub. Users and their data are made with
 * AppHost.post calls to the server's HTTP API. Later days are simulated by moving the server's
 * clock, and realClock puts it back before and after every test. signIn types credentials into
 * SigninActivity, takes the started DashboardActivity and waits until DashboardFragment has its
 * child view. Helpers child, cards, home, reload, tab, showing and tap locate fragments and
 * dialogs for the assertions.
 */
package com.galrira.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galrira.app.activity.AddUpdateJournalActivity;
import com.galrira.app.activity.ArticleOfDayActivity;
import com.galrira.app.activity.DashboardActivity;
import com.galrira.app.activity.goal.NewGoalActivity;
import com.galrira.app.activity.gratitude.AddGratitudeActivity;
import com.galrira.app.activity.gratitude.GratitudeDiaryActivity;
import com.galrira.app.activity.hremployee.PrePlayKeepieActivity;
import com.galrira.app.activity.inapp.PurchasePremiumActivity;
import com.galrira.app.activity.user.ReferFriendActivity;
import com.galrira.app.activity.user.SigninActivity;
import com.galrira.app.activity.vitalinfo.AddVitalActivity;
import com.galrira.app.activity.vitalinfo.PastVitalsActivity;
import com.galrira.app.activity.behaviorcounter.BehaviourDashboardActivity;
import com.galrira.app.activity.healthreport.HealthReportActivity;
import com.galrira.app.activity.medicine.MedicineTrackerActivity;
import com.galrira.app.activity.settings.GamificationActivity;
import com.galrira.app.activity.settings.HelplineActivity;
import com.galrira.app.activity.settings.MindfulnessActivity;
import com.galrira.app.activity.settings.NotificationActivity;
import com.galrira.app.databinding.ActivityDashboardBinding;
import com.galrira.app.databinding.FragmentDashboardBinding;
import com.galrira.app.databinding.FragmentDashboardGraphBinding;
import com.galrira.app.databinding.FragmentDashboardProgressBinding;
import com.galrira.app.databinding.FragmentMoreBinding;
import com.galrira.app.fragment.DashboardFragment;
import com.galrira.app.fragment.MoreFragment;
import com.galrira.app.fragment.MyGoalFragment;
import com.galrira.app.fragment.MyJournalFragment;
import com.galrira.app.fragment.PlusFragment;
import com.galrira.app.fragment.dashboard.DashboardGraphFragment;
import com.galrira.app.fragment.dashboard.DashboardProgressFragment;
import com.galrira.app.storage.JournalsStorage;
import com.galrira.app.storage.SharedPreferenceUtil;
import com.galrira.app.utility.K;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

/** The dashboard a signed-in user reaches, its tabs, sheets and popups, and the More hub. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * Formats instants as "yyyy-MM-dd HH:mm" in UTC, the form used for UtcVitalDate and UtcEndDate
     * in request bodies.
     */
    private static final DateTimeFormatter UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneOffset.UTC);
    /**
     * The application, used to read intents it started and its package name.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Running before and after each test means a clock offset or a failing clock set by one test
     * never reaches the next.
     */
    @Before
    @After
    public void realClock() {
        AppHost.server().setClock(Clock.systemUTC());
    }

    // ---- the user, made over the stand-in's HTTP API as the app's other screens would ----

    /** A new user with a finished profile; returns the email. */
    private String register() throws IOException {
        // nanoTime gives every call its own address, so no two tests share a user or its data.
        String email = "dash" + System.nanoTime() + "@example.org";
        AppHost.login(email, null);
        // The profile name "Asha" is what the More hub greets with.
        AppHost.post("Account/CompleteProfile", "{\"ProfileUserName\":\"Asha\",\"Gender\":0}");
        return email;
    }

    /**
     * Posts one day of vitals, daysAgo days before now, with all eight vitals (0 to 7) at the same
     * percent. For example, percent 40 makes every home card read "40%".
     */
    private void vitals(int daysAgo, int percent) throws IOException {
        StringBuilder log = new StringBuilder();
        // A comma goes before every entry except the first, so the vitalLog array is valid JSON.
        for (int i = 0; i < 8; i++) log.append(i == 0 ? "" : ",").append("{\"vital\":").append(i).append(",\"percentage\":").append(percent).append('}');
        AppHost.post("DailyVital/AddUpdate", "{\"UtcVitalDate\":\"" + UTC.format(Instant.now().minus(Duration.ofDays(daysAgo))) + "\",\"vitalLog\":[" + log + "]}");
    }

    /**
     * Returns CompletedTimes for the given ActionModule from the server's point log, or -1 if that
     * module is not listed.
     */
    private int timesDone(String module) throws IOException {
        for (var e : AppHost.post("UserPointLog/GetPoint", "{}").getAsJsonObject("Result").getAsJsonArray("UserPoints"))
            if (e.getAsJsonObject().get("ActionModule").getAsString().equals(module)) return e.getAsJsonObject().get("CompletedTimes").getAsInt();
        return -1;
    }

    /**
     * The server clock runs days ahead of real UTC time until realClock resets it.
     */
    private void serverDaysAhead(int days) {
        AppHost.server().setClock(Clock.offset(Clock.systemUTC(), Duration.ofDays(days)));
    }

    // ---- the app's own route: SigninActivity signs in and starts the dashboard ----

    private DashboardActivity signIn(String email, Intent intent) {
        // Types the email and the shared password into SigninActivity and taps the email button.
        // AppHost.started() gives the activity that the sign-in launched.
        AppHost.typeSignin(Robolectric.buildActivity(SigninActivity.class, intent).setup().get(), email, AppHost.PASSWORD, true).btnEmail.performClick();
        DashboardActivity dash = (DashboardActivity) AppHost.started();
        // Waits for DashboardFragment's child view, so callers can read cards at once.
        AppHost.until(() -> child(dash) != null);
        return dash;
    }

    private DashboardActivity signIn(String email) {
        return signIn(email, new Intent());
    }

    private static DashboardFragment home(DashboardActivity d) {
        return (DashboardFragment) d.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /**
     * Returns null until DashboardFragment is added, so it can be polled while the fragment is
     * still being swapped.
     */
    private static Fragment child(DashboardActivity d) {
        Fragment f = d.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        return f instanceof DashboardFragment && f.isAdded() ? f.getChildFragmentManager().findFragmentById(R.id.frameLayout) : null;
    }

    /**
     * The cast assumes the card (progress) view type is the one showing.
     */
    private static FragmentDashboardProgressBinding cards(DashboardActivity d) {
        return ((DashboardProgressFragment) child(d)).getBinding();
    }

    /** Taps the home tab again, which loads a fresh dashboard. */
    private static void reload(DashboardActivity d) {
        Fragment old = home(d);
        d.getBinding().tabLayout.getTabAt(0).view.performClick();
        // Waits for a new DashboardFragment instance, told apart from the old one by identity, and
        // for its child view.
        AppHost.until(() -> home(d) != old && child(d) != null);
    }

    private static void tab(DashboardActivity d, int i) {
        d.getBinding().tabLayout.getTabAt(i).view.performClick();
        AppHost.settle(100);
    }

    /**
     * Returns the last showing dialog that contains the view, or null if none does.
     */
    private static Dialog showing(int viewId) {
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(viewId) != null) found = d;
        return found;
    }

    private static void tap(int viewId) {
        // Assumes some showing dialog has the view; with none, showing() returns null and this
        // call throws.
        showing(viewId).findViewById(viewId).performClick();
        AppHost.settle(100);
    }

    /** Lays a list out on a tall screen so that all its rows exist. */
    private static void layOut(RecyclerView list) {
        // Measuring the list at an exact 4000 by 4000 pixels makes it bind every row, so
        // findViewHolderForAdapterPosition finds each one.
        int tall = View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY);
        list.measure(tall, tall);
        list.layout(0, 0, 4000, 4000);
    }

    @Test
    public void firstRunShowsTermsThenTabTourThenSettingsTipOnce() throws Exception {
        // The first start shows the terms dialog. Its tvGotit records that it was seen and lets
        // the tab tour begin.
        DashboardActivity dash = signIn(register());
        tap(R.id.tvGotit);
        assertTrue(K.INSTANCE.isShowInfoDialog_2());
        Fragment tour = dash.getSupportFragmentManager().findFragmentByTag("OnBoardingDialog");
        TextView next = tour.requireView().findViewById(R.id.tvNext);
        // One Next moves the tour to the Goals page.
        next.performClick();
        assertEquals(dash.getString(R.string.goals), ((TextView) tour.requireView().findViewById(R.id.tvTitle)).getText().toString());
        // Four more Next taps pass the last page. The tour then closes and records onboarding as
        // shown.
        for (int i = 0; i < 4; i++) next.performClick();
        AppHost.settle(200);
        assertTrue(K.INSTANCE.isOnBoardingShowed());
        assertFalse(tour.isAdded());
        // The last page leads to the More tab, whose first visit shows the settings tip once.
        assertEquals(4, dash.getBinding().tabLayout.getSelectedTabPosition());
        assertTrue(dash.getOnSettingQuickDialog().isShowing());
        assertTrue(K.INSTANCE.isSettingOnBoardingShowed_2());
        dash.getOnSettingQuickDialog().findViewById(R.id.tvGotIt).performClick();
        // Leaving and coming back to More does not show the tip again, since it was already
        // recorded as shown.
        tab(dash, 0);
        tab(dash, 4);
        assertFalse(dash.getOnSettingQuickDialog().isShowing());
    }

    @Test
    public void anUnfinishedTourShowsAgainOnTheNextStart() throws Exception {
        String email = register();
        signIn(email);
        // Only the terms dialog is dismissed here; the tour is left unfinished.
        tap(R.id.tvGotit);
        // On the second start the terms dialog does not come back, but the unfinished tour does.
        DashboardActivity again = signIn(email);
        assertNull(showing(R.id.tvGotit));
        assertNotNull(again.getSupportFragmentManager().findFragmentByTag("OnBoardingDialog"));
    }

    @Test
    public void homeDashboardShowsTheVitalsTheServerAverages() throws Exception {
        String email = register();
        // Today's vitals at 40% fall inside the default range, so each card shows the server's
        // average, 40%.
        vitals(0, 40);
        DashboardActivity dash = signIn(email);
        FragmentDashboardProgressBinding cards = cards(dash);
        assertEquals("40%", cards.tvMood.getText().toString());
        assertEquals("40%", cards.tvFood.getText().toString());
        assertEquals(View.VISIBLE, cards.llArticle.rlArticle.getVisibility());
        assertFalse(cards.llArticle.tvArticleTitle.getText().toString().isEmpty());
        assertTrue(SharedPreferenceUtil.INSTANCE.getBoolean(K.isVitalAdded, false));
        assertEquals(View.VISIBLE, home(dash).getBinding().llData.getVisibility());
    }

    @Test
    public void aFailedLoadShowsTheServerErrorView() throws Exception {
        DashboardActivity dash = signIn(register());
        // A clock whose instant() throws makes every server request that reads the time fail.
        AppHost.server().setClock(new Clock() {
            @Override public ZoneId getZone() { return ZoneOffset.UTC; }
            @Override public Clock withZone(ZoneId zone) { return this; }
            @Override public Instant instant() { throw new IllegalStateException("backend down"); }
        });
        Fragment old = home(dash);
        // Tapping the home tab builds a new DashboardFragment, whose load now fails.
        dash.getBinding().tabLayout.getTabAt(0).view.performClick();
        AppHost.until(() -> home(dash) != old && home(dash).isAdded());
        FragmentDashboardBinding b = home(dash).getBinding();
        AppHost.until(() -> b.llEmpty.llServerError.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, b.llData.getVisibility());
        // The failure shows the server-error view, hides the data, and toasts K.requestTimeOut.
        assertEquals(K.requestTimeOut, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewDayRangeIsStoredAndReRequested() throws Exception {
        String email = register();
        // Vitals from 20 days ago fall outside the default range, so the mood card starts empty.
        vitals(20, 60);
        DashboardActivity dash = signIn(email);
        assertEquals("", cards(dash).tvMood.getText().toString());
        home(dash).getBinding().tvSelectDays.performClick();
        RecyclerView days = showing(R.id.rvdays).findViewById(R.id.rvdays);
        layOut(days);
        Fragment old = child(dash);
        // Position 2 in the days list stores the value 2, shown as "1 month" after a reload. Its
        // range reaches 20 days back, so the new child view shows 60%.
        days.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvTime).performClick();
        assertEquals(2, K.INSTANCE.dashboardDaysValue());
        AppHost.until(() -> child(dash) != old);
        assertEquals("60%", cards(dash).tvMood.getText().toString());
        // A fresh dashboard keeps the stored range and its figures.
        reload(dash);
        assertEquals("1 month", home(dash).getBinding().tvSelectDays.getText().toString());
        assertEquals("60%", cards(dash).tvMood.getText().toString());
    }

    @Test
    public void graphViewIsStoredAndTheLastLineCannotBeUnticked() throws Exception {
        String email = register();
        vitals(1, 30);
        vitals(0, 70);
        DashboardActivity dash = signIn(email);
        home(dash).getBinding().tvSelectView.performClick();
        // Choosing the graph stores the Graph view type and swaps the child fragment.
        tap(R.id.llGraph);
        assertEquals(K.DashboardViewType.Graph.ordinal(), K.INSTANCE.dashboardViewTypeValue());
        AppHost.until(() -> child(dash) instanceof DashboardGraphFragment);
        FragmentDashboardGraphBinding g = ((DashboardGraphFragment) child(dash)).getBinding();
        CheckBox[] boxes = {g.cbMood, g.cbSleep, g.cbWater, g.cbExcercise, g.cbFood, g.cbRelaxed, g.cbProductive, g.cbSocial};
        // Pressing all eight boxes unticks the first seven, but the last one stays ticked because
        // at least one line must remain. Pressing it again changes nothing.
        for (CheckBox box : boxes) press(box);
        for (int i = 0; i < 7; i++) assertFalse(boxes[i].isChecked());
        assertTrue(boxes[7].isChecked());
        press(boxes[7]);
        assertTrue(boxes[7].isChecked());
        // After a reload the graph is still chosen, because the view type was stored.
        reload(dash);
        assertTrue(child(dash) instanceof DashboardGraphFragment);
    }

    /** A finger tap: the box is pressed while it toggles. */
    private static void press(CheckBox box) {
        box.setPressed(true);
        box.performClick();
        box.setPressed(false);
    }

    @Test
    public void aVitalCardOpensItsTrendOnlyWhenThereAreDays() throws Exception {
        DashboardActivity dash = signIn(register());
        // With no vital days recorded, tapping the sleep card opens no sheet.
        cards(dash).llSleep.performClick();
        assertNull(((DashboardProgressFragment) child(dash)).getBottomSheetDialog());
        vitals(0, 50);
        reload(dash);
        cards(dash).llSleep.performClick();
        // Once a day exists, the tap opens a bottom sheet titled with the vital's enum name,
        // "Sleep".
        Dialog trend = ((DashboardProgressFragment) child(dash)).getBottomSheetDialog();
        assertTrue(trend.isShowing());
        assertEquals(K.Vital.Sleep.name(), ((TextView) trend.findViewById(R.id.tvVitalName)).getText().toString());
    }

    @Test
    public void theArticleOfTheDayOpensAndCountsAsReadAfter20Seconds() throws Exception {
        DashboardActivity dash = signIn(register());
        cards(dash).llArticle.ivArticle.performClick();
        // The intent started by the tap is taken and its activity is built by hand, so its
        // lifecycle can be driven step by step.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<ArticleOfDayActivity> opened = Robolectric.buildActivity(ArticleOfDayActivity.class, intent).setup();
        android.webkit.WebView page = opened.get().findViewById(R.id.webview);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("https://example.org/articles/"));
        // A tel: link is taken over by the page's client and started as ACTION_DIAL.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel:5550100"));
        assertEquals(Intent.ACTION_DIAL, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        // Leaving before 20 seconds cancels the count; it starts again on return.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        opened.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        opened.start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        // The real sleep gives any background request time to land before the zero is checked.
        Thread.sleep(300);
        assertEquals(0, timesDone("readArtical"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppHost.until(() -> {
            try {
                return timesDone("readArtical") == 1;
            } catch (IOException e) {
                return false;
            }
        });
        assertEquals(1, timesDone("readArtical"));
    }

    @Test
    public void homePopupsLeadToTrialReferralAndRating() throws Exception {
        String email = register();
        for (int day = 1; day <= 7; day++) {
            // Master data is fetched once for each of days 1 to 7 ahead of real time. The sign-in
            // after that brings the popups used below.
            serverDaysAhead(day);
            AppHost.post("Master/GetData", "{}");
        }
        DashboardActivity dash = signIn(email);
        // The first popup's refer button opens the purchase screen; after a reload, the next
        // popup's opens the referral screen.
        tap(R.id.tvRefer);
        assertEquals(PurchasePremiumActivity.class, AppHost.opened());
        reload(dash);
        tap(R.id.tvRefer);
        assertEquals(ReferFriendActivity.class, AppHost.opened());
        reload(dash);
        // Two yes taps on the next popup start an ACTION_VIEW whose link names this app's package
        // id.
        tap(R.id.tvYes);
        tap(R.id.tvYes);
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().contains("id=" + app.getPackageName()));
    }

    @Test
    public void anExpiredSubscriptionShowsABannerUntilClosed() throws Exception {
        String email = register();
        // The coupon titled "1 day" is redeemed. Three days later, by the server's clock, the
        // subscription has lapsed and the banner shows.
        AppHost.server().addCoupon("{\"Id\":71,\"Code\":\"DASH1DAY\",\"CouponType\":0,\"Discount\":0,\"ValidityType\":0,\"ValidityValue\":1,\"Title\":\"1 day\",\"planIds\":[1]}");
        AppHost.post("UserSubscription/Subscription", "{\"CouponCode\":\"DASH1DAY\"}");
        serverDaysAhead(3);
        DashboardActivity dash = signIn(email);
        ActivityDashboardBinding b = dash.getBinding();
        AppHost.until(() -> b.llExpire.getVisibility() == View.VISIBLE);
        // Tapping the banner opens the purchase screen and stores isCancelSubscriptionBanner. The
        // banner then hides and stays hidden after a reload.
        b.tvExpireTitle.performClick();
        assertEquals(PurchasePremiumActivity.class, AppHost.opened());
        assertTrue(K.INSTANCE.isCancelSubscriptionBanner());
        AppHost.until(() -> b.llExpire.getVisibility() == View.GONE);
        reload(dash);
        AppHost.settle(300);
        assertEquals(View.GONE, b.llExpire.getVisibility());
    }

    @Test
    public void quickAddSheetRoutesANewUserToEachFirstEntry() throws Exception {
        DashboardActivity dash = signIn(register());
        // A user with no entries gets each quick-add icon's add screen.
        AppHost.quickAdd(dash, R.id.ivAddGoals);
        assertEquals(NewGoalActivity.class, AppHost.opened());
        AppHost.quickAdd(dash, R.id.ivAddVitals);
        assertEquals(AddVitalActivity.class, AppHost.opened());
        AppHost.quickAdd(dash, R.id.ivAddGratitudes);
        assertEquals(AddGratitudeActivity.class, AppHost.opened());
        AppHost.quickAdd(dash, R.id.ivAddJournals);
        assertEquals(AddUpdateJournalActivity.class, AppHost.opened());
    }

    @Test
    public void quickAddSheetSendsAFreeUserPastTheLimitsToTheUpsell() throws Exception {
        String email = register();
        // A day of vitals, one gratitude and a goal ending nine days ahead give a free user one
        // entry of each kind.
        vitals(0, 50);
        AppHost.post("Gratitude/AddUpdate", "{\"Id\":\"0\",\"GratitudeList\":[\"Sunshine\"]}");
        AppHost.post("UserGoal/AddUpdate", "{\"Id\":0,\"Title\":\"Walk\",\"UtcEndDate\":\"" + UTC.format(Instant.now().plus(Duration.ofDays(9))) + "\"}");
        DashboardActivity dash = signIn(email);
        // The stored goal count comes from the server, and this count is what puts goals past the
        // free limit.
        assertEquals(1, K.INSTANCE.getMyGoalCount_2());
        AppHost.quickAdd(dash, R.id.ivAddVitals);
        // With existing entries, vitals opens the past-vitals list and gratitudes opens the diary.
        assertEquals(PastVitalsActivity.class, AppHost.opened());
        AppHost.quickAdd(dash, R.id.ivAddGratitudes);
        assertEquals(GratitudeDiaryActivity.class, AppHost.opened());
        // Goals past the limit start no screen and show the purchase dialog, whose upgrade button
        // opens the purchase screen.
        AppHost.quickAdd(dash, R.id.ivAddGoals);
        assertNull(AppHost.opened());
        assertTrue(dash.getPurchaseDialog().isShowing());
        dash.getPurchaseDialog().findViewById(R.id.tvUpgradeNow).performClick();
        assertEquals(PurchasePremiumActivity.class, AppHost.opened());
        // A journal row written straight into Realm puts journals at the limit too. It is deleted
        // at the end so that Realm holds no journals afterwards.
        dash.getRealm().beginTransaction();
        dash.getRealm().copyToRealm(new JournalsStorage());
        dash.getRealm().commitTransaction();
        AppHost.quickAdd(dash, R.id.ivAddJournals);
        assertNull(AppHost.opened());
        assertTrue(dash.getPurchaseDialog().isShowing());
        dash.getRealm().beginTransaction();
        dash.getRealm().delete(JournalsStorage.class);
        dash.getRealm().commitTransaction();
    }

    @Test
    public void tabsShowTheirPagesAndBackTwiceWithinTwoSecondsExits() throws Exception {
        DashboardActivity dash = signIn(register());
        tab(dash, 1);
        assertTrue(dash.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof MyGoalFragment);
        dash.getBinding().tabLayout.getTabAt(2).select();
        AppHost.settle(100);
        assertTrue(dash.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof PlusFragment);
        tab(dash, 3);
        assertTrue(dash.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof MyJournalFragment);
        tab(dash, 4);
        assertTrue(dash.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof MoreFragment);

        // The 2.1 s wait goes beyond the two-second window, so the second back press counts as a
        // first press again. The third press falls within the window and finishes the activity.
        dash.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        dash.onBackPressed();
        assertFalse(dash.isFinishing());
        dash.onBackPressed();
        assertTrue(dash.isFinishing());
    }

    @Test
    public void aCouponExpiryPushOpensThePurchaseScreen() throws Exception {
        // The push extras given to SigninActivity reach the dashboard, which opens the purchase
        // screen for a CouponExpiry type.
        Intent push = new Intent().putExtra(K.isNotification, true).putExtra(K.notificationType, K.NotificationTypes.CouponExpiry.ordinal());
        signIn(register(), push);
        assertEquals(PurchasePremiumActivity.class, AppHost.opened());
    }

    @Test
    public void theKeepieShortcutOpensThePlayScreenAndReportsThePlay() throws Exception {
        DashboardActivity dash = signIn(register());
        // The Keepie toolbar icon opens the play screen, and the server logs tailWag as done once.
        home(dash).getBinding().llToolbar.ivKeepie.performClick();
        assertEquals(PrePlayKeepieActivity.class, AppHost.opened());
        AppHost.until(() -> {
            try {
                return timesDone("tailWag") == 1;
            } catch (IOException e) {
                return false;
            }
        });
        assertEquals(1, timesDone("tailWag"));
    }

    @Test
    public void moreHubShowsTheMasterDataAndRefreshesAfterAnAdd() throws Exception {
        DashboardActivity dash = signIn(register());
        tab(dash, 4);
        MoreFragment more = (MoreFragment) dash.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        FragmentMoreBinding b = more.getBinding();
        // The hub's texts and lists are read only after its master data has come back.
        AppHost.until(() -> more.getModelMaster() != null);
        assertEquals(dash.getString(R.string.hey) + " Asha!", b.tvTitle.getText().toString());
        assertEquals(dash.getString(R.string.join_an_organisation), b.tvCompanyTitle.getText().toString());
        // A user who has just registered has a one-day app streak.
        assertTrue(b.tvAppStreaks.getText().toString().contains("1 day!"));
        // Twelve tiles, in the order the next test expects them.
        assertEquals(12, more.getAdapterSetting().getItemCount());
        assertEquals(View.VISIBLE, b.rvBadge.getVisibility());
        long before = K.INSTANCE.getGamificationPoint_2();
        // The stored points equal the TotalPoint the server reports.
        assertEquals(AppHost.post("UserPointLog/GetPoint", "{}").getAsJsonObject("Result").get("TotalPoint").getAsLong(), before);

        // A quick-add that comes back done refreshes the hub (BroadCast_AddItem).
        AppHost.quickAdd(dash, R.id.ivAddVitals);
        // The quick-add intent is kept so a result can be delivered for it below.
        Intent add = shadowOf(app).getNextStartedActivity();
        // The vitals are saved over HTTP, as the add screen would save them, and the server's new
        // total is taken as the expected value.
        vitals(0, 80);
        long after = AppHost.post("UserPointLog/GetPoint", "{}").getAsJsonObject("Result").get("TotalPoint").getAsLong();
        // A RESULT_OK for the add makes the dashboard refresh the hub, so the stored points reach
        // the new total.
        shadowOf(dash).receiveResult(add, Activity.RESULT_OK, null);
        AppHost.until(() -> K.INSTANCE.getGamificationPoint_2() == after);
        assertTrue(after > before);
        assertEquals(after, K.INSTANCE.getGamificationPoint_2());
        assertTrue(K.INSTANCE.isVitalInfoAdded());
    }

    @Test
    public void moreTilesOpenTheirScreens() throws Exception {
        DashboardActivity dash = signIn(register());
        tab(dash, 4);
        MoreFragment more = (MoreFragment) dash.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        AppHost.until(() -> more.getModelMaster() != null);
        RecyclerView tiles = more.getBinding().rvSettings;
        layOut(tiles);
        // The screen each tile opens, by position 0 to 11.
        Class<?>[] screens = {PrePlayKeepieActivity.class, HealthReportActivity.class, PastVitalsActivity.class, GratitudeDiaryActivity.class,
                BehaviourDashboardActivity.class, MindfulnessActivity.class, MedicineTrackerActivity.class, NotificationActivity.class,
                ReferFriendActivity.class, HelplineActivity.class, GamificationActivity.class, PurchasePremiumActivity.class};
        for (int i = 0; i < screens.length; i++) {
            tiles.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.rlBg).performClick();
            // Some tiles start their screen only after asynchronous work, so the test waits for a
            // started activity before checking it.
            AppHost.until(() -> shadowOf(app).peekNextStartedActivity() != null);
            assertEquals(screens[i], AppHost.opened());
        }
    }
}
