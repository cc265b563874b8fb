/*
 * Robolectric tests exercise the settings reached from the More tab and its account hub:
 * reminders, privacy lock, email us, the notification inbox, helplines, badges, points and the
 * grounding exercise. Helpers sign a user in, optionally making them premium through a coupon
 * redeemed over HTTP, and open a More tile by its title or the hub through the menu. Other helpers
 * confirm the premium upsell sheet and switch connectivity. All tests share AppHost's server and
 * its queue of started screens; each helper takes the screens it opens off that queue, so later
 * next() calls see only later starts.
 */
package com.galrira.app;

import static com.galrira.app.AppHost.dashboard;
import static com.galrira.app.AppHost.more;
import static com.galrira.app.AppHost.post;
import static com.galrira.app.AppHost.row;
import static com.galrira.app.AppHost.signIn;
import static com.galrira.app.AppHost.text;
import static com.galrira.app.AppHost.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrira.app.activity.inapp.PurchasePremiumActivity;
import com.galrira.app.activity.settings.AccountSettingActivity;
import com.galrira.app.activity.settings.BadgeListingActivity;
import com.galrira.app.activity.settings.EmailUsActivity;
import com.galrira.app.activity.settings.GamificationActivity;
import com.galrira.app.activity.settings.HelplineActivity;
import com.galrira.app.activity.settings.MindfulnessActivity;
import com.galrira.app.activity.settings.NotificationActivity;
import com.galrira.app.activity.settings.NotificationSettingActivity;
import com.galrira.app.activity.settings.PrivacyActivity;
import com.galrira.app.databinding.ActivityAccountSettingBinding;
import com.galrira.app.databinding.ActivityBadgeListingBinding;
import com.galrira.app.databinding.ActivityEmailUsBinding;
import com.galrira.app.databinding.ActivityGamificationBinding;
import com.galrira.app.databinding.ActivityHelplineBinding;
import com.galrira.app.databinding.ActivityMindfulnessBinding;
import com.galrira.app.databinding.ActivityNotificationBinding;
import com.galrira.app.databinding.ActivityNotificationSettingBinding;
import com.galrira.app.databinding.ActivityPrivacyBinding;
import com.galrira.app.fragment.MoreFragment;
import com.galrira.app.storage.SharedPreferenceUtil;
import com.galrira.app.utility.K;
import com.google.gson.JsonObject;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowKeyguardManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Reminders, privacy lock, email us, the inbox, helplines, badges, points, mindfulness. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Signs in over HTTP as Ann (profile complete); premium redeems a coupon this test adds first. */
    private static void user(String email, boolean premium) throws Exception {
        // The first sign-in sets the gender; the second, after any coupon redemption, signs the
        // same user in again.
        signIn(email, K.GenderType.Male);
        if (premium) {
            // The id and code come from the email's hash, so each test user redeems its own coupon
            // on the shared server; a hash of -5 gives id 5 and code "S5".
            int id = Math.abs(email.hashCode());
            AppHost.server().addCoupon("{\"Id\":" + id + ",\"Code\":\"S" + id + "\",\"CouponType\":0,\"Discount\":0,\"ValidityType\":0,\"ValidityValue\":30,\"Title\":\"t\",\"planIds\":[1]}");
            // Posting the coupon code subscribes the signed-in user without any store purchase.
            post("UserSubscription/Subscription", "{\"CouponCode\":\"S" + id + "\"}");
        }
        signIn(email, null);
    }

    /** Taps the More tile titled title; returns the screen it opens. */
    private static Activity tile(MoreFragment more, int title) {
        RecyclerView tiles = more.getBinding().rvSettings;
        String want = more.getString(title);
        // The loop has no upper bound; it ends only when a tile's title matches.
        for (int i = 0; ; i++) {
            View row = row(tiles, i);
            if (want.equals(((TextView) row.findViewById(R.id.tvFunctionName)).getText().toString())) {
                // The click goes to the tile's rlBg view, not the row itself.
                row.findViewById(R.id.rlBg).performClick();
                return AppHost.started();
            }
        }
    }

    /** The account settings hub, opened from the More tab's menu. */
    private static ActivityAccountSettingBinding hub(String email, boolean premium) throws Exception {
        user(email, premium);
        // The hub opens from the More fragment's menu icon, not from a tile.
        more(dashboard()).getBinding().ivMoreMenu.performClick();
        return (ActivityAccountSettingBinding) ((AccountSettingActivity) AppHost.next()).getDatabinding();
    }

    /** The premium sheet is up; its Upgrade opens the purchase screen. */
    private static void upsell() {
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The sheet's Upgrade button closes the sheet and starts the purchase screen.
        sheet.findViewById(R.id.tvUpgradeNow).performClick();
        assertFalse(sheet.isShowing());
        assertTrue(AppHost.next() instanceof PurchasePremiumActivity);
    }

    private static void online(Activity screen, boolean on) {
        // The active network's shadow status controls what the screen sees as online.
        NetworkInfo net = ((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        shadowOf(net).setConnectionStatus(on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    @Test
    public void remindersAreAnUpsellForFreeUsers() throws Exception {
        hub("rem84@h15.io", false).trNotificationSetting.performClick();
        ActivityNotificationSettingBinding b = (ActivityNotificationSettingBinding) ((NotificationSettingActivity) AppHost.next()).getDatabinding();
        // A free user's tap leaves the switch off and shows the upsell instead.
        b.csbDailyVital.performClick();
        assertFalse(b.csbDailyVital.isChecked());
        upsell();
        b.tvVitalTime.performClick();
        upsell();
        // Nothing was stored, so the default "" comes back.
        assertEquals("", SharedPreferenceUtil.INSTANCE.getString(K.INSTANCE.getALARAM_VITAL_TIME(), ""));
    }

    @Test
    public void premiumRemindersAreSentStoredAndPickedOnline() throws Exception {
        hub("rem84p@h15.io", true).trNotificationSetting.performClick();
        NotificationSettingActivity screen = (NotificationSettingActivity) AppHost.next();
        ActivityNotificationSettingBinding b = (ActivityNotificationSettingBinding) screen.getDatabinding();
        String saved = "Your notification setting has been saved.";

        b.csbDailyVital.performClick();
        AppHost.untilToast(saved);
        assertEquals(View.VISIBLE, b.trReminderDailyVital.getVisibility());
        // Turning a reminder on stores a time as two-digit hours and minutes.
        String now = SharedPreferenceUtil.INSTANCE.getString(K.INSTANCE.getALARAM_VITAL_TIME(), "");
        assertTrue(now, now.matches("\\d\\d:\\d\\d"));

        online(screen, false);
        b.tvVitalTime.performClick();
        // Offline, the time tap only shows a toast and never adds the picker fragment.
        assertEquals(text(R.string.error_title_no_internet), toast());
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("TimeDialog"));

        // Online, the picker offers times 10 minutes apart; OK sends the chosen one.
        online(screen, true);
        // Toasts are cleared so the wait below matches a new save toast, not the earlier one.
        ShadowToast.reset();
        b.tvJournalTime.performClick();
        // Idling the main looper commits the dialog fragment before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog picker = (TimePickerDialog) screen.getSupportFragmentManager().findFragmentByTag("TimeDialog");
        picker.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        AppHost.untilToast(saved);
        String picked = SharedPreferenceUtil.INSTANCE.getString(K.INSTANCE.getALARAM_JOURNAL_TIME(), "");
        // The regex requires minutes ending in 0, matching the 10-minute steps.
        assertTrue(picked, picked.matches("\\d\\d:\\d0"));
        assertEquals(View.VISIBLE, b.trReminderJournalEntry.getVisibility());

        // Cleared again so this wait needs a fresh save toast.
        ShadowToast.reset();
        b.csbDailyVital.performClick();
        AppHost.untilToast(saved);
        assertEquals(View.GONE, b.trReminderDailyVital.getVisibility());

        // Kept on the device, and by the server for the next sign-in: the screen shows either copy.
        sameReminders(b);
        // Signing in again lets the second check compare the settings as they stand after sign-in
        // with the screen's earlier values.
        signIn("rem84p@h15.io", null);
        sameReminders(b);
    }

    private static void sameReminders(ActivityNotificationSettingBinding b) {
        // A fresh screen built directly, not through the hub, must show journal on, vital off and
        // the same journal time.
        ActivityNotificationSettingBinding again = (ActivityNotificationSettingBinding)
                Robolectric.buildActivity(NotificationSettingActivity.class).setup().get().getDatabinding();
        assertTrue(again.csbJournalEntry.isChecked());
        assertFalse(again.csbDailyVital.isChecked());
        assertEquals(b.tvJournalTime.getText().toString(), again.tvJournalTime.getText().toString());
    }

    /** The privacy screen, opened from the hub (whose start is then off the queue). */
    private static PrivacyActivity privacy(String email, boolean premium) throws Exception {
        hub(email, premium).trPrivacy.performClick();
        PrivacyActivity screen = (PrivacyActivity) AppHost.next();
        while (shadowOf(screen).getNextStartedActivityForResult() != null) ;
        return screen;
    }

    private static ShadowKeyguardManager keyguard(boolean secure) {
        // Keyguard security and device security are set together, so the screen sees one
        // consistent state.
        ShadowKeyguardManager k = shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class));
        k.setIsKeyguardSecure(secure);
        k.setIsDeviceSecure(secure);
        return k;
    }

    @Test
    public void privacyLockIsAnUpsellForFreeUsers() throws Exception {
        keyguard(true);
        PrivacyActivity screen = privacy("lock85@h15.io", false);
        ActivityPrivacyBinding b = (ActivityPrivacyBinding) screen.getDatabinding();
        b.csbLock.performClick();
        assertFalse(b.csbLock.isChecked());
        // A free user's tap starts no credential check.
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        upsell();
        assertFalse(K.INSTANCE.IsAuthenticationEnable());
    }

    @Test
    public void privacyLockNeedsTheDeviceCredential() throws Exception {
        keyguard(false);
        PrivacyActivity screen = privacy("lock85p@h15.io", true);
        ActivityPrivacyBinding b = (ActivityPrivacyBinding) screen.getDatabinding();
        b.csbLock.performClick();
        // Without a screen lock the switch stays off and only this toast explains why.
        assertEquals("It seems you have not enabled screen LOCK/ PIN/ PASSWORD on your phone.", toast());
        assertFalse(b.csbLock.isChecked());

        keyguard(true);
        b.csbLock.performClick();
        // With a lock set, the tap asks for the device credential through the keyguard's confirm
        // action.
        Intent ask = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, ask.getAction());
        // Returning RESULT_OK for that request turns authentication on.
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, null);
        assertTrue(K.INSTANCE.IsAuthenticationEnable());

        // A cancelled check puts the switch back and asks no more.
        b.csbLock.performClick();
        ask = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(ask, Activity.RESULT_CANCELED, null);
        // The switch was tapped again while on, but the cancelled result leaves it checked.
        assertTrue(b.csbLock.isChecked());
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        assertTrue(K.INSTANCE.IsAuthenticationEnable());
    }

    @Test
    public void emailUsChecksTheMessageAndSendsIt() throws Exception {
        hub("mail86@h15.io", false).trEmailUs.performClick();
        EmailUsActivity screen = (EmailUsActivity) AppHost.next();
        ActivityEmailUsBinding b = (ActivityEmailUsBinding) screen.getDatabinding();
        // A message of only spaces is rejected at once with the resource toast.
        b.etMessage.setText("   ");
        b.tvSend.performClick();
        assertEquals(text(R.string.valid_insert_message), toast());
        // Surrounding spaces do not block a real message; sending is awaited and then the screen
        // finishes.
        b.etMessage.setText("  Please add dark mode.  ");
        b.tvSend.performClick();
        AppHost.untilToast("Thank you, your message has been sent.");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void inboxPagesAndRoutesTaps() throws Exception {
        user("inbox87@h15.io", false);
        // The referral code is read now so the friends below can join with it.
        String code = K.INSTANCE.getUserModel().getReferralCode();
        MoreFragment more = more(dashboard());
        ActivityNotificationBinding b = (ActivityNotificationBinding) ((NotificationActivity) tile(more, R.string.notifications)).getDatabinding();
        // A new user sees the empty state before any notifications exist.
        AppHost.untilShown(b.llEmpty.llEmptyScreen);
        assertEquals("No notifications", ((TextView) b.llEmpty.llEmptyScreen.findViewById(R.id.tvTitle)).getText().toString());

        // Eleven friends join with the code, then a badge is earned: twelve notifications, newest first.
        for (int i = 0; i < 11; i++) {
            // Each friend signs in and completes a profile with the code: eleven notifications,
            // plus one for the badge from reading an article.
            signIn("friend" + i + ".inbox87@h15.io", null);
            post("Account/CompleteProfile", "{\"ProfileUserName\":\"F" + i + "\",\"Gender\":0,\"ReferralCode\":\"" + code + "\"}");
        }
        signIn("inbox87@h15.io", null);
        post("UserPointLog/ReadArticle?Id=1", "{}");

        // The tile is opened again so the list loads the new notifications.
        b = (ActivityNotificationBinding) ((NotificationActivity) tile(more, R.string.notifications)).getDatabinding();
        RecyclerView list = b.rvNotification;
        // The first page shows ten items; scrolling to the end loads the other two, making 12.
        AppHost.until(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(View.VISIBLE, b.llData.getVisibility());
        // The tenth row, the last of the first page, is fetched before the scroll to the end.
        row(list, 9);
        list.scrollBy(0, 10_000);
        AppHost.until(() -> list.getAdapter().getItemCount() == 12);
        assertEquals(12, list.getAdapter().getItemCount());

        // Row 11 is the oldest, a friend joining, and tapping it starts nothing; row 0, the badge,
        // opens the badge list.
        row(list, 11).findViewById(R.id.llMain).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        row(list, 0).findViewById(R.id.llMain).performClick();
        assertTrue(AppHost.next() instanceof BadgeListingActivity);
    }

    @Test
    public void helplinesByCountryAndContactingOne() throws Exception {
        user("help89@h15.io", false);
        MoreFragment more = more(dashboard());
        HelplineActivity screen = (HelplineActivity) tile(more, R.string.helplines);
        ActivityHelplineBinding b = (ActivityHelplineBinding) screen.getDatabinding();
        assertEquals(3, K.INSTANCE.getCountryData().size());
        // Opening the helplines marks the tooltip as shown.
        assertTrue(K.INSTANCE.isHelpLineTooltipShowed());
        assertEquals("India", ((TextView) b.toolLayout.spinner.getSelectedView().findViewById(R.id.tvCountry)).getText().toString());
        AppHost.until(() -> b.rvHelpline.getAdapter().getItemCount() == 1);

        // Another country: its helplines replace the old ones and the choice is stored.
        b.toolLayout.spinner.setSelection(1);
        AppHost.until(() -> b.rvHelpline.getAdapter().getItemCount() == 2);
        assertTrue(K.INSTANCE.getCountryData().get(1).isSelected());
        assertFalse(K.INSTANCE.getCountryData().get(0).isSelected());
        RecyclerView companies = row(b.rvHelpline, 0).findViewById(R.id.rvSubHelpline);
        assertEquals("Example Support Line", ((TextView) row(companies, 0).findViewById(R.id.tvSubHelplineTitle)).getText().toString());

        // The contact sheet: Visit, Email and Call.
        row(companies, 0).findViewById(R.id.llMain).performClick();
        // The sheet lists Visit, Email and Call in that order.
        RecyclerView actions = ShadowDialog.getLatestDialog().findViewById(R.id.rvHelplineItem);
        assertEquals(3, actions.getAdapter().getItemCount());
        row(actions, 0).performClick();
        Intent visit = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, visit.getAction());
        assertEquals("https://example.org/support", visit.getDataString());
        row(actions, 1).performClick();
        // The email intent arrives wrapped as the EXTRA_INTENT of the started intent, so it is
        // unwrapped first.
        Intent email = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("support@example.org", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        row(actions, 2).performClick();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:+44 0000 000000", call.getDataString());

        // A link without a scheme is opened over http (the seed's links all carry one).
        screen.getListBottomsheet().get(0).setLink("example.org/support");
        row(actions, 0).performClick();
        assertEquals("http://example.org/support", shadowOf(screen).getNextStartedActivity().getDataString());

        // The next visit opens on the stored country.
        ActivityHelplineBinding again = (ActivityHelplineBinding) ((HelplineActivity) tile(more, R.string.helplines)).getDatabinding();
        assertEquals("United Kingdom", ((TextView) again.toolLayout.spinner.getSelectedView().findViewById(R.id.tvCountry)).getText().toString());
        AppHost.until(() -> again.rvHelpline.getAdapter().getItemCount() == 2);
        assertEquals(2, again.rvHelpline.getAdapter().getItemCount());
    }

    @Test
    public void badgesFromTheMoreGridAndTheirSheet() throws Exception {
        user("badge92@h15.io", false);
        post("UserPointLog/ReadArticle?Id=1", "{}");
        MoreFragment more = more(dashboard());
        RecyclerView grid = more.getBinding().rvBadge;
        // Row 4 of the grid opens the badge list without a sheet.
        row(grid, 4).findViewById(R.id.rvMain).performClick();
        BadgeListingActivity list = (BadgeListingActivity) AppHost.next();
        assertNull(list.getBottomSheetDialog());
        ActivityBadgeListingBinding b = (ActivityBadgeListingBinding) list.getDatabinding();
        AppHost.until(() -> b.rvBadge.getAdapter().getItemCount() == 2);
        RecyclerView first = row(b.rvBadge, 0).findViewById(R.id.rvBadge);
        // The first group holds five badges.
        assertEquals(5, first.getAdapter().getItemCount());
        row(first, 0).findViewById(R.id.llMain).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("First check-in", ((TextView) sheet.findViewById(R.id.tvBadgeName)).getText().toString());
        // The sheet shows the points in parentheses.
        assertEquals("(10 points)", ((TextView) sheet.findViewById(R.id.tvPoints)).getText().toString());

        // The earned badge comes first in the More grid and opens the list with its sheet.
        row(grid, 0).findViewById(R.id.rvMain).performClick();
        // The start is only taken off the queue; the sheet is checked through the dialog shadow.
        AppHost.next();
        sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("Reader", ((TextView) sheet.findViewById(R.id.tvBadgeName)).getText().toString());
        assertEquals("You read your first article!", ((TextView) sheet.findViewById(R.id.tvDesc)).getText().toString());
    }

    @Test
    public void pointsHistoryShowsTotalsStreakAndTheUpgrade() throws Exception {
        user("points93@h15.io", false);
        post("UserPointLog/ReadArticle?Id=1", "{}");
        // The server's own totals are read so the screen can be compared against them.
        JsonObject points = post("UserPointLog/GetPoint", "{}").getAsJsonObject("Result");
        MoreFragment more = more(dashboard());
        GamificationActivity screen = (GamificationActivity) tile(more, R.string.gamification_points);
        ActivityGamificationBinding b = (ActivityGamificationBinding) screen.getDatabinding();
        AppHost.until(() -> b.rvPoints.getAdapter().getItemCount() > 0);
        // The total is the resource text, a space, then the server's TotalPoint.
        assertEquals(screen.getString(R.string.total_points) + " " + points.get("TotalPoint").getAsInt(), b.tvTotalPoints.getText().toString());
        assertEquals(points.getAsJsonArray("UserPoints").size(), b.rvPoints.getAdapter().getItemCount());
        assertEquals("GalriRa streak: 1 day! \uD83D\uDE0E", b.tvAppStreaks.getText().toString());
        assertEquals(View.VISIBLE, b.tvUpgradeToPremium.getVisibility());
        assertTrue(((TextView) row(b.rvPoints, 0).findViewById(R.id.tvDescription)).getText().toString().startsWith("10 points - "));
        int last = b.rvPoints.getAdapter().getItemCount() - 1;
        assertEquals(1, points.getAsJsonArray("UserPoints").get(last).getAsJsonObject().get("BasePoint").getAsInt());
        // A BasePoint of 1 gives the singular "1 point", while row 0 reads "10 points".
        assertTrue(((TextView) row(b.rvPoints, last).findViewById(R.id.tvDescription)).getText().toString().startsWith("1 point - "));
    }

    /** Taps the numbered bubbles of the current step in order, letting each reveal the next. */
    private static void tapBubbles(MindfulnessActivity screen, int count) {
        // Only five bubble ids exist, so count must be at most 5.
        int[] ids = {R.id.tvOne, R.id.tvTwo, R.id.tvThree, R.id.tvFour, R.id.tvFive};
        // The step fragment is looked up once per call because each step replaces the one before
        // it.
        View step = screen.getSupportFragmentManager().findFragmentById(R.id.frameLayout).requireView();
        for (int i = 0; i < count; i++) {
            assertEquals(View.VISIBLE, step.findViewById(ids[i]).getVisibility());
            step.findViewById(ids[i]).performClick();
            // After each tap, 1100 ms of main-looper time lets the delayed reveal show the next
            // bubble, which the next loop pass asserts is visible.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        }
    }

    private static String dots(MindfulnessActivity screen) {
        StringBuilder s = new StringBuilder();
        // One character per step, in list order: '1' for a selected step, '0' otherwise.
        for (com.vellenor.CountModel m : screen.getList()) s.append(m.isSelected() ? '1' : '0');
        return s.toString();
    }

    @Test
    public void leavingAStepBeforeItsNextBubbleShowsIsSafe() throws Exception {
        user("mind95@h15.io", false);
        org.robolectric.android.controller.ActivityController<MindfulnessActivity> opened = Robolectric.buildActivity(MindfulnessActivity.class).setup();
        // Five taps finish the first step; one more tap on the second step leaves its reveal
        // pending.
        tapBubbles(opened.get(), 5);
        opened.get().getSupportFragmentManager().findFragmentById(R.id.frameLayout).requireView().findViewById(R.id.tvOne).performClick();
        // The screen is destroyed before the 1100 ms delay runs; the test passes if the pending
        // work then runs without throwing.
        opened.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    @Test
    public void groundingExerciseWalksFiveSensesAndRestarts() throws Exception {
        user("mind94@h15.io", false);
        MindfulnessActivity screen = (MindfulnessActivity) tile(more(dashboard()), R.string.mindfulness);
        ActivityMindfulnessBinding b = (ActivityMindfulnessBinding) screen.getDatabinding();
        String first = b.tvTitle.getText().toString();
        assertTrue(first.startsWith("Focus on 5 objects"));
        // Only the first step's dot is selected at the start.
        assertEquals("10000", dots(screen));
        tapBubbles(screen, 5);
        assertTrue(b.tvTitle.getText().toString().startsWith("Touch four things"));
        // Finishing a step selects the next dot: "10000" becomes "11000".
        assertEquals("11000", dots(screen));
        tapBubbles(screen, 4);
        assertTrue(b.tvTitle.getText().toString().startsWith("Focus on three sounds"));
        tapBubbles(screen, 3);
        tapBubbles(screen, 2);
        assertEquals("11111", dots(screen));
        tapBubbles(screen, 1);
        // After the fifth step the dot list hides and a closing step greets the user by name.
        assertEquals(View.GONE, b.recyclerView.getVisibility());
        View six = screen.getSupportFragmentManager().findFragmentById(R.id.frameLayout).requireView();
        assertEquals(screen.getString(R.string.great_work) + " Ann!", ((TextView) six.findViewById(R.id.tvGreatWork)).getText().toString());

        // Start again shows the dots, selects only the first again and restores the first title.
        six.findViewById(R.id.tvStartAgain).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, b.recyclerView.getVisibility());
        assertEquals("10000", dots(screen));
        assertEquals(first, b.tvTitle.getText().toString());
    }
}
