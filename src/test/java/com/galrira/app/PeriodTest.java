/*
 * Robolectric tests of the period tracker, reached from the More tab's tile 7 by female users.
 * Each test checks the screens and also the server's record, fetched through AppHost.post to the
 * PeriodTracker endpoints. openTracker seeds a period 40 days back, so the tile opens the details
 * screen rather than the first-entry form. Tests drive date pickers and confirmation dialogs and
 * wait on visibility changes with AppHost.until. They compare the server's UTC times as
 * device-local days.
 */
package com.galrira.app;

import static com.galrira.app.AppHost.answer;
import static com.galrira.app.AppHost.dashboard;
import static com.galrira.app.AppHost.more;
import static com.galrira.app.AppHost.post;
import static com.galrira.app.AppHost.row;
import static com.galrira.app.AppHost.signIn;
import static com.galrira.app.AppHost.started;
import static com.galrira.app.AppHost.tapTile;
import static com.galrira.app.AppHost.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.galrira.app.activity.periodtracker.AddUpdatePeriodInfoActivity;
import com.galrira.app.activity.periodtracker.PeriodDetailsActivity;
import com.galrira.app.activity.periodtracker.PeriodHistroyActivity;
import com.galrira.app.databinding.ActivityAddUpdatePeriodInfoBinding;
import com.galrira.app.databinding.ActivityPeriodDetailsBinding;
import com.galrira.app.databinding.ActivityPeriodHistroyBinding;
import com.galrira.app.utility.K;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;

/** The period tracker, reached from the More tab by a female user. */
@RunWith(RobolectricTestRunner.class)
public class PeriodTest {

    static void pickDate(LocalDate day) {
        // Assumes the latest dialog is a date picker; anything else throws ClassCastException.
        DatePickerDialog p = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so LocalDate's 1–12 month is shifted down by one.
        p.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // The positive button delivers the date; the short settle lets the screen react.
        p.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle(50);
    }

    /** Signs in a female user whose last period began 40 days ago (6 days, 28-day cycle) and opens the tracker. */
    static PeriodDetailsActivity openTracker() throws Exception {
        signIn(null, K.GenderType.Female);
        // LocalDate's ISO form plus noon gives a plain start time. Noon UTC maps back through
        // day() to the same calendar day in any zone within 12 hours of UTC.
        post("PeriodTracker/Add", "{\"UtcStartDate\":\"" + LocalDate.now().minusDays(40) + " 12:00\",\"PeriodLength\":6,\"PeriodCycle\":28}");
        // With a period already on record, tile 7 opens the details screen.
        tapTile(7);
        return (PeriodDetailsActivity) started();
    }

    static JsonObject detail() throws Exception {
        // The record sits under Result.PeriodDetail in the Detail response.
        return post("PeriodTracker/Detail", "").getAsJsonObject("Result").getAsJsonObject("PeriodDetail");
    }

    /** The device's day of a UTC date-time that the server sends. */
    static LocalDate day(JsonElement utc) {
        // Keeps the first 16 characters, date plus hours and minutes, and swaps the space for T to
        // parse as ISO. It then reads the result as UTC and converts it to the system zone's date.
        return LocalDateTime.parse(utc.getAsString().substring(0, 16).replace(' ', 'T')).atOffset(ZoneOffset.UTC).atZoneSameInstant(ZoneId.systemDefault()).toLocalDate();
    }

    @Test
    public void theTileIsForFemaleUsersOnly() throws Exception {
        signIn(null, K.GenderType.Male);
        TextView title = row(more(dashboard()).binding.rvSettings, 7).findViewById(R.id.tvFunctionName);
        // For a male user, row 7 shows some other function.
        assertNotEquals(title.getContext().getString(R.string.period_tracker), title.getText().toString());
    }

    @Test
    public void aFirstOpenAsksForTheLastStartThenShowsTheTracker() throws Exception {
        signIn(null, K.GenderType.Female);
        tapTile(7);
        AddUpdatePeriodInfoActivity add = (AddUpdatePeriodInfoActivity) started();
        ActivityAddUpdatePeriodInfoBinding b = (ActivityAddUpdatePeriodInfoBinding) add.getDatabinding();
        b.tvNext.performClick();
        // Next without a date only shows a toast.
        assertEquals(K.pleaseEnterLastDate, toast());
        b.etLastDate.performClick();
        pickDate(LocalDate.now().minusDays(3));
        b.tvNext.performClick();

        ActivityPeriodDetailsBinding d = (ActivityPeriodDetailsBinding) ((PeriodDetailsActivity) started()).getDatabinding();
        assertTrue(add.isFinishing());
        assertEquals(View.VISIBLE, d.trPeriodEnd.getVisibility());
        JsonObject p = detail();
        assertEquals(6, p.get("PeriodLength").getAsInt());
        assertEquals(28, p.get("PeriodCycle").getAsInt());
        // Given only a date, the tracker stores a 6-day length, a 28-day cycle, and the picked
        // start.
        assertEquals(LocalDate.now().minusDays(3), day(p.get("UtcStartDate")));
    }

