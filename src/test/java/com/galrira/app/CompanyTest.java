/*
 * Robolectric tests that drive the organisation flows through the app's own activities: joining
 * with a code from the More tab, the pending and the approved company dashboard, the date-range
 * picker, the department and gender filters, and leaving. Each test first registers an
 * organisation with organization(), then signs in with signIn(). Passing a code to signIn() means
 * the user already holds a join request before the app signs in. openCompany() builds
 * DashboardActivity, waits for MoreFragment's master data and taps the company tile, returning
 * whichever screen that starts. Results are read from data bindings, toasts, the statistics
 * adapter's list and the values K.INSTANCE keeps across screens.
 */
package com.galrira.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galrira.app.activity.DashboardActivity;
import com.galrira.app.activity.hremployee.CompanyDashboardActivity;
import com.galrira.app.activity.hremployee.JoinAtDepartmentActivity;
import com.galrira.app.activity.hremployee.JoinOrganizationActivity;
import com.galrira.app.activity.hremployee.SuccessJoinOrgActivity;
import com.galrira.app.adapter.AdapterStatistics;
import com.galrira.app.databinding.ActivityCompanyDashboardBinding;
import com.galrira.app.databinding.ActivityJoinAtDepartmentBinding;
import com.galrira.app.databinding.ActivityJoinOrganizationBinding;
import com.galrira.app.databinding.ActivitySuccessJoinOrgBinding;
import com.galrira.app.fragment.MoreFragment;
import com.galrira.app.model.ModelDashboardFilter;
import com.galrira.app.model.ModelEmployeesDetail;
import com.galrira.app.utility.AppSpecific;
import com.galrira.app.utility.K;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/** The organisation (HR employee) dashboard, and joining or leaving an organisation. */
@RunWith(RobolectricTestRunner.class)
public class CompanyTest {

    /**
     * Milliseconds in one day. Because todayInUtcMilliseconds gives a UTC midnight, today + DAY is
     * tomorrow's midnight and today - n * DAY lands on earlier midnights.
     */
    private static final long DAY = 86_400_000L;

    /** No organisation yet, so More's company tile opens joining; a code files the request. */
    @Test
    public void aJoiningCodeFromTheMoreTabLeadsThroughTheDepartmentToTheDashboard() throws Exception {
        // autoApprove is false, so the join stays a request. The returned code is the Sales
        // department's, here "j77-S".
        String code = organization("j77", false);
        // With no code at sign-in the user has no organisation, so the company tile opens
        // JoinOrganizationActivity, which the cast below relies on.
        signIn("j77@test.io", null);
        JoinOrganizationActivity join = (JoinOrganizationActivity) openCompany();
        ActivityJoinOrganizationBinding binding = (ActivityJoinOrganizationBinding) join.getDatabinding();
        binding.etJoiningCode.setText(code);
        binding.tvSubmit.performClick();
        // The organisation value on the stored user model appears only after the join call
        // answers, so the test waits for it before reading the status.
        AppHost.until(() -> K.INSTANCE.getUserModel().getOrganizationValue() != null);
        // The status is stored as an int and compared with the enum's ordinal. A
        // non-auto-approving organisation leaves it at EmployeeRequested.
        assertEquals(K.EmployeeStatus.EmployeeRequested.ordinal(), K.INSTANCE.getUserModel().getOrganizationValue().getEmployeeStatus());

        // The activity started after a successful join is the department screen.
        JoinAtDepartmentActivity department = (JoinAtDepartmentActivity) AppHost.next();
        ActivityJoinAtDepartmentBinding depBinding = (ActivityJoinAtDepartmentBinding) department.getDatabinding();
        // The designation joins department and company as "<department> at <company>": "Sales"
        // plus " at " plus "Acme j77".
        assertEquals("Sales at Acme j77", depBinding.tvDesignation.getText().toString());
        depBinding.btnContinueUsingApp.performClick();
        SuccessJoinOrgActivity success = (SuccessJoinOrgActivity) AppHost.next();
        ((ActivitySuccessJoinOrgBinding) success.getDatabinding()).tvNext.performClick();
        // The success screen's next button leads back to DashboardActivity.
        assertTrue(AppHost.next() instanceof DashboardActivity);
    }

