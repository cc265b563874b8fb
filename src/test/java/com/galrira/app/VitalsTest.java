/*
 * Checks logging vitals for today and for past days, browsing past vitals by day, and opening
 * health reports, all through Robolectric against AppHost's server. Each test signs a fresh user
 * in with AppHost.signIn, then drives screens by their bindings, waits with AppHost.until or
 * untilShown for server replies, and checks the shown percentages, toasts and the isVitalAdded
 * flag. Some tests move the server clock to make the account older or the reports due, and set it
 * back to system UTC afterwards. Every test uses its own email, so no test sees another's data.
 */
package com.galrira.app;

import static com.galrira.app.AppHost.back;
import static com.galrira.app.AppHost.dashboard;
import static com.galrira.app.AppHost.post;
import static com.galrira.app.AppHost.quickAdd;
import static com.galrira.app.AppHost.untilShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galrira.app.activity.DashboardActivity;
import com.galrira.app.activity.healthreport.HealthReportActivity;
import com.galrira.app.activity.healthreport.HealthReportDashboardActivity;
import com.galrira.app.activity.vitalinfo.AddVitalActivity;
import com.galrira.app.activity.vitalinfo.PastVitalsActivity;
import com.galrira.app.databinding.ActivityAddVitalBinding;
import com.galrira.app.databinding.ActivityHealthReportBinding;
import com.galrira.app.databinding.ActivityHealthReportDashboardBinding;
import com.galrira.app.databinding.ActivityPastVitalsBinding;
import com.galrira.app.databinding.FragmentPastVitalInfoBottomBinding;
import com.galrira.app.storage.SharedPreferenceUtil;
import com.galrira.app.utility.K;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.Duration;

/** Vitals, past vitals and the health reports. */
@RunWith(RobolectricTestRunner.class)
public class VitalsTest {

    /**
     * Returns the bottom sheet of the past-vitals screen, where the day's date, the arrows, the
     * empty view and the data view live.
     */
    private static FragmentPastVitalInfoBottomBinding sheet(Activity past) {
        return ((ActivityPastVitalsBinding) ((PastVitalsActivity) past).getDatabinding()).llBottomSheet;
    }

    private static void submit(Activity add) {
        ((ActivityAddVitalBinding) ((AddVitalActivity) add).getDatabinding()).tvSubmit.performClick();
        // Saving ends by finishing the screen, so waiting for that also waits for the server's
        // reply.
        AppHost.until(add::isFinishing);
    }

    @Test
    public void todaysVitalsAreLoggedAndShownInPastVitals() throws Exception {
        AppHost.signIn("vit31@x.io", null);
        DashboardActivity dash = dashboard();
        quickAdd(dash, R.id.ivAddVitals);
        Activity add = AppHost.next();
        assertTrue(add instanceof AddVitalActivity);
        // The past-date row is hidden when vitals are logged for today.
        assertEquals(View.GONE, ((ActivityAddVitalBinding) ((AddVitalActivity) add).getDatabinding()).llPast.getVisibility());
        // All eight vitals start at 50, and submitting them unchanged is what the later 50%
        // expects.
        assertEquals("50 50 50 50 50 50 50 50", AppHost.handles(((ActivityAddVitalBinding) ((AddVitalActivity) add).getDatabinding()).rvVitalInformation));
        submit(add);
        assertEquals("Your vitals have been saved.", ShadowToast.getTextOfLatestToast());
        // The default of false lets this pass only if the flag was stored as true.
        assertTrue(SharedPreferenceUtil.INSTANCE.getBoolean(K.isVitalAdded, false));

        quickAdd(dash, R.id.ivAddVitals);
        Activity past = AppHost.next();
        assertTrue(past instanceof PastVitalsActivity);
        untilShown(sheet(past).llData);
        // The food tile shows the 50 that was submitted.
        assertEquals("50%", sheet(past).tvFood.getText().toString());
    }

