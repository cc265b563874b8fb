package com.galrira.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galrira.app.activity.SplashActivity;
import com.galrira.app.activity.UserAgreementActivity;
import com.galrira.app.activity.onboarding.FirstOnboardingActivity;
import com.galrira.app.databinding.ActivityUserAgreementBinding;
import com.galrira.app.storage.SharedPreferenceUtil;
import com.galrira.app.utility.K;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1 and 5: the launcher routes a new install to the usage terms, which must be ticked. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void newInstallIsRoutedToTheUsageTerms() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(AppHost.follow(splash) instanceof UserAgreementActivity);
    }

    @Test
    public void acceptingTheTermsIsStoredAndOpensOnboarding() {
        UserAgreementActivity screen = Robolectric.buildActivity(UserAgreementActivity.class).setup().get();
        ActivityUserAgreementBinding binding = (ActivityUserAgreementBinding) screen.getDatabinding();

        binding.tvSubmit.performClick();
        AppHost.settle(50);
        assertEquals(screen.getString(R.string.please_agree_with_above_usage), ShadowToast.getTextOfLatestToast());
        assertFalse(K.INSTANCE.isUserAgreeUsagePolicy());

        binding.cbTermCondition.setChecked(true);
        binding.tvSubmit.performClick();
        assertTrue(SharedPreferenceUtil.INSTANCE.getBoolean(K.INSTANCE.getIsUserAgreeUsage(), false));
        assertTrue(AppHost.next() instanceof FirstOnboardingActivity);
    }
}
