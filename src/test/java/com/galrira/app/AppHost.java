/*
 * Drives the app under Robolectric for the tests. server() starts one StandInServer per JVM and
 * publishes its base URL as a system property. settle and until pump the main looper so posted
 * work and network callbacks land, and next, follow and started turn the intents the app fires
 * into created activities. login and post call the server directly over HTTP and share the static
 * token, so post always calls as whoever login signed in last; signIn then copies that user into
 * SharedPreferenceUtil. The screen helpers combine these to walk the real UI.
 */
package com.galrira.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.galrira.app.activity.DashboardActivity;
import com.galrira.app.activity.inapp.PurchasePremiumActivity;
import com.galrira.app.activity.user.CompleteRegisterActivity;
import com.galrira.app.activity.user.SigninActivity;
import com.galrira.app.databinding.ActivityCompleteRegisterBinding;
import com.galrira.app.databinding.ActivityPurchasePremiumBinding;
import com.galrira.app.databinding.ActivitySigninBinding;
import com.galrira.app.fragment.MoreFragment;
import com.galrira.app.model.ModelUser;
import com.galrira.app.storage.SharedPreferenceUtil;
import com.galrira.app.utility.AppSpecific;
import com.galrira.app.utility.K;
import com.galrira.backend.StandInServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * Does the Android host's part under Robolectric, for the start command and the tests: the backend
 * stand-in on loopback, the activities the app asks for, the main looper while calls run, and a
 * screenshot of what is shown.
 */
public final class AppHost {

    /** The password of every test user. */
    public static final String PASSWORD = "secret1";

    /**
     * Created lazily by server() and kept for the rest of the JVM, so every test talks to the same
     * instance.
     */
    private static StandInServer server;
    /**
     * Bearer token that post sends; empty until login stores one, and login resets it before its
     * own sign-in request so that request carries no earlier user's token.
     */
    private static String token = "";

    private AppHost() {
    }

    /** The backend stand-in; the app's base-URL setting points at it before API is first used. */
    public static synchronized StandInServer server() {
        // The lock plus the null check start the server once; the property has to be set before
        // the app's API layer first reads it, so this must run before any screen makes a request.
        if (server == null) {
            server = StandInServer.start();
            System.setProperty("galrira.api.baseUrl", server.baseUrl());
        }
        return server;
    }

