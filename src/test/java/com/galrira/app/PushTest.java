/*
 * Robolectric tests deliver a push as the FCM receive broadcast and read the notifications the app
 * posts. They check its title, text and badge count, then follow its tap intent through the splash
 * and sign-in screens to the dashboard and on to the premium plans. Other tests show that
 * non-numeric type or badge extras make delivery throw and post nothing, and that the messaging
 * service resolves from the manifest and stores a new token in K.
 */
package com.galrira.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.galrira.app.activity.DashboardActivity;
import com.galrira.app.activity.SplashActivity;
import com.galrira.app.activity.inapp.PurchasePremiumActivity;
import com.galrira.app.activity.user.SigninActivity;
import com.galrira.app.fcm.FirebaseInstanceID;
import com.galrira.app.storage.SharedPreferenceUtil;
import com.galrira.app.utility.K;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A push shown as a notification that opens the app, and a new push token. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * One application serves as both the broadcast sender and the source of system services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Delivers a push as the FCM broadcast, with the given type and badge. */
    private List<Notification> push(String type, String badge) {
        // The notification fields use the gcm.notification keys of an FCM payload;
        // "notificationtype" is a custom data extra the app parses.
        app.sendOrderedBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("gcm.notification.title", "Offer").putExtra("gcm.notification.body", "Your coupon ends soon")
                .putExtra("gcm.notification.badge", badge).putExtra("notificationtype", type), null);
        // The settle lets the receiver post its notification before the list is read; the list
        // holds every notification posted so far in the test.
        AppHost.settle(100);
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void aPushIsShownAndItsTapOpensTheAppAtTheDashboardWhichFollowsIt() throws Exception {
        AppHost.signIn("push@example.org", K.GenderType.Male);
        // Both flags are set before the tap so the splash run ends at sign-in and then the
        // dashboard, as asserted below.
        SharedPreferenceUtil.INSTANCE.putValue(K.INSTANCE.getIsUserAgreeUsage(), true);
        SharedPreferenceUtil.INSTANCE.putValue(K.INSTANCE.getIsIntro(), true);
        Notification shown = push("6", "3").get(0);
        assertEquals("Offer", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your coupon ends soon", shown.extras.getString(Notification.EXTRA_TEXT));
        // The badge extra "3" becomes the notification's number.
        assertEquals(3, shown.number);

        // The tap goes to the splash screen, not straight to the dashboard.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, tap).setup();
        AppHost.settle(200);
        // Starts leave the queue in order: sign-in first, then the dashboard.
        assertTrue(AppHost.next() instanceof SigninActivity);
        DashboardActivity dash = (DashboardActivity) AppHost.next();
        assertTrue(dash.getIntent().getBooleanExtra(K.isNotification, false));
        // The type extra "6" reaches the dashboard as an int.
        assertEquals(6, dash.getIntent().getIntExtra(K.notificationType, 0));
        // Type 6, a coupon's expiry, opens the premium plans.
        AppHost.settle(200);
        assertTrue(AppHost.next() instanceof PurchasePremiumActivity);
    }

    @Test
    public void aNonNumericTypeOrBadgeThrowsAndShowsNothing() {
        // The parse failure propagates out of push itself, so assertThrows catches it there.
        assertThrows(NumberFormatException.class, () -> push("coupon", "1"));
        assertThrows(NumberFormatException.class, () -> push("6", "many"));
        // Exactly one notification exists afterwards, so neither failed push posted anything.
        assertEquals(1, push("", "0").size());
    }

    @Test
    public void aNewTokenIsStoredForTheApp() {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // The manifest must route the FCM messaging event to this service for new tokens to
        // arrive.
        assertEquals(FirebaseInstanceID.class.getName(), app.getPackageManager().resolveService(event, 0).serviceInfo.name);
        // onNewToken is called directly on a created service; the token is then readable from K.
        Robolectric.buildService(FirebaseInstanceID.class).create().get().onNewToken("token-2");
        assertEquals("token-2", K.INSTANCE.getDeviceToken());
    }
}
