/*
 * Exercises the gratitude diary and the medicine reminders, opening them from dashboard tiles or
 * building them directly after seeding data with post(). pickTime() and sheetShown() read the
 * time-picker fragment or the newest dialog, so each must follow the tap that opens it. One test
 * moves the backend clock to create entries on past days and resets it before building the diary.
 * Another redeems a coupon before building the list.
 */
package com.galrira.app;

import static com.galrira.app.AppHost.answer;
import static com.galrira.app.AppHost.back;
import static com.galrira.app.AppHost.post;
import static com.galrira.app.AppHost.row;
import static com.galrira.app.AppHost.signIn;
import static com.galrira.app.AppHost.tapTile;
import static com.galrira.app.AppHost.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;


import com.galrira.app.activity.gratitude.AddGratitudeActivity;
import com.galrira.app.activity.gratitude.GratitudeDiaryActivity;
import com.galrira.app.activity.inapp.PurchasePremiumActivity;
import com.galrira.app.activity.medicine.AddUpdateMedicineActivity;
import com.galrira.app.activity.medicine.MedicineTrackerActivity;
import com.galrira.app.databinding.ActivityAddGratitudeBinding;
import com.galrira.app.databinding.ActivityAddUpdateMedicineBinding;
import com.galrira.app.databinding.ActivityGratitudeDiaryBinding;
import com.galrira.app.databinding.ActivityMedicineTrackerBinding;
import com.galrira.app.utility.K;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Clock;
import java.time.Duration;
import java.time.LocalTime;
import java.util.List;

/** The gratitude diary and the medicine reminders, for a free user unless a test redeems a coupon. */
@RunWith(RobolectricTestRunner.class)
public class GratitudeMedicineTest {

    /** Taps the new-time tile and confirms the time picker's time. */
    static void pickTime(AddUpdateMedicineActivity a, ActivityAddUpdateMedicineBinding m) {
        // Row 0 of the reminder-time list is the new-time tile. Its picker lives under the tag
        // "TimeDialog", and OK is tapped without changing the default time, so two calls pick the
        // same time.
        row(m.rvReminderTime, 0).findViewById(R.id.llMainNew).performClick();
        AppHost.settle(200);
        ((TimePickerDialog) a.getSupportFragmentManager().findFragmentByTag("TimeDialog")).getView().findViewById(R.id.mdtp_ok).performClick();
        AppHost.settle(200);
    }

