/*
 * Robolectric tests of the startup route and the first-run screens. SplashActivity reads boolean
 * flags stored through SharedPreferenceUtil: usage terms agreed, intro seen, signed in, and
 * privacy lock. After a delay it starts the agreement, onboarding or sign-in, or first asks for
 * the device credential through KeyguardManager. The remaining tests walk the agreement, the four
 * onboarding screens that store guest feelings, and the intro pager. Each checks the flag that a
 * screen sets, so the next launch routes one step further.
 */
package com.galrira.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;

import com.galrira.app.activity.IntroActivity;
import com.galrira.app.activity.SplashActivity;
import com.galrira.app.activity.UserAgreementActivity;
import com.galrira.app.activity.onboarding.FirstOnboardingActivity;
import com.galrira.app.activity.onboarding.FourthOnboardingActivity;
import com.galrira.app.activity.onboarding.SecondOnboardingActivity;
import com.galrira.app.activity.onboarding.ThirdOnboardingActivity;
import com.galrira.app.activity.settings.TermsAndConditionActivity;
import com.galrira.app.activity.user.SigninActivity;
import com.galrira.app.adapter.AdapterVitalInformation;
import com.galrira.app.databinding.ActivityFirstOnboardingBinding;
import com.galrira.app.databinding.ActivityFourthOnboardingBinding;
import com.galrira.app.databinding.ActivityIntroBinding;
import com.galrira.app.databinding.ActivitySecondOnboardingBinding;
import com.galrira.app.databinding.ActivityTermsAndConditionBinding;
import com.galrira.app.databinding.ActivityThirdOnboardingBinding;
import com.galrira.app.databinding.ActivityUserAgreementBinding;
import com.galrira.app.storage.SharedPreferenceUtil;
import com.galrira.app.utility.K;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowKeyguardManager;
import org.robolectric.shadows.ShadowToast;

