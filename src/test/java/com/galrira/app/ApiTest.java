/*
 * Robolectric tests that push real screens into network calls against AppHost.server() and check
 * how each failure is shown and handled. Each test first sets up a condition: no network, a
 * revoked token, or a status code queued with testOnlyAnswerNextWith. It then presses a button
 * through send, which waits for the error dialog with the expected title. Finally, accept presses
 * the dialog's accept button and returns the activity that was started. The helpers read dialogs
 * through ShadowDialog, so every check looks at the most recent one.
 */
package com.galrira.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.galrira.app.activity.SplashActivity;
import com.galrira.app.activity.settings.EmailUsActivity;
import com.galrira.app.activity.user.ForgotPasswordActivity;
import com.galrira.app.activity.user.SigninActivity;
import com.galrira.app.databinding.ActivityForgotPasswordBinding;
import com.galrira.app.storage.SharedPreferenceUtil;
import com.galrira.app.utility.AppSpecific;
import com.galrira.app.utility.K;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** API.callAPI offline, and HttpPostRequest's handling of server errors. */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    /**
     * Signs in and opens the contact screen with a message already typed, ready for tvSend.
     */
    private static EmailUsActivity signedInEmailUs() throws Exception {
        AppHost.signIn("api@example.com", null);
        EmailUsActivity screen = Robolectric.buildActivity(EmailUsActivity.class).setup().get();
        screen.getBinding().etMessage.setText("Hello");
        return screen;
    }

    private static ForgotPasswordActivity forgotPassword(String email) {
        ForgotPasswordActivity screen = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        ((ActivityForgotPasswordBinding) screen.getDatabinding()).etEmail.setText(email);
        return screen;
    }

    private static Dialog send(EmailUsActivity screen, int title) {
        return send(screen, screen.getBinding().tvSend, title);
    }

    /** Taps button and waits for the error dialog with the given title, which back does not close. */
    private static Dialog send(Activity screen, View button, int title) {
        button.performClick();
        String want = screen.getString(title);
        // Polls until the newest showing dialog has the wanted title, because the reply arrives
        // asynchronously.
        AppHost.until(() -> title(ShadowDialog.getLatestDialog()).equals(want));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(want, title(dialog));
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String title(Dialog dialog) {
        // A missing or hidden dialog gives an empty title instead of null, so the wait predicate
        // can call equals before any dialog exists.
        TextView title = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.tvTitle);
        return title == null ? "" : title.getText().toString();
    }

    private static Intent accept(Dialog dialog) {
        dialog.findViewById(R.id.tvAccept).performClick();
        AppHost.settle(300);
        // The pause gives the accept handler time to start its activity; a null result means
        // nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void offlineCallWaitsInTheNoInternetDialogAndAcceptResendsItOnceOnline() throws Exception {
        AppHost.signIn("api@example.com", null);
        ForgotPasswordActivity screen = forgotPassword("api@example.com");
        NetworkInfo net = ((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Marks the active network disconnected before the tap, so the call takes its offline
        // path.
        shadowOf(net).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        Dialog dialog = send(screen, ((ActivityForgotPasswordBinding) screen.getDatabinding()).btnSubmit, R.string.error_title_no_internet);

        dialog.findViewById(R.id.tvAccept).performClick();
        AppHost.settle(500);
        assertTrue(dialog.isShowing());
        // Accepting while still offline leaves the very same dialog up: no new dialog, no
        // dismissal and no finish.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertFalse(screen.isFinishing());

        shadowOf(net).setConnectionStatus(NetworkInfo.State.CONNECTED);
        dialog.findViewById(R.id.tvAccept).performClick();
        // Once the network is back, accept closes the dialog at once, and the repeated call later
        // finishes the screen.
        assertFalse(dialog.isShowing());
        AppHost.until(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void revokedSessionLogsOutToSignInWithPrefsClearedAndHeadersReachTheServer() throws Exception {
        EmailUsActivity screen = signedInEmailUs();
        SharedPreferenceUtil.INSTANCE.putValue(K.INSTANCE.getIsUserAgreeUsage(), true);
        // The agreement flag is set so the test can show it survives the forced logout; with the
        // token set to "revoked", the unauthorised dialog is expected.
        SharedPreferenceUtil.INSTANCE.putValue(K.authorizationToken, "revoked");
        Intent next = accept(send(screen, R.string.error_title_unautorised));

        assertEquals(SigninActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(K.INSTANCE.isUserSignIn());
        assertEquals("", SharedPreferenceUtil.INSTANCE.getString(K.authorizationToken, ""));
        assertTrue(K.INSTANCE.isUserAgreeUsagePolicy());
        // The headers are read from the last request the server saw: version 49, Android, the
        // device's time zone name and a non-premium flag.
        assertEquals("49", AppHost.server().testOnlyLastHeader("Version"));
        assertEquals("Android", AppHost.server().testOnlyLastHeader("Platform"));
        assertEquals(AppSpecific.INSTANCE.getTimezoneName(), AppHost.server().testOnlyLastHeader("TimeZone"));
        assertEquals("false", AppHost.server().testOnlyLastHeader("IsPremiumUser"));
    }

    @Test
    public void notFoundAndServerErrorRestartTheApp() throws Exception {
        EmailUsActivity screen = signedInEmailUs();
        // Each pair is a status to queue and the dialog title it must raise; both end in a cleared
        // task that restarts the splash screen with K.exist set.
        int[][] cases = {{404, R.string.error_title_not_found}, {500, R.string.error_title_serverError}};
        for (int[] c : cases) {
            AppHost.server().testOnlyAnswerNextWith(c[0]);
            Intent next = accept(send(screen, c[1]));
            assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(next.getBooleanExtra(K.exist, false));
            assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        }
    }

    @Test
    public void forceUpdateOpensThePlayStoreAndMaintenanceCannotBeLeft() throws Exception {
        EmailUsActivity screen = signedInEmailUs();
        AppHost.server().testOnlyAnswerNextWith(426);
        Intent next = accept(send(screen, R.string.error_title_force_update));
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // A 426 reply leads to a view intent for this package's Play Store page.
        assertEquals("https://play.google.com/store/apps/details?id=" + screen.getPackageName(), next.getDataString());

        AppHost.server().testOnlyAnswerNextWith(503);
        Dialog dialog = send(screen, R.string.error_title_maintanance);
        // The 503 dialog hides its accept button; after a pause it is still up, the screen is
        // still open and nothing has been started.
        assertEquals(View.GONE, dialog.findViewById(R.id.tvAccept).getVisibility());
        AppHost.settle(300);
        assertTrue(dialog.isShowing());
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void bodyStatusZeroIsToastedWithTheServersMessage() {
        // Only the server is set up here; no user signs in.
        AppHost.server();
        ForgotPasswordActivity screen = forgotPassword("nobody@example.com");
        ((ActivityForgotPasswordBinding) screen.getDatabinding()).btnSubmit.performClick();
        AppHost.until(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast shows the message text from the server's reply, and the screen stays open.
        assertEquals("No account was found for this email.", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
