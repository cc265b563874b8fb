/*
 * Robolectric tests that take a freshly signed-up user from the More tab into the account settings
 * hub and the screens it opens. The helpers chain: more signs up with the given email, hub clicks
 * the menu icon and takes the activity that opened, and editProfile goes one step further. As a
 * result, each test starts from its own account. Results are read back from the screens' bindings,
 * from K.INSTANCE and SharedPreferenceUtil, and from the intents and dialogs Robolectric records.
 */
package com.galrira.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galrira.app.activity.DashboardActivity;
import com.galrira.app.activity.settings.AccountSettingActivity;
import com.galrira.app.activity.settings.EmailUsActivity;
import com.galrira.app.activity.settings.NotificationSettingActivity;
import com.galrira.app.activity.settings.PrivacyActivity;
import com.galrira.app.activity.settings.TermsAndConditionActivity;
import com.galrira.app.activity.user.EditProfileActivity;
import com.galrira.app.activity.user.ReferFriendActivity;
import com.galrira.app.activity.user.SigninActivity;
import com.galrira.app.databinding.ActivityAccountSettingBinding;
import com.galrira.app.databinding.ActivityEditProfileBinding;
import com.galrira.app.databinding.ActivityReferFriendBinding;
import com.galrira.app.fragment.MoreFragment;
import com.galrira.app.storage.SharedPreferenceUtil;
import com.galrira.app.utility.K;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** The account settings hub, edit profile, log out and refer a friend. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void setUp() {
        AppHost.server();
    }

    /** Signs a new user up and opens the More tab once its master data has come. */
    static MoreFragment more(String email) {
        return AppHost.more((DashboardActivity) AppHost.signUp(email));
    }

    static AccountSettingActivity hub(String email) {
        more(email).getBinding().ivMoreMenu.performClick();
        // The click is expected to have started the hub, which AppHost.next() returns and the cast
        // checks.
        return (AccountSettingActivity) AppHost.next();
    }

    @Test
    public void theHubOpensEachSettingsScreen() throws Exception {
        AccountSettingActivity hub = hub("hub@example.com");
        ActivityAccountSettingBinding b = (ActivityAccountSettingBinding) hub.getDatabinding();
        assertEquals(View.VISIBLE, b.trPrivacy.getVisibility());
        // Each click is followed at once by AppHost.opened(), so each assertion checks the screen
        // that row opened.
        b.trEditProfile.performClick();
        assertEquals(EditProfileActivity.class, AppHost.opened());
        b.trNotificationSetting.performClick();
        assertEquals(NotificationSettingActivity.class, AppHost.opened());
        b.trPrivacy.performClick();
        assertEquals(PrivacyActivity.class, AppHost.opened());
        b.trEmailUs.performClick();
        assertEquals(EmailUsActivity.class, AppHost.opened());
        b.trTermsAndPrivacy.performClick();
        assertEquals(TermsAndConditionActivity.class, AppHost.opened());
        b.toolLayout.ivClose.performClick();
        // Closing returns RESULT_OK to the caller and finishes the hub.
        assertEquals(Activity.RESULT_OK, shadowOf(hub).getResultCode());
        assertTrue(hub.isFinishing());
    }

    static EditProfileActivity editProfile(String email) {
        ((ActivityAccountSettingBinding) hub(email).getDatabinding()).trEditProfile.performClick();
        return (EditProfileActivity) AppHost.next();
    }

    @Test
    public void editingTheProfileSavesTheNewNameAndEmail() {
        EditProfileActivity screen = editProfile("edit@example.com");
        ActivityEditProfileBinding b = (ActivityEditProfileBinding) screen.getDatabinding();
        // The screen starts filled from the signed-up account: its email, the name Ann and the
        // birth date 01/02/1990.
        assertEquals("edit@example.com", b.etEmail.getText().toString());
        assertEquals("Ann", b.etUsername.getText().toString());
        assertEquals("01/02/1990", b.etBirthDate.getText().toString());

        b.etUsername.setText("Annie");
        b.etEmail.setText("annie@example.com");
        b.tvContinue.performClick();
        // The save finishes the screen asynchronously, so the test waits for that before reading
        // the stored user.
        AppHost.until(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals("Annie", K.INSTANCE.getUserModel().getProfileUserName());
        assertEquals("annie@example.com", K.INSTANCE.getUserModel().getEmail());
        // The edit leaves gender alone, and it must survive the save; the Firebase user's email
        // must change along with the app's copy.
        assertEquals(1, K.INSTANCE.getUserModel().getGender());
        assertEquals("annie@example.com", com.google.firebase.auth.FirebaseAuth.getInstance().getCurrentUser().getEmail());
    }

    @Test
    public void editProfileChecksTheFieldsAndMasksTheBirthDate() {
        EditProfileActivity screen = editProfile("rules@example.com");
        ActivityEditProfileBinding b = (ActivityEditProfileBinding) screen.getDatabinding();
        // The checks run in a fixed order (email presence, email format, name, birth date), so
        // each bad field is corrected before the next one is tested.
        b.etEmail.setText("");
        b.tvContinue.performClick();
        assertEquals(screen.getString(R.string.valid_insert_email), AppHost.toast());
        b.etEmail.setText("abc@");
        b.tvContinue.performClick();
        assertEquals(screen.getString(R.string.valid_email), AppHost.toast());
        b.etEmail.setText("rules@example.com");
        // A name made of a single space counts as empty.
        b.etUsername.setText(" ");
        b.tvContinue.performClick();
        assertEquals(screen.getString(R.string.valid_insert_username), AppHost.toast());
        b.etUsername.setText("Ann");

        // A cleared date leaves the mask, which is not a date.
        b.etBirthDate.setText("");
        assertEquals("DD/MM/YYYY", b.etBirthDate.getText().toString());
        b.tvContinue.performClick();
        assertEquals(screen.getString(R.string.valid_birthdate), AppHost.toast());
        // Typed digits fill the mask from the left: 1203 gives 12/03 with the year still YYYY,
        // which is rejected.
        b.etBirthDate.setText("1203");
        assertEquals("12/03/YYYY", b.etBirthDate.getText().toString());
        b.tvContinue.performClick();
        assertEquals(screen.getString(R.string.valid_birthdate), AppHost.toast());

        // Month and year are clamped; the day is kept within the month.
        b.etBirthDate.setText("31139999");
        // For 31139999, month 13 becomes 12 and year 9999 becomes the current year; day 31 fits
        // December.
        assertEquals("31/12/" + Calendar.getInstance().get(Calendar.YEAR), b.etBirthDate.getText().toString());
        b.etBirthDate.setText("30001800");
        // For 30001800, month 00 becomes 01 and year 1800 is raised to 1900; day 30 fits January.
        assertEquals("30/01/1900", b.etBirthDate.getText().toString());
        b.etBirthDate.setText("31022001");
        // February 2001 has 28 days, so day 31 becomes 28.
        assertEquals("28/02/2001", b.etBirthDate.getText().toString());
        AppHost.settle(300);
        // After a pause the screen is still open, so none of the rejected Continue taps saved
        // anything.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void loggingOutKeepsOnlyTheDeviceSettings() {
        // The usage agreement and the push token are stored first so the test can show that
        // logging out keeps them.
        SharedPreferenceUtil.INSTANCE.putValue(K.INSTANCE.getIsUserAgreeUsage(), true);
        SharedPreferenceUtil.INSTANCE.putValue("Token", "push-token");
        ActivityAccountSettingBinding b = (ActivityAccountSettingBinding) hub("out@example.com").getDatabinding();
        b.toolLayout.tvRight.performClick();
        // A short wait lets the confirm dialog show before its OK is pressed.
        AppHost.settle(50);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        assertTrue(AppHost.started() instanceof SigninActivity);
        assertFalse(K.INSTANCE.isUserSignIn());
        // The session token and the stored user are wiped, while the agreement flag and the Token
        // entry stay.
        assertEquals("", SharedPreferenceUtil.INSTANCE.getString(K.authorizationToken, ""));
        assertEquals("", SharedPreferenceUtil.INSTANCE.getString(K.modelUser, ""));
        assertTrue(K.INSTANCE.isUserAgreeUsagePolicy());
        assertEquals("push-token", SharedPreferenceUtil.INSTANCE.getString("Token", ""));
    }

    @Test
    public void referringAFriendSharesTheCode() {
        MoreFragment more = more("refer@example.com");
        // Row 9 of the settings list is the one that opens the refer screen.
        AppHost.clickRow(more.getBinding().rvSettings, 9);
        ReferFriendActivity screen = (ReferFriendActivity) AppHost.next();
        ActivityReferFriendBinding b = (ActivityReferFriendBinding) screen.getDatabinding();
        String code = K.INSTANCE.getUserModel().getReferralCode();
        assertEquals(code, b.tvReferCode.getText().toString());

        b.tvShare.performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Sharing goes through a chooser wrapping an ACTION_SEND whose text carries the code after
        // "referral code: ".
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("referral code: " + code));
    }
}
