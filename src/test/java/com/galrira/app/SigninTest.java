/*
 * Drives the sign-in screen through Robolectric against the server from AppHost.server() and
 * checks where each path lands. Email, Facebook, Google and guest sign-in, the terms and field
 * checks, profile completion with a referral code, and password reset all share one shape: fill
 * the screen's binding, click, then read the next started activity, the latest toast and the flags
 * in K and SharedPreferenceUtil. Accounts that must already exist are made with signUp, then
 * SharedPreferenceUtil is cleared so the app is signed out while the server still knows the user.
 * tearDown clears every social account and access token so no sign-in carries into the next test.
 */
package com.galrira.app;

import static com.galrira.app.AppHost.clickRow;
import static com.galrira.app.AppHost.complete;
import static com.galrira.app.AppHost.signUp;
import static com.galrira.app.AppHost.started;
import static com.galrira.app.AppHost.toast;
import static com.galrira.app.AppHost.typeSignin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;


import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.galrira.app.activity.DashboardActivity;
import com.galrira.app.activity.hremployee.SuccessJoinOrgActivity;
import com.galrira.app.activity.inapp.PurchasePremiumActivity;
import com.galrira.app.activity.onboarding.FourthOnboardingActivity;
import com.galrira.app.activity.user.CompleteRegisterActivity;
import com.galrira.app.activity.user.ForgotPasswordActivity;
import com.galrira.app.activity.user.SigninActivity;
import com.galrira.app.databinding.ActivityCompleteRegisterBinding;
import com.galrira.app.databinding.ActivityForgotPasswordBinding;
import com.galrira.app.databinding.ActivityFourthOnboardingBinding;
import com.galrira.app.databinding.ActivityPurchasePremiumBinding;
import com.galrira.app.databinding.ActivitySigninBinding;
import com.galrira.app.storage.SharedPreferenceUtil;
import com.galrira.app.utility.K;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** Signing in (email, Facebook, Google, guest), skipping it, resetting a password. */
@RunWith(RobolectricTestRunner.class)
public class SigninTest {

    @Before
    public void setUp() {
        // The server is obtained before any screen opens, since every sign-in path below talks to
        // it.
        AppHost.server();
    }

    @After
    public void tearDown() {
        // Each social test may set a device account or token; clearing all three keeps the
        // Facebook and Google tests from signing in with one left over by an earlier test.
        LoginManager.setDeviceAccount(null);
        AccessToken.setCurrentAccessToken(null);
        GoogleSignInApi.setDeviceAccount(null);
    }

    static SigninActivity open() {
        // setup() takes the activity through create, start and resume, so its views can be clicked
        // at once.
        return Robolectric.buildActivity(SigninActivity.class).setup().get();
    }

    @Test
    public void emailSignInOfANewUserCompletesTheProfileThenOpensTheDashboard() {
        // The last argument of typeSignin sets the terms box, as the terms test shows by passing
        // false and ticking it afterwards.
        typeSignin(open(), "new@example.com", "secret1", true).btnEmail.performClick();
        Activity complete = started();
        assertTrue(complete instanceof CompleteRegisterActivity);
        assertTrue(K.INSTANCE.isUserSignIn());
        assertFalse(K.INSTANCE.isCompleteProfile());
        // The stored authorization type shows that the sign-in reply was saved, not only that the
        // next screen opened.
        assertEquals("Bearer", SharedPreferenceUtil.INSTANCE.getString(K.authorizationType, ""));
        assertEquals("new@example.com", ((ActivityCompleteRegisterBinding) ((CompleteRegisterActivity) complete)
                .getDatabinding()).etEmail.getText().toString());

        // A free user is offered premium first; closing the offer opens the dashboard.
        PurchasePremiumActivity offer = (PurchasePremiumActivity) complete(complete, "");
        // complete fills the profile with the name Ann, birth date 01-02-1990 and gender 1, which
        // these three assertions read back; the empty string means no referral code.
        assertTrue(K.INSTANCE.isCompleteProfile());
        assertEquals("Ann", K.INSTANCE.getUserModel().getProfileUserName());
        assertEquals("01-02-1990", K.INSTANCE.getUserModel().getDateofBirth());
        assertEquals(1, K.INSTANCE.getUserModel().getGender());
        ((ActivityPurchasePremiumBinding) offer.getDatabinding()).toolLayout.ivClose.performClick();
        assertTrue(started() instanceof DashboardActivity);
    }