    @Test
    public void startNotStartedAndEndAreLogged() throws Exception {
        PeriodDetailsActivity screen = openTracker();
        ActivityPeriodDetailsBinding d = (ActivityPeriodDetailsBinding) screen.getDatabinding();
        assertEquals(View.VISIBLE, d.trPeriodStart.getVisibility());

        d.tvPeriodStart.performClick();
        pickDate(LocalDate.now().minusDays(2));
        // Picking a start two days back switches the screen to the end row.
        AppHost.until(() -> d.trPeriodEnd.getVisibility() == View.VISIBLE);
        d.tvPeriodNotStart.performClick();
        answer(R.id.tvOk);
        AppHost.settle(300);
        // Answering OK to "not started" leaves the end row showing.
        assertEquals(View.VISIBLE, d.trPeriodEnd.getVisibility());
        d.tvPeriodNotStart.performClick();
        answer(R.id.tvCancel);
        AppHost.until(() -> d.trPeriodStart.getVisibility() == View.VISIBLE);
        // Answering Cancel brings back the start row; the server still holds the seeded start from
        // 40 days back.
        assertEquals(LocalDate.now().minusDays(40), day(detail().get("UtcStartDate")));

        d.tvPeriodStart.performClick();
        pickDate(LocalDate.now());
        AppHost.until(() -> d.trPeriodEnd.getVisibility() == View.VISIBLE);
        d.tvPeriodEnd.performClick();
        answer(R.id.tvOk);
        AppHost.until(() -> d.trPeriodStart.getVisibility() == View.VISIBLE);
        // Ending on the same day it started stores equal start and end times.
        assertEquals(detail().get("UtcStartDate"), detail().get("UtcEndDate"));

        d.toolLayout.ivMenu.performClick();
        answer(R.id.tvReset);
        answer(R.id.tvOk);
        AppHost.until(screen::isFinishing);
        // After reset, Detail answers with status 0.
        assertEquals(0, post("PeriodTracker/Detail", "").get("Status").getAsInt());
    }

    @Test
    public void lengthIsEditedThenHistoryShownAndReset() throws Exception {
        PeriodDetailsActivity screen = openTracker();
        ((ActivityPeriodDetailsBinding) screen.getDatabinding()).toolLayout.ivMenu.performClick();
        answer(R.id.tvEdit);
        AddUpdatePeriodInfoActivity edit = (AddUpdatePeriodInfoActivity) started();
        ActivityAddUpdatePeriodInfoBinding b = (ActivityAddUpdatePeriodInfoBinding) edit.getDatabinding();
        // When editing, the start-date block is hidden and only the length can change.
        assertEquals(View.GONE, b.llDate.getVisibility());
        // The row at index 3 stands for a 4-day length, since rows count up from 1.
        row(b.rvPeriodDays, 3).findViewById(R.id.llMain).performClick();
        b.tvNext.performClick();
        PeriodDetailsActivity details = (PeriodDetailsActivity) started();
        assertEquals(4, detail().get("PeriodLength").getAsInt());
        // Changing the length leaves the recorded start untouched.
        assertEquals(LocalDate.now().minusDays(40), day(detail().get("UtcStartDate")));

        ((ActivityPeriodDetailsBinding) details.getDatabinding()).tvHistory.performClick();
        PeriodHistroyActivity history = (PeriodHistroyActivity) started();
        ActivityPeriodHistroyBinding h = (ActivityPeriodHistroyBinding) history.getDatabinding();
        AppHost.until(() -> h.llData.getVisibility() == View.VISIBLE);
        // History lists three upcoming periods and one past one.
        assertEquals(3, h.rvUpcoming.getAdapter().getItemCount());
        assertEquals(1, h.rvPast.getAdapter().getItemCount());
        h.tvReset.performClick();
        answer(R.id.tvOk);
        AppHost.until(history::isFinishing);
        // Reset from history finishes it with RESULT_OK.
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(history).getResultCode());
        assertEquals(0, post("PeriodTracker/Detail", "").get("Status").getAsInt());
    }
}
