package com.galrira.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galrira.app.activity.DashboardActivity;
import com.galrira.app.activity.healthreport.HealthReportActivity;
import com.galrira.app.activity.healthreport.HealthReportDashboardActivity;
import com.galrira.app.activity.vitalinfo.AddVitalActivity;
import com.galrira.app.activity.vitalinfo.PastVitalsActivity;
import com.galrira.app.databinding.ActivityAddVitalBinding;
import com.galrira.app.databinding.ActivityDashboardBinding;
import com.galrira.app.databinding.ActivityHealthReportBinding;
import com.galrira.app.databinding.ActivityHealthReportDashboardBinding;
import com.galrira.app.databinding.ActivityPastVitalsBinding;
import com.galrira.app.databinding.FragmentPastVitalInfoBottomBinding;
import com.galrira.app.model.ModelUser;
import com.galrira.app.storage.SharedPreferenceUtil;
import com.galrira.app.utility.K;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.Duration;

/** Jobs 31-33 and 70-71: vitals, past vitals and the health reports. */
@RunWith(RobolectricTestRunner.class)
public class VitalsTest {

    private static String token = "";

    /** Posts JSON to the backend stand-in as the signed-in user; returns the envelope. */
    static JsonObject post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppHost.server().baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        return new JsonParser().parse(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Signs in over HTTP and stores what SigninActivity stores. */
    static void signIn(String email) throws Exception {
        ModelUser u = new Gson().fromJson(post("Account/Signin", "{\"Email\":\"" + email + "\",\"Password\":\"pw\"}").get("Result"), ModelUser.class);
        token = u.getAccessToken().getAccess_token();
        SharedPreferenceUtil p = SharedPreferenceUtil.INSTANCE;
        p.putValue(K.authorizationType, u.getAccessToken().getToken_type());
        p.putValue(K.authorizationToken, token);
        p.putValue(K.INSTANCE.getIsCompleteProfile(), u.isIsCompleteProfile());
        p.putValue(K.isEmailVerified, u.isIsEmailVerified());
        p.putValue(K.INSTANCE.getIsPremiumUser(), u.isIsPremiumUser());
        p.putValue(K.isPremiumEmployee, u.isPremiumEmployee());
        p.putValue(K.isReferPremium, u.isReferPremium());
        p.putValue(K.notificationSettings, new Gson().toJson(u.getNotificationSettingList()));
        p.putValue(K.isSignIn, true);
        p.putValue(K.modelUser, new Gson().toJson(u));
    }

    static DashboardActivity dashboard() {
        DashboardActivity dash = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        AppHost.settle(500);
        return dash;
    }

    /** The dashboard's "+" and then one item of its quick-add sheet; returns the screen it opens. */
    static Activity quickAdd(DashboardActivity dash, int item) {
        ((ViewGroup) ((ActivityDashboardBinding) dash.getDatabinding()).tabLayout.getParent()).getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(item).performClick();
        return AppHost.next();
    }

    /** Hands a finished screen's result back to the screen that started it. */
    static void back(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppHost.settle(500);
    }

    static void until(View v) {
        AppHost.until(() -> v.getVisibility() == View.VISIBLE);
    }

    private static FragmentPastVitalInfoBottomBinding sheet(Activity past) {
        return ((ActivityPastVitalsBinding) ((PastVitalsActivity) past).getDatabinding()).llBottomSheet;
    }

    private static void submit(Activity add) {
        ((ActivityAddVitalBinding) ((AddVitalActivity) add).getDatabinding()).tvSubmit.performClick();
        AppHost.until(add::isFinishing);
    }

    @Test
    public void todaysVitalsAreLoggedAndShownInPastVitals() throws Exception {
        signIn("vit31@x.io");
        DashboardActivity dash = dashboard();
        Activity add = quickAdd(dash, R.id.ivAddVitals);
        assertTrue(add instanceof AddVitalActivity);
        assertEquals(View.GONE, ((ActivityAddVitalBinding) ((AddVitalActivity) add).getDatabinding()).llPast.getVisibility());
        submit(add);
        assertEquals("Your vitals have been saved.", ShadowToast.getTextOfLatestToast());
        assertTrue(SharedPreferenceUtil.INSTANCE.getBoolean(K.isVitalAdded, false));

        Activity past = quickAdd(dash, R.id.ivAddVitals);
        assertTrue(past instanceof PastVitalsActivity);
        until(sheet(past).llData);
        assertEquals("50%", sheet(past).tvFood.getText().toString());
    }

    @Test
    public void pastVitalsBrowseStopsAtTodayAndSkipsEmptyDays() throws Exception {
        AppHost.server().setClock(Clock.offset(Clock.systemUTC(), Duration.ofDays(-3)));
        signIn("vit32@x.io");
        AppHost.server().setClock(Clock.systemUTC());
        post("DailyVital/AddUpdate", "{\"vitalLog\":[{\"vital\":4,\"percentage\":70}]}");
        DashboardActivity dash = dashboard();
        dash.findViewById(R.id.tvRight).performClick();
        Activity past = AppHost.next();
        FragmentPastVitalInfoBottomBinding s = sheet(past);
        until(s.llData);
        assertEquals("70%", s.tvFood.getText().toString());

        s.ivRightArrow.performClick();
        assertTrue(s.tvDate.getText().toString().startsWith("Today,"));
        s.ivLeftArrow.performClick();
        assertEquals(View.VISIBLE, s.llEmpty.getVisibility());
        assertFalse(s.tvDate.getText().toString().startsWith("Today,"));
        s.ivRightArrow.performClick();
        until(s.llData);
        assertTrue(s.tvDate.getText().toString().startsWith("Today,"));
    }

    @Test
    public void aPastDayIsLoggedFromPastVitals() throws Exception {
        signIn("vit33@x.io");
        Activity past = Robolectric.buildActivity(PastVitalsActivity.class).setup().get();
        FragmentPastVitalInfoBottomBinding s = sheet(past);
        until(s.llEmpty);
        AppHost.settle(500);
        s.ivLeftArrow.performClick();
        String day = s.tvDate.getText().toString();
        s.tvPastVitalInfo.performClick();
        Activity add = AppHost.next();
        ActivityAddVitalBinding b = (ActivityAddVitalBinding) ((AddVitalActivity) add).getDatabinding();
        assertEquals(View.VISIBLE, b.llPast.getVisibility());
        assertEquals(day, b.toolLayout.tvHeader.getText().toString());
        submit(add);
        assertFalse(SharedPreferenceUtil.INSTANCE.getBoolean(K.isVitalAdded, true));

        back(past, add);
        until(s.llData);
        assertEquals(day, s.tvDate.getText().toString());
        assertEquals("50%", s.tvFood.getText().toString());
    }

    @Test
    public void aTodayTitleForcesNowAndAFutureDayIsRefused() throws Exception {
        signIn("vit33b@x.io");
        Intent future = new Intent().putExtra(K.isPastDate, true).putExtra(K.vitalDate, "2999-01-01 10:00");
        Activity add = Robolectric.buildActivity(AddVitalActivity.class, future).setup().get();
        ((ActivityAddVitalBinding) ((AddVitalActivity) add).getDatabinding()).tvSubmit.performClick();
        AppHost.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("You cannot add vitals for a future date.", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        add = Robolectric.buildActivity(AddVitalActivity.class, future.putExtra(K.titleDate, "Today, 1 Jan, 2999")).setup().get();
        submit(add);
        assertTrue(SharedPreferenceUtil.INSTANCE.getBoolean(K.isVitalAdded, false));
    }

    @Test
    public void healthReportsAreListedAndOpenedInBothViews() throws Exception {
        signIn("vit70@x.io");
        post("DailyVital/AddUpdate", "{\"vitalLog\":[{\"vital\":0,\"percentage\":80}]}");
        AppHost.server().setClock(Clock.offset(Clock.systemUTC(), Duration.ofDays(40)));
        try {
            HealthReportActivity list = Robolectric.buildActivity(HealthReportActivity.class).setup().get();
            ActivityHealthReportBinding b = (ActivityHealthReportBinding) list.getDatabinding();
            RecyclerView rv = b.rvReports;
            AppHost.until(() -> rv.getAdapter().getItemCount() > 0);
            assertTrue(rv.getAdapter().getItemCount() >= 5);
            int last = rv.getAdapter().getItemCount() - 1;
            rv.scrollToPosition(last);
            AppHost.until(() -> rv.findViewHolderForAdapterPosition(last) != null);
            rv.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.llMain).performClick();

            HealthReportDashboardActivity report = (HealthReportDashboardActivity) AppHost.next();
            ActivityHealthReportDashboardBinding r = (ActivityHealthReportDashboardBinding) report.getDatabinding();
            AppHost.until(() -> report.getModelDashboardResponse() != null);
            AppHost.settle(300);
            assertNotNull(report.getSupportFragmentManager().findFragmentById(R.id.frameLayout));
            assertTrue(r.tvReportHeaderText.getText().toString().contains("health report over the last"));
            int view = K.INSTANCE.getHealthDashboardViewType();
            r.tvChange.performClick();
            assertEquals(1 - view, K.INSTANCE.getHealthDashboardViewType());
            AppHost.settle(300);
            assertNotNull(report.getSupportFragmentManager().findFragmentById(R.id.frameLayout));
        } finally {
            AppHost.server().setClock(Clock.systemUTC());
        }
    }
}