/** The launcher's routes, the device credential, the usage terms, onboarding, intro. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private static void put(String key) {
        // The only setter the tests use, so flags are only ever moved forward to true here.
        SharedPreferenceUtil.INSTANCE.putValue(key, true);
    }

    /** Starts the splash with launch and returns what it routes to once its delay has run. */
    private static Intent route(Intent launch) {
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // Waits out the splash delay; if the splash started nothing, the returned intent is null.
        AppHost.settle(200);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the app from its launcher activity and lets it route itself. */
    private static Activity launch() {
        return AppHost.follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void newInstallIsRoutedToTheUsageTerms() {
        assertTrue(launch() instanceof UserAgreementActivity);
    }

    @Test
    public void splashRoutesByTheStoredFlags() {
        put(K.INSTANCE.getIsUserAgreeUsage());
        // Terms agreed but intro unseen: onboarding comes first.
        assertEquals(FirstOnboardingActivity.class.getName(), target(route(new Intent())));
        put(K.INSTANCE.getIsIntro());
        Intent signin = route(new Intent().putExtra(K.isNotification, true));
        // Once the intro is seen, sign-in opens. It carries the notification extra through, with
        // the first-time extra set to false.
        assertEquals(SigninActivity.class.getName(), target(signin));
        assertTrue(signin.getBooleanExtra(K.isNotification, false));
        assertFalse(signin.getBooleanExtra(K.INSTANCE.isFirstTimeKey(), true));
        // With the exist extra, the splash starts nothing at all.
        assertNull(route(new Intent().putExtra(K.exist, true)));
    }

    /** A signed-in user with the privacy lock on; secure: the device has a secure keyguard. */
    private static void signedInWithLock(boolean secure) {
        for (String key : new String[] {K.INSTANCE.getIsUserAgreeUsage(), K.INSTANCE.getIsIntro(), K.INSTANCE.getIsSignIn(), K.IsAuthentication}) {
            // Marks terms agreed, intro seen, signed in, and privacy lock on.
            put(key);
        }
        ShadowKeyguardManager keyguard = shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class));
        // Both the keyguard and the device report the same security state.
        keyguard.setIsKeyguardSecure(secure);
        keyguard.setIsDeviceSecure(secure);
    }

    /** Starts the splash and returns the credential check it asked for. */
    private static Intent askCredential(SplashActivity splash) {
        AppHost.settle(200);
        ShadowActivity.IntentForResult ask = shadowOf(splash).getNextStartedActivityForResult();
        // The credential screen is started for a result under FLAG_ADD_AUTHENTICATION. Returning
        // its intent lets receiveResult match the reply to that request.
        assertEquals(K.INSTANCE.getFLAG_ADD_AUTHENTICATION(), ask.requestCode);
        assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, shadowOf(splash).getNextStartedActivity().getAction());
        return ask.intent;
    }

    @Test
    public void signedInUserWithThePrivacyLockConfirmsTheDeviceCredential() {
        signedInWithLock(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(splash).receiveResult(askCredential(splash), Activity.RESULT_OK, null);
        // A confirmed credential continues to sign-in.
        assertEquals(SigninActivity.class.getName(), target(shadowOf(splash).getNextStartedActivity()));
    }

    @Test
    public void credentialCancelClosesTheAppAndNoSecureLockSkipsIt() {
        signedInWithLock(false);
        // Without a secure lock, the credential prompt is skipped and the splash routes straight
        // on.
        assertEquals(SigninActivity.class.getName(), target(route(new Intent())));

        signedInWithLock(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(splash).receiveResult(askCredential(splash), Activity.RESULT_CANCELED, null);
        // A cancelled credential finishes the splash and starts nothing else.
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The lock is asked for only from a signed-in user.
        SharedPreferenceUtil.INSTANCE.putValue(K.INSTANCE.getIsSignIn(), false);
        assertEquals(SigninActivity.class.getName(), target(route(new Intent())));
    }

    @Test
    public void acceptingTheTermsIsStoredAndOpensOnboarding() {
        UserAgreementActivity screen = (UserAgreementActivity) launch();
        ActivityUserAgreementBinding binding = (ActivityUserAgreementBinding) screen.getDatabinding();

        // Submitting without ticking the box shows a toast and leaves the agreement unrecorded.
        binding.tvSubmit.performClick();
        // Gives the toast time to post before it is read.
        AppHost.settle(50);
        assertEquals(screen.getString(R.string.please_agree_with_above_usage), ShadowToast.getTextOfLatestToast());
        assertFalse(K.INSTANCE.isUserAgreeUsagePolicy());

        binding.cbTermCondition.setChecked(true);
        binding.tvSubmit.performClick();
        // With the box ticked, the flag is stored and onboarding opens.
        assertTrue(SharedPreferenceUtil.INSTANCE.getBoolean(K.INSTANCE.getIsUserAgreeUsage(), false));
        assertTrue(AppHost.next() instanceof FirstOnboardingActivity);
    }

    @Test
    public void privacyPolicyShowsTheBundledPageAndCloses() throws Exception {
        UserAgreementActivity agreement = (UserAgreementActivity) launch();
        ((ActivityUserAgreementBinding) agreement.getDatabinding()).tvPrivacyPolicy.performClick();
        TermsAndConditionActivity screen = (TermsAndConditionActivity) AppHost.next();
        ActivityTermsAndConditionBinding binding = (ActivityTermsAndConditionBinding) screen.getDatabinding();

        // The policy page is loaded from the app's bundled assets.
        assertEquals("file:///android_asset/privacypolicy.html", shadowOf(binding.webview).getLastLoadedUrl());
        // read() returns −1 on an empty file, so a positive first byte shows the asset has
        // content.
        assertTrue(screen.getAssets().open("privacypolicy.html").read() > 0);
        binding.toolLayout.ivClose.performClick();
        assertTrue(screen.isFinishing());
        // Closing finishes only the policy screen; the agreement stays open beneath it.
        assertFalse(agreement.isFinishing());
    }

    /** An agreed user's launch reaches onboarding: Continue opens the feelings, Mood to 80, Continue. */
    private static SecondOnboardingActivity rateFeelings() {
        put(K.INSTANCE.getIsUserAgreeUsage());
        FirstOnboardingActivity first = (FirstOnboardingActivity) launch();
        ((ActivityFirstOnboardingBinding) first.getDatabinding()).tvContinue.performClick();
        SecondOnboardingActivity second = (SecondOnboardingActivity) AppHost.next();
        ActivitySecondOnboardingBinding binding = (ActivitySecondOnboardingBinding) second.getDatabinding();
        AppHost.settle(100);
        // Eight feeling rows, each starting at 50.
        assertEquals(8, binding.rvVitalInformation.getAdapter().getItemCount());
        assertEquals("50 50 50 50 50 50 50 50", AppHost.handles(binding.rvVitalInformation));
        ((AdapterVitalInformation.MyViewHolder) binding.rvVitalInformation.findViewHolderForAdapterPosition(0)).getBinding().sbProgress.setProgress(80);
        // Scrolled away and back, each row's handle stays at its own value.
        assertEquals("80 50 50 50 50 50 50 50", AppHost.handles(binding.rvVitalInformation));
        // Continue stores the ratings and opens the preview.
        binding.tvContinue.performClick();
        return second;
    }

    @Test
    public void guestFeelingsAreStored() {
        rateFeelings();
        String json = SharedPreferenceUtil.INSTANCE.getString(K.guestVitalData, null);
        // Stored as a JSON array of vital index and percentage in row order; row 0 carries the 80
        // set above.
        assertTrue(json, json.startsWith("[{\"vital\":0,\"percentage\":80},{\"vital\":1,\"percentage\":50}"));
        // The stored list reads back with all eight entries.
        assertEquals(8, K.INSTANCE.getGuestVitalList().size());
    }

    @Test
    public void previewShowsTheGuestFeelingsAndOnboardingEndsAtGuestSignIn() {
        rateFeelings();
        ThirdOnboardingActivity third = (ThirdOnboardingActivity) AppHost.next();
        ActivityThirdOnboardingBinding binding = (ActivityThirdOnboardingBinding) third.getDatabinding();
        // The preview shows the stored guest values: Mood at 80, food at 50.
        assertEquals("80%", binding.tvMood.getText().toString());
        assertEquals(80, binding.pbMood.getCurrentProgress());
        assertEquals("50%", binding.tvFood.getText().toString());
        assertEquals(50, binding.sbFood.getProgress());
        // A rating of 50 out of 100 shows as 2.5, half of the bar's full value.
        assertEquals(2.5f, binding.rbProductive.getRating(), 0.01f);

        binding.tvContinue.performClick();
        FourthOnboardingActivity fourth = (FourthOnboardingActivity) AppHost.next();
        ((ActivityFourthOnboardingBinding) fourth.getDatabinding()).tvSkip.performClick();
        Intent signin = shadowOf(fourth).getNextStartedActivity();
        // Skipping sends the user to sign-in flagged as a guest.
        assertTrue(signin.getBooleanExtra(K.INSTANCE.isGuestUserKey(), false));
        // The end of onboarding marks it seen, so the next launch opens sign-in.
        assertEquals(SigninActivity.class.getName(), target(route(new Intent())));
    }

    @Test
    public void signInFromTheFirstOnboardingPageAlsoEndsOnboarding() {
        put(K.INSTANCE.getIsUserAgreeUsage());
        FirstOnboardingActivity first = (FirstOnboardingActivity) launch();
        ((ActivityFirstOnboardingBinding) first.getDatabinding()).tvSignIn.performClick();
        assertEquals(SigninActivity.class.getName(), target(shadowOf(first).getNextStartedActivity()));
        // Leaving for sign-in from the first page also marks the intro as seen.
        assertTrue(K.INSTANCE.isIntroValue());
    }

    @Test
    public void introPagesThenGetStartedMarksItSeenAndOpensSignIn() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ActivityIntroBinding binding = (ActivityIntroBinding) intro.getDatabinding();
        // Three intro pages.
        assertEquals(3, binding.viewPager.getAdapter().getCount());

        binding.tvNext.performClick();
        // Previous appears once the pager has left the first page.
        assertEquals(android.view.View.VISIBLE, binding.tvPrevious.getVisibility());
        binding.tvNext.performClick();
        assertEquals(2, binding.viewPager.getCurrentItem());
        // On the last page, index 2, Next is relabelled Get started.
        assertEquals(intro.getString(R.string.get_started), binding.tvNext.getText().toString());
        binding.tvPrevious.performClick();
        assertEquals(1, binding.viewPager.getCurrentItem());
        // Going back to page 1 restores the Next label.
        assertEquals(intro.getString(R.string.next_screen), binding.tvNext.getText().toString());
        assertEquals(android.view.View.VISIBLE, binding.llSecondScreen.getVisibility());
        // Paging alone never marks the intro as seen.
        assertFalse(K.INSTANCE.isIntroValue());

        binding.tvNext.performClick();
        // The first tap reaches page 2; the second acts as Get started, setting the flag and
        // finishing into sign-in.
        binding.tvNext.performClick();
        assertTrue(K.INSTANCE.isIntroValue());
        assertTrue(intro.isFinishing());
        assertEquals(SigninActivity.class.getName(), target(shadowOf(intro).getNextStartedActivity()));
    }
}