    /** Runs the main looper (its clock too) for about ms milliseconds of real time. */
    public static void settle(long ms) {
        // Loops on wall-clock time, not looper time: each pass advances the looper clock 50 ms and
        // runs what is due, then sleeps 10 ms so background threads can post results. Since a pass
        // takes at least 10 ms, settle(300) makes at most about 30 passes and so advances looper
        // time by up to about 1.5 s. The do-while always makes at least one pass, even for zero.
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of dropping it; the loop still runs to its
                // deadline.
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the main looper until the view tree shows a view that check accepts, or 10 s pass. */
    public static void until(java.util.function.BooleanSupplier check) {
        // The check runs before each settle, so a condition that is already true returns without
        // running the looper; on timeout it returns quietly and the caller's next assert or step
        // fails.
        long end = System.currentTimeMillis() + 10_000;
        while (!check.getAsBoolean() && System.currentTimeMillis() < end) {
            settle(50);
        }
    }

    /** Creates the activity that the app started last, as Android would; null if it started none. */
    @SuppressWarnings("unchecked")
    public static Activity next() {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // intent is built at most once; an intent with only an action and no component also gives
        // null.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            // The original intent is passed on so the new activity sees the extras its caller put
            // in.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app route itself from activity: each activity it starts is created in turn. */
    public static Activity follow(Activity activity) {
        Activity current = activity;
        // Caps the chain at 20 hops so a screen that keeps starting others cannot loop forever;
        // each hop first gives the current screen 300 ms to make its calls and start the next.
        for (int i = 0; i < 20; i++) {
            settle(300);
            Activity started = next();
            if (started == null) {
                return current;
            }
            current = started;
        }
        return current;
    }

    /** Draws the activity's window into a PNG file. */
    public static File screenshot(Activity activity, File png) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // A view that has not been laid out has width or height 0, which createBitmap rejects, so
        // each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The result of mkdirs is ignored, so a folder that already exists is fine.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    // ---- the user, over the stand-in's HTTP API as the app calls it ----

    /** POSTs json (GETs if null) with the app's TimeZone header, as the user that login signed in last; returns the envelope. */
    public static JsonObject post(String path, String json) throws IOException {
        // Going through server() starts the server if nothing has yet.
        HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
        c.setRequestProperty(K.timeZone, AppSpecific.INSTANCE.getTimezoneName());
        c.setRequestProperty("Authorization", "Bearer " + token);
        if (json != null) {
            // Only a non-null body turns on output, which makes HttpURLConnection send a POST;
            // otherwise it stays a GET.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws IOException on an error status, so callers only get parsed success
        // bodies; a body that is not a JSON object makes getAsJsonObject throw.
        try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    /** Signs email (a new one if null) in over HTTP, first completing the profile as Ann of gender if given; post then calls as this user. */
    public static ModelUser login(String email, K.GenderType gender) throws IOException {
        // nanoTime makes each generated address distinct within the run, so each such call works
        // as a fresh user.
        String who = email != null ? email : "u" + System.nanoTime() + "@example.org";
        token = "";
        // The envelope's Result member is mapped straight onto ModelUser with Gson.
        ModelUser u = new Gson().fromJson(post("Account/Signin", "{\"Email\":\"" + who + "\",\"Password\":\"" + PASSWORD + "\"}").get("Result"), ModelUser.class);
        token = u.getAccessToken().getAccess_token();
        // Without a gender the profile is left as the first sign-in returned it.
        if (gender == null) return u;
        post("Account/CompleteProfile", "{\"ProfileUserName\":\"Ann\",\"Gender\":" + gender.ordinal() + ",\"BirthDate\":\"01/02/1990\"}");
        // Signs in again so the returned user and the token reflect the completed profile; gender
        // is null on this call, so the recursion stops after one level.
        return login(who, null);
    }

    /** login, then stores what SigninActivity.onRequestComplete stores. */
    public static ModelUser signIn(String email, K.GenderType gender) throws IOException {
        ModelUser u = login(email, gender);
        SharedPreferenceUtil p = SharedPreferenceUtil.INSTANCE;
        // Each key is written as the app's sign-in screen writes it, so screens built afterwards
        // start as this signed-in user.
        p.putValue(K.authorizationType, u.getAccessToken().getToken_type());
        p.putValue(K.authorizationToken, u.getAccessToken().getAccess_token());
        p.putValue(K.INSTANCE.getIsCompleteProfile(), u.isIsCompleteProfile());
        p.putValue(K.isEmailVerified, u.isIsEmailVerified());
        p.putValue(K.INSTANCE.getIsPremiumUser(), u.isIsPremiumUser());
        p.putValue(K.isPremiumEmployee, u.isPremiumEmployee());
        p.putValue(K.isReferPremium, u.isReferPremium());
        p.putValue(K.notificationSettings, new Gson().toJson(u.getNotificationSettingList()));
        p.putValue(K.isSignIn, true);
        p.putValue(K.modelUser, new Gson().toJson(u));
        return u;
    }

    // ---- the app's own screens ----

    /** Types email and password into a sign-in screen and ticks the T&C box if agree. */
    public static ActivitySigninBinding typeSignin(SigninActivity screen, String email, String password, boolean agree) {
        // getDatabinding gives a general binding type, so it is cast to the screen's generated
        // class.
        ActivitySigninBinding b = (ActivitySigninBinding) screen.getDatabinding();
        b.etEmail.setText(email);
        b.etPassword.setText(password);
        b.cbTermCondition.setChecked(agree);
        return b;
    }

    /** Fills the profile form (gender row 1, birth date 01/02/1990) and continues. */
    public static Activity complete(Activity screen, String referralCode) {
        ActivityCompleteRegisterBinding b = (ActivityCompleteRegisterBinding) ((CompleteRegisterActivity) screen).getDatabinding();
        b.etUsername.setText("Ann");
        // clickRow lays the list out first, because a RecyclerView that has not been laid out has
        // no view holders to click.
        clickRow(b.rvGender, 1);
        b.etBirthDate.setText("01021990");
        b.etReferralCode.setText(referralCode);
        b.tvContinue.performClick();
        // Waits for the screen the form starts after continuing, then creates it.
        return started();
    }

    /** Signs a new user up by email on the screens and completes the profile; returns the dashboard. */
    public static Activity signUp(String email) {
        // Builds a fresh sign-in screen, types the new email, PASSWORD and accepted terms and taps
        // the email button; the next screen is cast to the profile form, and after it the premium
        // offer, whose close button is tapped to move on.
        typeSignin(Robolectric.buildActivity(SigninActivity.class).setup().get(), email, PASSWORD, true).btnEmail.performClick();
        ((ActivityPurchasePremiumBinding) ((PurchasePremiumActivity) complete(started(), "")).getDatabinding())
                .toolLayout.ivClose.performClick();
        return started();
    }

    /** The screen the app starts next, once it has started one (null after 10 s). */
    public static Activity started() {
        // peek leaves the intent queued, so next() can still take it.
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next();
    }

    /** The class of the next screen the app started, without creating it; null if it started none. */
    public static Class<?> opened() throws ClassNotFoundException {
        // Takes the intent off the queue like next(), so a later next() or opened() sees the one
        // after it.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i == null || i.getComponent() == null ? null : Class.forName(i.getComponent().getClassName());
    }

    /** The dashboard, as the app starts it, once its first calls have run. */
    public static DashboardActivity dashboard() {
        // Built without an intent; the 500 ms lets its first requests return.
        DashboardActivity dash = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        settle(500);
        return dash;
    }

    /** The dashboard's More tab, once its master data has come (screens the dashboard started are made first). */
    public static MoreFragment more(DashboardActivity dash) {
        dash.getBinding().tabLayout.getTabAt(4).select();
        // Screens the dashboard started meanwhile are created and dropped in the loop below, so
        // none stays queued for a later next() in the test.
        settle(300);
        while (next() != null) settle(50);
        MoreFragment more = (MoreFragment) dash.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // modelMaster is set once the master data arrives; until gives up after 10 s, so a slow
        // answer leaves it null for the caller.
        until(() -> more.modelMaster != null);
        return more;
    }

    /** Taps the More tab's tile at position. */
    public static void tapTile(int position) {
        // Builds a new dashboard on every call.
        row(more(dashboard()).binding.rvSettings, position).findViewById(R.id.rlBg).performClick();
    }

    /** The dashboard's "+" and then one item of its quick-add sheet. */
    public static void quickAdd(DashboardActivity dash, int item) {
        ((ViewGroup) dash.getBinding().tabLayout.getParent()).getChildAt(1).performClick();
        // The "+" is reached as the second child of the tab layout's parent; item is a view id
        // looked up in the sheet that click opens.
        dash.getBottomSheetDialog().findViewById(item).performClick();
        settle(100);
    }

    /** A list's row at position, scrolled to and laid out. */
    public static View row(RecyclerView rv, int position) {
        // scrollToPosition only requests a layout; settle and until let it happen so the holder
        // exists before it is read.
        rv.scrollToPosition(position);
        settle(100);
        until(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Each vitals row's slider handle, read from the last row up, so that the first rows are laid out again: "50 50 …". */
    public static String handles(RecyclerView rv) {
        StringBuilder s = new StringBuilder();
        // Walks from the last index down but inserts each value at the front, so the string still
        // reads in adapter order; rows at 50, 50 and 70 give "50 50 70".
        for (int i = rv.getAdapter().getItemCount() - 1; i >= 0; i--) s.insert(0, " " + ((SeekBar) row(rv, i).findViewById(R.id.sbProgress)).getProgress());
        return s.toString().trim();
    }

    /** Lays a list out and clicks its row at position. */
    public static void clickRow(RecyclerView list, int position) {
        // Measuring with 0 specs and laying out at a fixed 1000x1000 creates view holders without
        // a window pass; a row outside that area has no holder, so the click throws.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Hands a finishing screen's result back to the screen that started it. */
    public static void back(Activity from, Activity to) {
        // Waits for the screen to finish; the assert fails the test if that never happened within
        // 10 s.
        until(from::isFinishing);
        assertTrue(from.isFinishing());
        // Delivers the finishing screen's result code and data to to, using from's own intent as
        // the request.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        settle(500);
    }

    /** Runs the main looper until v is shown, or 10 s pass. */
    public static void untilShown(View v) {
        until(() -> v.getVisibility() == View.VISIBLE);
    }

    /** Taps a button of the dialog shown last. */
    public static void answer(int button) {
        // Gives the dialog a moment to be shown before getLatestDialog reads it.
        settle(50);
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    /** The app's string id. */
    public static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Waits for the server's answer to show as a toast. */
    public static void untilToast(String message) {
        // The assert turns a timeout into a failure that shows the expected and the actual text.
        until(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /** The text of the latest toast, once the main looper has run a little. */
    public static String toast() {
        // Lets a toast posted from a callback be shown before it is read; null if none was shown.
        settle(100);
        return ShadowToast.getTextOfLatestToast();
    }
}