    /**
     * True only while the newest dialog is a showing BottomSheetDialog, which is how these tests
     * detect the upgrade sheet.
     */
    static boolean sheetShown() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof BottomSheetDialog && d.isShowing();
    }

    @Test
    public void todaysGratitudeIsWrittenFromTheDiaryWithOneLineForFreeUsers() throws Exception {
        signIn(null, K.GenderType.Male);
        tapTile(3);
        GratitudeDiaryActivity diary = (GratitudeDiaryActivity) AppHost.next();
        ActivityGratitudeDiaryBinding d = (ActivityGratitudeDiaryBinding) diary.getDatabinding();
        AppHost.until(() -> d.llEmpty.getRoot().getVisibility() == View.VISIBLE);
        d.tvEnterTodaysGratitude.performClick();
        AddGratitudeActivity add = (AddGratitudeActivity) AppHost.next();
        ActivityAddGratitudeBinding a = (ActivityAddGratitudeBinding) add.getDatabinding();

        a.tvSave.performClick();
        assertEquals(add.getString(R.string.valid_no_gratitude), toast());
        // Tapping the second gratitude line as a free user shows the upgrade sheet, and its
        // tvUpgradeNow opens the purchase screen.
        a.etSecondGratitude.performClick();
        assertTrue(sheetShown());
        answer(R.id.tvUpgradeNow);
        assertTrue(AppHost.next() instanceof PurchasePremiumActivity);

        // Surrounding spaces are trimmed, as the stored "Sunshine" shows.
        a.etFirstGratitude.setText(" Sunshine ");
        a.tvSave.performClick();
        back(add, diary);
        AppHost.until(() -> d.tvNextGratitudeTommorrow.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, d.tvEnterTodaysGratitude.getVisibility());
        assertEquals(List.of("Sunshine"), diary.getGratitudeList().get(0).getGratitude());
    }

    @Test
    public void theDiaryPagesAndOnlyTodaysEntryOpensForEditing() throws Exception {
        signIn(null, K.GenderType.Male);
        // Posts eleven entries, one per day from ten days ago down to today, by moving the backend
        // clock back i days before each post.
        for (int i = 10; i >= 0; i--) {
            AppHost.server().setClock(Clock.offset(Clock.systemUTC(), Duration.ofDays(-i)));
            post("Gratitude/AddUpdate", "{\"Id\":\"0\",\"GratitudeList\":[\"Day " + i + "\"]}");
        }
        AppHost.server().setClock(Clock.systemUTC());
        GratitudeDiaryActivity diary = Robolectric.buildActivity(GratitudeDiaryActivity.class).setup().get();
        ActivityGratitudeDiaryBinding d = (ActivityGratitudeDiaryBinding) diary.getDatabinding();
        // The first load holds 10 entries; requesting row 9 brings the last row into view and
        // loads the oldest, "Day 10", as index 10.
        AppHost.until(() -> d.rvGratitude.getAdapter().getItemCount() == 10);
        row(d.rvGratitude, 9);
        AppHost.until(() -> d.rvGratitude.getAdapter().getItemCount() == 11);
        assertEquals(List.of("Day 10"), diary.getGratitudeList().get(10).getGratitude());

        // Yesterday's row starts nothing; only today's entry at index 0 opens the editor,
        // prefilled with "Day 0".
        row(d.rvGratitude, 1).findViewById(R.id.llChild).performClick();
        assertNull(AppHost.next());
        row(d.rvGratitude, 0).performClick();
        AddGratitudeActivity edit = (AddGratitudeActivity) AppHost.next();
        ActivityAddGratitudeBinding a = (ActivityAddGratitudeBinding) edit.getDatabinding();
        assertEquals("Day 0", a.etFirstGratitude.getText().toString());
        // Clearing the only line and saving keeps today's entry with an empty list; after
        // returning, the reloaded list holds 10 entries with "Day 1" next.
        a.etFirstGratitude.setText("");
        a.tvSave.performClick();
        back(edit, diary);
        AppHost.until(() -> diary.getGratitudeList().size() == 10);
        assertEquals(List.of(), diary.getGratitudeList().get(0).getGratitude());
        assertEquals(List.of("Day 1"), diary.getGratitudeList().get(1).getGratitude());
    }

    @Test
    public void aMedicineNeedsEachFieldAndFreeUsersGetOneMedicineWithOneTime() throws Exception {
        signIn(null, K.GenderType.Male);
        tapTile(6);
        MedicineTrackerActivity list = (MedicineTrackerActivity) AppHost.next();
        ActivityMedicineTrackerBinding l = (ActivityMedicineTrackerBinding) list.getDatabinding();
        AppHost.until(() -> l.llEmpty.getRoot().getVisibility() == View.VISIBLE);
        l.tvAddMedicine.performClick();
        AddUpdateMedicineActivity add = (AddUpdateMedicineActivity) AppHost.next();
        ActivityAddUpdateMedicineBinding m = (ActivityAddUpdateMedicineBinding) add.getDatabinding();

        // Save checks name, days, time and message, in that order.
        m.tvSave.performClick();
        assertEquals(K.pleaseEnterMedicineName, toast());
        m.etMedicineName.setText("Vitamin D");
        m.tvSave.performClick();
        assertEquals(K.pleaseSelectDayOfReminder, toast());
        // Monday and Sunday are stored as days 0 and 6.
        m.cbMon.performClick();
        m.cbSun.performClick();
        m.tvSave.performClick();
        assertEquals(K.pleaseAddTimeOfReminder, toast());
        pickTime(add, m);
        // With one time already set, the new-time tile opens the upgrade sheet for a free user
        // instead of a second picker.
        row(m.rvReminderTime, 0).findViewById(R.id.llMainNew).performClick();
        assertTrue(sheetShown());
        m.tvSave.performClick();
        assertEquals(K.pleaseEnterMessageReminder, toast());
        m.etReminderMessage.setText("After breakfast");
        m.tvSave.performClick();
        back(add, list);
        AppHost.until(() -> l.rvMedicine.getAdapter().getItemCount() == 1);
        assertEquals(List.of(0, 6), list.getMedicineList().get(0).getDays());
        assertEquals(1, list.getMedicineList().get(0).getUtcTimes().size());

        // A second medicine for a free user shows the sheet and starts no screen.
        l.tvAddMedicine.performClick();
        assertNull(AppHost.next());
        assertTrue(sheetShown());
    }

    @Test
    public void aMedicineIsEditedThenDeleted() throws Exception {
        signIn(null, K.GenderType.Male);
        // Seeds one medicine on day 2, which the editor shows as Wednesday, with a single time.
        post("Medicine/AddUpdate", "{\"Id\":0,\"Name\":\"Iron\",\"ReminderMessage\":\"Take it\",\"Days\":[2],\"UtcTimes\":[\"08:00\"]}");
        MedicineTrackerActivity list = Robolectric.buildActivity(MedicineTrackerActivity.class).setup().get();
        ActivityMedicineTrackerBinding l = (ActivityMedicineTrackerBinding) list.getDatabinding();
        AppHost.until(() -> l.rvMedicine.getAdapter().getItemCount() == 1);
        row(l.rvMedicine, 0).performClick();
        AddUpdateMedicineActivity edit = (AddUpdateMedicineActivity) AppHost.next();
        ActivityAddUpdateMedicineBinding m = (ActivityAddUpdateMedicineBinding) edit.getDatabinding();
        assertEquals("Iron", m.etMedicineName.getText().toString());
        assertTrue(m.cbWed.isChecked());

        // Row 1 holds the stored time, behind the new-time tile at 0; deleting it leaves no time.
        row(m.rvReminderTime, 1).findViewById(R.id.ivDelete).performClick();
        // Back after a change asks first rather than finishing; the editor stays in use after
        // tvOk, as the refused save that follows shows.
        edit.onBackPressed();
        assertFalse(edit.isFinishing());
        answer(R.id.tvOk);
        m.tvSave.performClick();
        assertEquals(K.pleaseAddTimeOfReminder, toast());
        pickTime(edit, m);
        m.etMedicineName.setText("Iron tablet");
        m.tvSave.performClick();
        back(edit, list);
        AppHost.until(() -> "Iron tablet".equals(list.getMedicineList().get(0).getName()));

        // Deleting from the list asks with tvDelete, and the backend list ends empty.
        row(l.rvMedicine, 0).findViewById(R.id.ivDelete).performClick();
        answer(R.id.tvDelete);
        AppHost.until(() -> l.llEmpty.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(0, post("Medicine/List", "").getAsJsonArray("Result").size());
    }

    @Test
    public void theListStoresPremiumWhichLiftsTheLimitsButNotTheDuplicateCheck() throws Exception {
        signIn(null, K.GenderType.Male);
        // A stored time the picker's default, the time now, never equals, in any zone.
        String stored = String.format("%02d:%02d", LocalTime.now().getHour(), (LocalTime.now().getMinute() + 17) % 60);
        post("Medicine/AddUpdate", "{\"Id\":0,\"Name\":\"Iron\",\"ReminderMessage\":\"Take it\",\"Days\":[2],\"UtcTimes\":[\"" + stored + "\"]}");
        AppHost.server().addCoupon("{\"Id\":46,\"Code\":\"MED30\",\"CouponType\":0,\"ValidityType\":0,\"ValidityValue\":30,\"Title\":\"30 days\"}");
        post("UserSubscription/Subscription", "{\"CouponCode\":\"MED30\"}");
        MedicineTrackerActivity list = Robolectric.buildActivity(MedicineTrackerActivity.class).setup().get();
        ActivityMedicineTrackerBinding l = (ActivityMedicineTrackerBinding) list.getDatabinding();
        AppHost.until(() -> l.rvMedicine.getAdapter().getItemCount() == 1);
        l.tvAddMedicine.performClick();
        AddUpdateMedicineActivity add = (AddUpdateMedicineActivity) AppHost.next();
        ActivityAddUpdateMedicineBinding m = (ActivityAddUpdateMedicineBinding) add.getDatabinding();
        // The premium plan allows a second time, but picking the same default time twice is
        // refused, leaving two rows: the new-time tile and one time.
        pickTime(add, m);
        pickTime(add, m);
        assertEquals("Please select different time for each reminder", toast());
        assertEquals(2, m.rvReminderTime.getAdapter().getItemCount());
        // tvCancel on the back alert finishes the add screen.
        add.onBackPressed();
        answer(R.id.tvCancel);
        assertTrue(add.isFinishing());

        // Adding a time to the stored medicine makes back ask rather than finish.
        row(l.rvMedicine, 0).performClick();
        AddUpdateMedicineActivity edit = (AddUpdateMedicineActivity) AppHost.next();
        pickTime(edit, (ActivityAddUpdateMedicineBinding) edit.getDatabinding());
        edit.onBackPressed();
        assertFalse(edit.isFinishing());
    }
}