    @Test
    public void emailSignInChecksTheTermsBoxAndTheFields() {
        SigninActivity screen = open();
        ActivitySigninBinding b = typeSignin(screen, "a@example.com", "secret1", false);
        // Each click shows only the first failing check, in this order: terms, empty password,
        // empty email, then email format; the password is checked before the email even when both
        // are empty.
        b.btnEmail.performClick();
        assertEquals(screen.getString(R.string.please_agree_with_term_condition), toast());
        b.cbTermCondition.setChecked(true);
        b.etPassword.setText("");
        b.btnEmail.performClick();
        assertEquals(screen.getString(R.string.valid_insert_password), toast());
        b.etPassword.setText("secret1");
        b.etEmail.setText("");
        b.btnEmail.performClick();
        assertEquals(screen.getString(R.string.valid_insert_email), toast());
        b.etEmail.setText("abc@");
        b.btnEmail.performClick();
        assertEquals(screen.getString(R.string.valid_email), toast());
        // After the last refused click, waiting gives any late sign-in time to show up; none must
        // have happened, and no screen may have been started.
        AppHost.settle(500);
        assertFalse(K.INSTANCE.isUserSignIn());
        assertNull(AppHost.next());
    }

    @Test
    public void aWrongPasswordIsRefusedByTheServer() {
        signUp("known@example.com");
        // Clearing signs the app out while the account stays on the server, so the wrong password
        // is judged by the server.
        SharedPreferenceUtil.INSTANCE.clear();
        typeSignin(open(), "known@example.com", "wrong1", true).btnEmail.performClick();
        AppHost.untilToast("Incorrect email or password.");
        assertFalse(K.INSTANCE.isUserSignIn());
    }

    /** Clicks a social button and hands the sign-in screen's answer back as Android would. */
    static void social(SigninActivity screen, View button) {
        button.performClick();
        // The click starts the provider's sign-in request; feeding that same intent back with
        // RESULT_OK and empty data leaves the outcome to the device account alone.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent());
    }

    @Test
    public void facebookSignsInOnlyWithAnAccountOnTheDevice() throws Exception {
        SigninActivity screen = open();
        ActivitySigninBinding b = typeSignin(screen, "", "", true);
        social(screen, b.btnFb);
        // With no device account, a RESULT_OK answer must still not sign anyone in.
        AppHost.settle(500);
        assertFalse(K.INSTANCE.isUserSignIn());

        LoginManager.setDeviceAccount(new JSONObject().put("id", "fb-1").put("email", "fb@example.com"));
        social(screen, b.btnFb);
        assertTrue(started() instanceof CompleteRegisterActivity);
        assertEquals("fb@example.com", K.INSTANCE.getUserModel().getEmail());
        // A Facebook sign-in stores the email as verified, so the user is not asked to verify it.
        assertTrue(SharedPreferenceUtil.INSTANCE.getBoolean(K.isEmailVerified, false));
    }

    @Test
    public void googleSignsInOnlyWithAnAccountOnTheDevice() {
        signUp("g@example.com");
        // signUp leaves a completed profile, so this Google account goes past the profile screen
        // once it signs in.
        SharedPreferenceUtil.INSTANCE.clear();
        SigninActivity screen = open();
        ActivitySigninBinding b = typeSignin(screen, "", "", true);
        social(screen, b.btnGoogle);
        AppHost.settle(500);
        assertFalse(K.INSTANCE.isUserSignIn());

        // The Google account of a user who completed the profile goes straight to the dashboard.
        GoogleSignInApi.setDeviceAccount(new GoogleSignInAccount("g-1", "g@example.com", "G", "H", null));
        social(screen, b.btnGoogle);
        assertTrue(started() instanceof DashboardActivity);
        assertTrue(K.INSTANCE.isCompleteProfile());
        assertEquals("Ann", K.INSTANCE.getUserModel().getProfileUserName());
    }

    @Test
    public void socialButtonsNeedTheTermsTicked() {
        SigninActivity screen = open();
        ActivitySigninBinding b = typeSignin(screen, "", "", false);
        b.btnFb.performClick();
        assertEquals(screen.getString(R.string.please_agree_with_term_condition), toast());
        // Resetting makes the next toast() read the Google click's toast rather than the one
        // already shown for Facebook.
        ShadowToast.reset();
        b.btnGoogle.performClick();
        assertEquals(screen.getString(R.string.please_agree_with_term_condition), toast());
        // Neither refused click may have started a provider's sign-in screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aGuestSeesTheGoalSetDuringOnboardingAndCanShowThePassword() throws Exception {
        FourthOnboardingActivity onboarding = Robolectric.buildActivity(FourthOnboardingActivity.class).setup().get();
        ActivityFourthOnboardingBinding ob = (ActivityFourthOnboardingBinding) onboarding.getDatabinding();
        ob.etTitle.setText("Run 5k");
        ob.etGoalDate.setText(new SimpleDateFormat("d MMMM, yyyy", Locale.ENGLISH)
                .format(new java.util.Date(System.currentTimeMillis() + 3 * 86_400_000L)));
        ob.tvContinue.performClick();
        SigninActivity screen = (SigninActivity) started();
        ActivitySigninBinding b = (ActivitySigninBinding) screen.getDatabinding();
        assertEquals(View.VISIBLE, b.llIfGuest.getVisibility());
        assertEquals("Run 5k", b.tvGoalTitle.getText().toString());
        assertEquals("Fantastic! You have a goal\nto achieve in 3 days!", b.tvGoalDate.getText().toString());
        assertEquals("Set password", b.etPassword.getHint().toString());

        // The eye icon toggles the transformation: the first click shows the password, the second
        // hides it again.
        b.ivEye.performClick();
        assertFalse(b.etPassword.getTransformationMethod() instanceof PasswordTransformationMethod);
        b.ivEye.performClick();
        assertTrue(b.etPassword.getTransformationMethod() instanceof PasswordTransformationMethod);

        typeSignin(screen, "guest@example.com", "secret1", true).btnEmail.performClick();
        assertTrue(started() instanceof CompleteRegisterActivity);
    }