    /** Joining's rules: a blank or unknown code files nothing; an approved join has no way back. */
    @Test
    public void joiningRefusesBlankAndUnknownCodesAndAnApprovedJoinOnlyGoesForward() throws Exception {
        // This organisation approves on its own, so a valid code here joins straight away.
        String code = organization("j77b", true);
        signIn("j77b@test.io", null);
        JoinOrganizationActivity join = (JoinOrganizationActivity) openCompany();
        ActivityJoinOrganizationBinding binding = (ActivityJoinOrganizationBinding) join.getDatabinding();
        // Submitting with the field empty is refused with the coupon validation toast. No request
        // result is waited for, only a short settle.
        binding.tvSubmit.performClick();
        AppHost.settle(300);
        assertEquals(join.getString(R.string.valid_insert_coupon), ShadowToast.getTextOfLatestToast());

        binding.etJoiningCode.setText("NOPE");
        binding.tvSubmit.performClick();
        // An unknown code gets the error toast, and no further activity is started.
        AppHost.untilToast("This joining code is not valid.");
        assertNull(AppHost.next());

        binding.etJoiningCode.setText(code);
        binding.tvSubmit.performClick();
        AppHost.until(() -> K.INSTANCE.getUserModel().getOrganizationValue() != null);
        // The join screen sets RESULT_OK, so whatever opened it can tell a join happened.
        assertEquals(Activity.RESULT_OK, shadowOf(join).getResultCode());
        JoinAtDepartmentActivity department = (JoinAtDepartmentActivity) AppHost.next();
        // Back on the department screen does not return to joining; it moves forward to the
        // success screen.
        department.onBackPressed();
        assertTrue(AppHost.next() instanceof SuccessJoinOrgActivity);
    }

    /** A request HR has not answered shows the approval text and asks for no data. */
    @Test
    public void aPendingRequestShowsTheApprovalText() throws Exception {
        // The code is passed at sign-in here, so the user starts with a pending request. The
        // company tile then opens CompanyDashboardActivity instead of the join screen.
        signIn("j73@test.io", organization("j73", false));
        CompanyDashboardActivity screen = (CompanyDashboardActivity) openCompany();
        ActivityCompanyDashboardBinding binding = (ActivityCompanyDashboardBinding) screen.getDatabinding();
        // A pending member sees the approval block while the figures block stays hidden.
        assertEquals(View.VISIBLE, binding.llApproval.getVisibility());
        assertEquals(View.GONE, binding.llData.getVisibility());
        assertEquals(AppSpecific.INSTANCE.approvalRequestText(screen).toString(), binding.tvDescription.getText().toString());
        // The header shows the organisation's Company field, "Acme " followed by the tag.
        assertEquals("Acme j73", binding.toolLayout.tvHeader.getText().toString());
    }

    /** Once HR approves, More's refresh stores it and the tile opens the figures. */
    @Test
    public void anApprovedMemberSeesTheOrganisationFigures() throws Exception {
        signIn("j72@test.io", organization("j72", false));
        // The approval is made on the server after sign-in. It only reaches the stored user model
        // through More's master-data refresh, which openCompany waits for before tapping.
        AppHost.server().setEmployeeStatus("j72@test.io", K.EmployeeStatus.Joined.ordinal());
        ActivityCompanyDashboardBinding binding = dashboard();
        assertEquals(View.GONE, binding.llApproval.getVisibility());
        // The first statistics entry is the employee count. It is 1 because the signed-in user is
        // the only member.
        assertEquals("Employees", statistics(binding).get(0).getTitle());
        assertEquals(Integer.valueOf(1), statistics(binding).get(0).getCount());
        // For an approved member the department filter is drawn at full opacity.
        assertEquals(1f, binding.tvdepartmentFilter.getAlpha(), 0f);
    }

