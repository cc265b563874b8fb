package com.galrira.app;

import static com.galrira.app.GratitudeMedicineTest.answer;
import static com.galrira.app.GratitudeMedicineTest.call;
import static com.galrira.app.GratitudeMedicineTest.more;
import static com.galrira.app.GratitudeMedicineTest.row;
import static com.galrira.app.GratitudeMedicineTest.signIn;
import static com.galrira.app.GratitudeMedicineTest.tapTile;
import static com.galrira.app.GratitudeMedicineTest.toast;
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
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** Jobs 53-60: the period tracker, reached from the More tab by a female user. */
@RunWith(RobolectricTestRunner.class)
public class PeriodTest {

    static Activity started() {
        Activity[] a = new Activity[1];
        AppHost.until(() -> (a[0] = AppHost.next()) != null);
        return a[0];
    }

    static void pickDate(LocalDate day) {
        DatePickerDialog p = (DatePickerDialog) ShadowDialog.getLatestDialog();
        p.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        p.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle(50);
    }

    /** Signs in a female user whose last period began 40 days ago (6 days, 28-day cycle) and opens the tracker. */
    static PeriodDetailsActivity openTracker(String[] auth) throws Exception {
        auth[0] = signIn(K.GenderType.Female);
        call("PeriodTracker/Add", "{\"UtcStartDate\":\"" + LocalDate.now().minusDays(40) + " 12:00\",\"PeriodLength\":6,\"PeriodCycle\":28}", auth[0]);
        tapTile(7);
        return (PeriodDetailsActivity) started();
    }

    static JsonObject detail(String auth) throws Exception {
        return call("PeriodTracker/Detail", "", auth).getAsJsonObject("Result").getAsJsonObject("PeriodDetail");
    }

    @Test
    public void theTileIsForFemaleUsersOnly() throws Exception {
        signIn(K.GenderType.Male);
        TextView title = row(more().binding.rvSettings, 7).findViewById(R.id.tvFunctionName);
        assertNotEquals(title.getContext().getString(R.string.period_tracker), title.getText().toString());
    }

    @Test
    public void aFirstOpenAsksForTheLastStartThenShowsTheTracker() throws Exception {
        String auth = signIn(K.GenderType.Female);
        tapTile(7);
        AddUpdatePeriodInfoActivity add = (AddUpdatePeriodInfoActivity) started();
        ActivityAddUpdatePeriodInfoBinding b = (ActivityAddUpdatePeriodInfoBinding) add.getDatabinding();
        b.tvNext.performClick();
        assertEquals(K.pleaseEnterLastDate, toast());
        b.etLastDate.performClick();
        pickDate(LocalDate.now().minusDays(3));
        b.tvNext.performClick();

        ActivityPeriodDetailsBinding d = (ActivityPeriodDetailsBinding) ((PeriodDetailsActivity) started()).getDatabinding();
        assertTrue(add.isFinishing());
        assertEquals(View.VISIBLE, d.trPeriodEnd.getVisibility());
        JsonObject p = detail(auth);
        assertEquals(6, p.get("PeriodLength").getAsInt());
        assertEquals(28, p.get("PeriodCycle").getAsInt());
        assertEquals(LocalDate.now().minusDays(3).toString(), p.get("UtcStartDate").getAsString().substring(0, 10));
    }

    @Test
    public void startNotStartedAndEndAreLogged() throws Exception {
        String[] auth = new String[1];
        PeriodDetailsActivity screen = openTracker(auth);
        ActivityPeriodDetailsBinding d = (ActivityPeriodDetailsBinding) screen.getDatabinding();
        assertEquals(View.VISIBLE, d.trPeriodStart.getVisibility());

        d.tvPeriodStart.performClick();
        pickDate(LocalDate.now().minusDays(2));
        AppHost.until(() -> d.trPeriodEnd.getVisibility() == View.VISIBLE);
        d.tvPeriodNotStart.performClick();
        answer(R.id.tvOk);
        AppHost.settle(300);
        assertEquals(View.VISIBLE, d.trPeriodEnd.getVisibility());
        d.tvPeriodNotStart.performClick();
        answer(R.id.tvCancel);
        AppHost.until(() -> d.trPeriodStart.getVisibility() == View.VISIBLE);
        assertEquals(LocalDate.now().minusDays(40).toString(), detail(auth[0]).get("UtcStartDate").getAsString().substring(0, 10));

        d.tvPeriodStart.performClick();
        pickDate(LocalDate.now());
        AppHost.until(() -> d.trPeriodEnd.getVisibility() == View.VISIBLE);
        d.tvPeriodEnd.performClick();
        answer(R.id.tvOk);
        AppHost.until(() -> d.trPeriodStart.getVisibility() == View.VISIBLE);
        assertEquals(detail(auth[0]).get("UtcStartDate"), detail(auth[0]).get("UtcEndDate"));

        d.toolLayout.ivMenu.performClick();
        answer(R.id.tvReset);
        answer(R.id.tvOk);
        AppHost.until(screen::isFinishing);
        assertEquals(0, call("PeriodTracker/Detail", "", auth[0]).get("Status").getAsInt());
    }

    @Test
    public void lengthIsEditedThenHistoryShownAndReset() throws Exception {
        String[] auth = new String[1];
        PeriodDetailsActivity screen = openTracker(auth);
        ((ActivityPeriodDetailsBinding) screen.getDatabinding()).toolLayout.ivMenu.performClick();
        answer(R.id.tvEdit);
        AddUpdatePeriodInfoActivity edit = (AddUpdatePeriodInfoActivity) started();
        ActivityAddUpdatePeriodInfoBinding b = (ActivityAddUpdatePeriodInfoBinding) edit.getDatabinding();
        assertEquals(View.GONE, b.llDate.getVisibility());
        row(b.rvPeriodDays, 3).findViewById(R.id.llMain).performClick();
        b.tvNext.performClick();
        PeriodDetailsActivity details = (PeriodDetailsActivity) started();
        assertEquals(4, detail(auth[0]).get("PeriodLength").getAsInt());
        assertEquals(LocalDate.now().minusDays(40).toString(), detail(auth[0]).get("UtcStartDate").getAsString().substring(0, 10));

        ((ActivityPeriodDetailsBinding) details.getDatabinding()).tvHistory.performClick();
        PeriodHistroyActivity history = (PeriodHistroyActivity) started();
        ActivityPeriodHistroyBinding h = (ActivityPeriodHistroyBinding) history.getDatabinding();
        AppHost.until(() -> h.llData.getVisibility() == View.VISIBLE);
        assertEquals(3, h.rvUpcoming.getAdapter().getItemCount());
        assertEquals(1, h.rvPast.getAdapter().getItemCount());
        h.tvReset.performClick();
        answer(R.id.tvOk);
        AppHost.until(history::isFinishing);
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(history).getResultCode());
        assertEquals(0, call("PeriodTracker/Detail", "", auth[0]).get("Status").getAsInt());
    }
}