    @Test
    public void pastVitalsBrowseStopsAtTodayAndSkipsEmptyDays() throws Exception {
        // The account is created three days ago, so the earlier days fall inside its history; the
        // clock is then set back to now.
        AppHost.server().setClock(Clock.offset(Clock.systemUTC(), Duration.ofDays(-3)));
        AppHost.signIn("vit32@x.io", null);
        AppHost.server().setClock(Clock.systemUTC());
        post("DailyVital/AddUpdate", "{\"vitalLog\":[{\"vital\":4,\"percentage\":70}]}");
        DashboardActivity dash = dashboard();
        dash.findViewById(R.id.tvRight).performClick();
        Activity past = AppHost.next();
        FragmentPastVitalInfoBottomBinding s = sheet(past);
        untilShown(s.llData);
        // The food tile shows the 70 posted for vital 4.
        assertEquals("70%", s.tvFood.getText().toString());

        s.ivRightArrow.performClick();
        // The right arrow does nothing on today, since browsing stops there.
        assertTrue(s.tvDate.getText().toString().startsWith("Today,"));
        s.ivLeftArrow.performClick();
        // Yesterday is marked empty at once, or (on the 1st, when the month's list does not cover it) once asked for.
        untilShown(s.llEmpty);
        assertEquals(View.VISIBLE, s.llEmpty.getVisibility());
        assertFalse(s.tvDate.getText().toString().startsWith("Today,"));
        // Returning to today shows its data again.
        s.ivRightArrow.performClick();
        untilShown(s.llData);
        assertTrue(s.tvDate.getText().toString().startsWith("Today,"));

        // March 2026 begins on a Sunday: its grid starts on the Monday before, so the 1st is asked for.
        java.util.Date start = com.galrira.app.utility.AppSpecific.INSTANCE.getCalenderStartDate(
                com.prolificinteractive.materialcalendarview.CalendarDay.from(2026, 3, 1), com.prolificinteractive.materialcalendarview.CalendarDay.from(2026, 3, 31), true);
        // The grid's first day is six days before the 1st, because its weeks start on Monday.
        assertEquals("2026-02-23", new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH).format(start));
    }

    @Test
    public void aPastDayIsLoggedFromPastVitals() throws Exception {
        AppHost.signIn("vit33@x.io", null);
        Activity past = Robolectric.buildActivity(PastVitalsActivity.class).setup().get();
        FragmentPastVitalInfoBottomBinding s = sheet(past);
        // A new user has nothing for today, so the empty view is shown; settling lets the loading
        // finish before the left arrow moves one day back.
        untilShown(s.llEmpty);
        AppHost.settle(500);
        s.ivLeftArrow.performClick();
        String day = s.tvDate.getText().toString();
        s.tvPastVitalInfo.performClick();
        Activity add = AppHost.next();
        ActivityAddVitalBinding b = (ActivityAddVitalBinding) ((AddVitalActivity) add).getDatabinding();
        assertEquals(View.VISIBLE, b.llPast.getVisibility());
        // The add screen takes the chosen day as its header and shows the past-date row.
        assertEquals(day, b.toolLayout.tvHeader.getText().toString());
        assertEquals("50 50 50 50 50 50 50 50", AppHost.handles(b.rvVitalInformation));
        submit(add);
        // The default of true lets this pass only if false was stored, so logging a past day
        // clears the flag.
        assertFalse(SharedPreferenceUtil.INSTANCE.getBoolean(K.isVitalAdded, true));

        // Going back reloads the same day, which now shows the 50 just saved.
        back(add, past);
        untilShown(s.llData);
        assertEquals(day, s.tvDate.getText().toString());
        assertEquals("50%", s.tvFood.getText().toString());
    }

    @Test
    public void aTodayTitleForcesNowAndAFutureDayIsRefused() throws Exception {
        AppHost.signIn("vit33b@x.io", null);
        // The date is far in the future, so the save must be refused.
        Intent future = new Intent().putExtra(K.isPastDate, true).putExtra(K.vitalDate, "2999-01-01 10:00");
        Activity add = Robolectric.buildActivity(AddVitalActivity.class, future).setup().get();
        ((ActivityAddVitalBinding) ((AddVitalActivity) add).getDatabinding()).tvSubmit.performClick();
        // The test waits for any toast, then checks that it is the refusal and that the screen
        // stays open.
        AppHost.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("You cannot add vitals for a future date.", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        // Adding a title that starts with "Today," makes the screen save as now in spite of the
        // future date, so it succeeds and sets the flag.
        add = Robolectric.buildActivity(AddVitalActivity.class, future.putExtra(K.titleDate, "Today, 1 Jan, 2999")).setup().get();
        submit(add);
        assertTrue(SharedPreferenceUtil.INSTANCE.getBoolean(K.isVitalAdded, false));
    }

    @Test
    public void healthReportsAreListedAndOpenedInBothViews() throws Exception {
        AppHost.signIn("vit70@x.io", null);
        post("DailyVital/AddUpdate", "{\"vitalLog\":[{\"vital\":0,\"percentage\":80}]}");
        // Moving the clock 40 days ahead gives the account time for several reports; the finally
        // block sets it back even when an assertion fails.
        AppHost.server().setClock(Clock.offset(Clock.systemUTC(), Duration.ofDays(40)));
        try {
            HealthReportActivity list = Robolectric.buildActivity(HealthReportActivity.class).setup().get();
            ActivityHealthReportBinding b = (ActivityHealthReportBinding) list.getDatabinding();
            RecyclerView rv = b.rvReports;
            AppHost.until(() -> rv.getAdapter().getItemCount() > 0);
            assertTrue(rv.getAdapter().getItemCount() >= 5);
            int last = rv.getAdapter().getItemCount() - 1;
            // RecyclerView only binds rows near the screen, so the test scrolls and waits until
            // the last row has a holder before clicking it.
            rv.scrollToPosition(last);
            AppHost.until(() -> rv.findViewHolderForAdapterPosition(last) != null);
            rv.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.llMain).performClick();

            HealthReportDashboardActivity report = (HealthReportDashboardActivity) AppHost.next();
            ActivityHealthReportDashboardBinding r = (ActivityHealthReportDashboardBinding) report.getDatabinding();
            // The report is drawn only after its data arrives; settling lets the fragment be added
            // to the frame.
            AppHost.until(() -> report.getModelDashboardResponse() != null);
            AppHost.settle(300);
            assertNotNull(report.getSupportFragmentManager().findFragmentById(R.id.frameLayout));
            assertTrue(r.tvReportHeaderText.getText().toString().contains("health report over the last"));
            int view = K.INSTANCE.getHealthDashboardViewType();
            r.tvChange.performClick();
            // The toggle switches between two view types, so 0 becomes 1 and 1 becomes 0; a
            // fragment must still fill the frame afterwards.
            assertEquals(1 - view, K.INSTANCE.getHealthDashboardViewType());
            AppHost.settle(300);
            assertNotNull(report.getSupportFragmentManager().findFragmentById(R.id.frameLayout));
        } finally {
            AppHost.server().setClock(Clock.systemUTC());
        }
    }
}