    /** The picker allows 2018-01-01..today; a picked range is stored and shown. */
    @Test
    public void aPickedDateRangeWithinTheBoundsIsStored() throws Exception {
        // This organisation approves on its own, so the tile opens the dashboard with figures at
        // once.
        signIn("j74@test.io", organization("j74", true));
        ActivityCompanyDashboardBinding binding = dashboard();
        // tvChange shows the MaterialDatePicker. The settle lets its fragment transaction commit
        // before the fragments are searched.
        binding.tvChange.performClick();
        AppHost.settle(500);
        Activity screen = (Activity) binding.getRoot().getContext();
        MaterialDatePicker<?> picker = null;
        // The picker is located by type among the activity's fragments; if several were present,
        // the last one found would be used.
        for (Fragment f : ((CompanyDashboardActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof MaterialDatePicker) picker = (MaterialDatePicker<?>) f;
        }
        // The constraints the activity built are read back from the picker's arguments under the
        // library's key, so its date validator can be probed directly.
        CalendarConstraints.DateValidator validator =
                ((CalendarConstraints) picker.requireArguments().getParcelable("CALENDAR_CONSTRAINTS_KEY")).getDateValidator();
        long today = MaterialDatePicker.todayInUtcMilliseconds();
        // Calendar months are zero-based. utc(2018, 0, 1) is 1 January 2018, the first allowed
        // day, and utc(2017, 11, 31) is 31 December 2017, the day before it.
        assertTrue(validator.isValid(utc(2018, 0, 1)));
        assertFalse(validator.isValid(utc(2017, 11, 31)));
        assertTrue(validator.isValid(today));
        // Today is allowed but the next midnight is not, so the range ends today.
        assertFalse(validator.isValid(today + DAY));

        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.setTimeInMillis(today);
        // This is the first day of the current month at UTC midnight. For example, on the 15th the
        // day of month is 15, so first = today - 14 * DAY.
        long first = today - (c.get(Calendar.DAY_OF_MONTH) - 1) * DAY;
        Dialog dialog = picker.requireDialog();
        ViewGroup months = dialog.findViewById(com.google.android.material.R.id.mtrl_calendar_months);
        // In a range picker the first tapped day becomes the start and the second becomes the end,
        // so the order of these calls matters.
        pick(months, first);
        pick(months, today);
        // Confirm hands the selection to the activity. The settle lets it store and display the
        // range before the reads below.
        dialog.findViewById(com.google.android.material.R.id.confirm_button).performClick();
        AppHost.settle(500);
        // The stored start and end are exactly the UTC millis that were picked.
        assertEquals(first, K.INSTANCE.getStartDateDashboard_2());
        assertEquals(today, K.INSTANCE.getEndDateDashboard_2());
        // The label formats both ends as dd/MM/yyyy and joins them with " - ".
        assertEquals(DateFormat.format("dd/MM/yyyy", first) + " - " + DateFormat.format("dd/MM/yyyy", today), binding.tvDateRange.getText().toString());
    }

    /** Done with nothing ticked is refused; one gender asks for that gender's figures. */
    @Test
    public void filtersNeedOneEntryAndNarrowTheFigures() throws Exception {
        signIn("j75@test.io", organization("j75", true));
        ActivityCompanyDashboardBinding binding = dashboard();
        Activity screen = (Activity) binding.getRoot().getContext();

        binding.tvdepartmentFilter.performClick();
        Dialog sheet = sheet();
        // Tapping row 0 leaves no department ticked, as the refusal toast after Done shows.
        row(sheet, R.id.rvDepartment, 0).performClick();
        sheet.findViewById(R.id.tvDone).performClick();
        AppHost.settle(300);
        assertEquals(screen.getString(R.string.please_select_any_department), ShadowToast.getTextOfLatestToast());
        // A refused Done leaves the sheet open, as the gender sheet below also shows. It is
        // dismissed here before the next filter is opened.
        sheet.dismiss();

        binding.tvGenderFilter.performClick();
        sheet = sheet();
        row(sheet, R.id.rvGender, 0).performClick();
        sheet.findViewById(R.id.tvDone).performClick();
        AppHost.settle(300);
        assertEquals(screen.getString(R.string.please_select_any_gender), ShadowToast.getTextOfLatestToast());
        row(sheet, R.id.rvGender, 2).performClick(); // "Female"; the member is "Male"
        sheet.findViewById(R.id.tvDone).performClick();
        // Female is chosen while the only member is Male, so the employee count falls to 0 once
        // the refreshed figures arrive. The test waits for that.
        AppHost.until(() -> Integer.valueOf(0).equals(statistics(binding).get(0).getCount()));
        assertEquals(Integer.valueOf(0), statistics(binding).get(0).getCount());
        // The filter label counts the selected entries: one gender gives "1 " plus the gender
        // string.
        assertEquals("1 " + screen.getString(R.string.gender), binding.tvGenderFilter.getText().toString());
        boolean female = false;
        // The stored gender filter list must also mark Female as selected, not just the label.
        for (ModelDashboardFilter f : K.INSTANCE.getGenderFilterData()) {
            female |= f.getTitle().equals("Female") && f.isSelected();
        }
        assertTrue(female);
    }

    /** Leaving is confirmed, stored as Left, and closes the dashboard with a result. */
    @Test
    public void leavingTheOrganisationIsStoredAndClosesTheDashboard() throws Exception {
        signIn("j76@test.io", organization("j76", true));
        ActivityCompanyDashboardBinding binding = dashboard();
        CompanyDashboardActivity screen = (CompanyDashboardActivity) binding.getRoot().getContext();
        // The toolbar menu opens a sheet whose leave entry brings up a confirm dialog, whose tvOk
        // sends the leave.
        binding.toolLayout.ivMenu.performClick();
        sheet().findViewById(R.id.tvLeaveOrganization).performClick();
        AppHost.settle(200);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        // Leaving is stored as the Left ordinal on the user model once the server answers.
        AppHost.until(() -> K.INSTANCE.getUserModel().getOrganizationValue().getEmployeeStatus() == K.EmployeeStatus.Left.ordinal());
        assertEquals(K.EmployeeStatus.Left.ordinal(), K.INSTANCE.getUserModel().getOrganizationValue().getEmployeeStatus());
        // After leaving, the dashboard finishes with RESULT_OK.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    // ---- the host's part ----

    /** An organisation with two departments, added through the stand-in's own call; returns Sales's code. */
    private static String organization(String tag, boolean autoApprove) {
        // The organisation is built as hand-made JSON. Its Id is the absolute hash of the tag, and
        // it has Sales (Id 7, code tag-S) and Ops (Id 8, code tag-O). For tag "j77" the company is
        // "Acme j77" with codes "j77-S" and "j77-O".
        AppHost.server().addOrganization("{\"Id\":" + Math.abs(tag.hashCode()) + ",\"Company\":\"Acme " + tag + "\",\"premium\":true,\"autoApprove\":"
                + autoApprove + ",\"Departments\":[{\"Id\":7,\"Name\":\"Sales\",\"JoiningCode\":\"" + tag + "-S\"},{\"Id\":8,\"Name\":\"Ops\",\"JoiningCode\":\""
                + tag + "-O\"}]}");
        return tag + "-S";
    }

    /** Signs in over the stand-in's HTTP sign-in (joining with code first, if given) and stores what SigninActivity stores. */
    private static void signIn(String email, String code) throws Exception {
        // With a code, the user first logs in over HTTP and sends the joining code. The following
        // app sign-in then stores a user model that already carries the organisation.
        if (code != null) {
            AppHost.login(email, null);
            AppHost.post("Employee/ValidateJoiningCode", "{\"JoiningCode\":\"" + code + "\"}");
        }
        // Signs in the way SigninActivity does, so the stored user state is in place for the
        // screens the tests open.
        AppHost.signIn(email, null);
    }

    /** The dashboard's More tab, once its master data has come back, then its company tile. */
    private static Activity openCompany() {
        // With the IsFromGame extra set to true, the fragment container holds MoreFragment, which
        // the cast below relies on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class).putExtra(K.INSTANCE.getIsFromGame(), true);
        DashboardActivity dash = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        AppHost.settle(300);
        MoreFragment more = (MoreFragment) dash.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // The tile is tapped only once modelMaster is set, that is, after More's master data has
        // come back.
        AppHost.until(() -> more.modelMaster != null);
        more.binding.rlCompany.performClick();
        // Returns the activity the tile started: the join screen for a user without an
        // organisation, the company dashboard otherwise.
        return AppHost.next();
    }

    /**
     * Opens the company dashboard and returns its binding only after the statistics list has
     * filled, so callers never read figures before the first load.
     */
    private static ActivityCompanyDashboardBinding dashboard() {
        ActivityCompanyDashboardBinding binding = (ActivityCompanyDashboardBinding) ((CompanyDashboardActivity) openCompany()).getDatabinding();
        AppHost.until(() -> !statistics(binding).isEmpty());
        return binding;
    }

    private static List<ModelEmployeesDetail> statistics(ActivityCompanyDashboardBinding binding) {
        // Figures are read from the adapter's list, so no row needs to be laid out to check them.
        return ((AdapterStatistics) binding.rvStatistics.getAdapter()).getStatisticsList();
    }

    /**
     * Lets the sheet finish showing, then takes the most recent dialog.
     */
    private static Dialog sheet() {
        AppHost.settle(300);
        return ShadowDialog.getLatestDialog();
    }

    private static View row(Dialog sheet, int list, int position) {
        AppHost.settle(100);
        RecyclerView rv = sheet.findViewById(list);
        // findViewHolderForAdapterPosition gives a holder only for rows already laid out, which is
        // why the settle comes first. Each row's clickable part is its cbFilter view.
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cbFilter);
    }

    /**
     * Walks every shown month pane and its month_grid, and clicks the cell whose adapter item
     * equals the given UTC millis. It fails with "day not shown" if no shown month contains that
     * day.
     */
    private static void pick(ViewGroup months, long day) {
        for (int i = 0; i < months.getChildCount(); i++) {
            AdapterView<?> grid = months.getChildAt(i).findViewById(com.google.android.material.R.id.month_grid);
            for (int p = 0; p < grid.getAdapter().getCount(); p++) {
                // Grid items are compared as Long, so cells whose item is not that exact day never
                // match.
                if (Long.valueOf(day).equals(grid.getAdapter().getItem(p))) {
                    grid.performItemClick(null, p, p);
                    return;
                }
            }
        }
        throw new AssertionError("day not shown");
    }

    /**
     * clear() zeroes the time fields first, so the result is that date's UTC midnight. month is
     * zero-based, as in Calendar.
     */
    private static long utc(int year, int month, int day) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(year, month, day);
        return c.getTimeInMillis();
    }
}