    @Test
    public void aSignedInUserSkipsSignInToTheRightScreen() {
        typeSignin(open(), "half@example.com", "secret1", true).btnEmail.performClick();
        // Taking the profile screen started by this sign-in leaves the next started() to see only
        // what reopening the sign-in screen starts.
        started();
        open();
        assertTrue(started() instanceof CompleteRegisterActivity);

        // Clearing signs the half-registered user out, so only the whole profile of the next
        // sign-up decides the route.
        SharedPreferenceUtil.INSTANCE.clear();
        signUp("whole@example.com");
        open();
        assertTrue(started() instanceof DashboardActivity);
    }

    @Test
    public void completingTheProfileChecksGenderAndDateAndAppliesAReferralCode() {
        signUp("referrer@example.com");
        // The referrer's code is read while that user is signed in, before clearing removes the
        // stored session.
        String code = K.INSTANCE.getUserModel().getReferralCode();
        SharedPreferenceUtil.INSTANCE.clear();
        typeSignin(open(), "referred@example.com", "secret1", true).btnEmail.performClick();
        CompleteRegisterActivity screen = (CompleteRegisterActivity) started();
        ActivityCompleteRegisterBinding b = (ActivityCompleteRegisterBinding) screen.getDatabinding();
        b.etUsername.setText("Bo");
        b.tvContinue.performClick();
        assertEquals(screen.getString(R.string.valid_select_gender), toast());
        clickRow(b.rvGender, 0);
        b.tvContinue.performClick();
        assertEquals(screen.getString(R.string.valid_select_birthdate), toast());
        // Four digits fill only day and month, and the field shows the missing year as YYYY, so
        // the date is refused as invalid.
        b.etBirthDate.setText("0102");
        assertEquals("01/02/YYYY", b.etBirthDate.getText().toString());
        b.tvContinue.performClick();
        assertEquals(screen.getString(R.string.valid_birthdate), toast());

        b.etBirthDate.setText("01021990");
        b.etReferralCode.setText("NOPE");
        b.tvContinue.performClick();
        // A wrong code is refused by the server, and the profile must stay incomplete.
        AppHost.until(() -> "This code is not valid.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(K.INSTANCE.isCompleteProfile());

        Activity success = complete(screen, code);
        // A valid code opens the join-success screen and sets the premium flag.
        assertTrue(success instanceof SuccessJoinOrgActivity);
        assertTrue(K.INSTANCE.isPremiumCheckForBoth());
    }

    @Test
    public void forgotPasswordChecksTheEmailAndSendsTheReset() {
        signUp("forgot@example.com");
        SharedPreferenceUtil.INSTANCE.clear();
        ((ActivitySigninBinding) open().getDatabinding()).tvForgot.performClick();
        ForgotPasswordActivity screen = (ForgotPasswordActivity) started();
        ActivityForgotPasswordBinding b = (ActivityForgotPasswordBinding) screen.getDatabinding();
        // An empty email is checked before the email format, matching the sign-in screen.
        b.btnSubmit.performClick();
        assertEquals(screen.getString(R.string.valid_insert_email), toast());
        b.etEmail.setText("abc@");
        b.btnSubmit.performClick();
        assertEquals(screen.getString(R.string.valid_email), toast());

        b.etEmail.setText("nobody@example.com");
        b.btnSubmit.performClick();
        AppHost.until(() -> "No account was found for this email.".equals(ShadowToast.getTextOfLatestToast()));
        // An unknown email leaves the screen open, so the user can correct it.
        assertFalse(screen.isFinishing());
        b.etEmail.setText("forgot@example.com");
        b.btnSubmit.performClick();
        // A known email closes the screen, and the confirmation toast is shown.
        AppHost.until(screen::isFinishing);
        assertEquals("Password reset instructions have been sent to your email.", toast());
    }
}
