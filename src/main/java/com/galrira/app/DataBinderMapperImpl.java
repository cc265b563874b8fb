/*
 * Maps Android layout resource IDs to data binding objects for the app's layouts, and maps layout
 * tag strings back to resource IDs. A static SparseIntArray turns each R.layout value into a local
 * number from 1 to 157. getDataBinder reads the root view's tag, picks one of four switch helpers
 * by (local number - 1) / 50, and that helper checks the tag text before it constructs the
 * matching binding class. getLayoutId uses a separate HashMap, built on first use, from tag text
 * to R.layout value, and convertBrIdToString reads another small table. The constants, both lookup
 * tables and the switch cases must be kept in step whenever a layout is added, renamed or removed.
 */
package com.galrira.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrira.app.R;
import com.galrira.app.databinding.ActivityAccountSettingBindingImpl;
import com.galrira.app.databinding.ActivityAddGratitudeBindingImpl;
import com.galrira.app.databinding.ActivityAddUpdateAchieveBindingImpl;
import com.galrira.app.databinding.ActivityAddUpdateCounterBindingImpl;
import com.galrira.app.databinding.ActivityAddUpdateMedicineBindingImpl;
import com.galrira.app.databinding.ActivityAddUpdatePeriodInfoBindingImpl;
import com.galrira.app.databinding.ActivityAddUpdateRefrainBindingImpl;
import com.galrira.app.databinding.ActivityAddVitalBindingImpl;
import com.galrira.app.databinding.ActivityArticleOfDayBindingImpl;
import com.galrira.app.databinding.ActivityBadgeListingBindingImpl;
import com.galrira.app.databinding.ActivityBehaviorCounterBindingImpl;
import com.galrira.app.databinding.ActivityBehaviorTimerBindingImpl;
import com.galrira.app.databinding.ActivityBehaviourDashboardBindingImpl;
import com.galrira.app.databinding.ActivityCompanyDashboardBindingImpl;
import com.galrira.app.databinding.ActivityCompleteRegisterBindingImpl;
import com.galrira.app.databinding.ActivityDashboardBindingImpl;
import com.galrira.app.databinding.ActivityDemoBindingImpl;
import com.galrira.app.databinding.ActivityEditProfileBindingImpl;
import com.galrira.app.databinding.ActivityEmailUsBindingImpl;
import com.galrira.app.databinding.ActivityFirstOnboardingBindingImpl;
import com.galrira.app.databinding.ActivityForgotPasswordBindingImpl;
import com.galrira.app.databinding.ActivityFourthOnboardingBindingImpl;
import com.galrira.app.databinding.ActivityGamificationBindingImpl;
import com.galrira.app.databinding.ActivityGoalDetailBindingImpl;
import com.galrira.app.databinding.ActivityGratitudeDiaryBindingImpl;
import com.galrira.app.databinding.ActivityHealthReportBindingImpl;
import com.galrira.app.databinding.ActivityHealthReportDashboardBindingImpl;
import com.galrira.app.databinding.ActivityHelplineBindingImpl;
import com.galrira.app.databinding.ActivityIntroBindingImpl;
import com.galrira.app.databinding.ActivityJoinAtDepartmentBindingImpl;
import com.galrira.app.databinding.ActivityJoinOrganizationBindingImpl;
import com.galrira.app.databinding.ActivityMedicineTrackerBindingImpl;
import com.galrira.app.databinding.ActivityMindfulnessBindingImpl;
import com.galrira.app.databinding.ActivityNewGoalBindingImpl;
import com.galrira.app.databinding.ActivityNewJournalBindingImpl;
import com.galrira.app.databinding.ActivityNotificationBindingImpl;
import com.galrira.app.databinding.ActivityNotificationSettingBindingImpl;
import com.galrira.app.databinding.ActivityPastVitalsBindingImpl;
import com.galrira.app.databinding.ActivityPeriodDetailsBindingImpl;
import com.galrira.app.databinding.ActivityPeriodHistroyBindingImpl;
import com.galrira.app.databinding.ActivityPlayKeepieBindingImpl;
import com.galrira.app.databinding.ActivityPrePlaykeepieBindingImpl;
import com.galrira.app.databinding.ActivityPrivacyBindingImpl;
import com.galrira.app.databinding.ActivityPurchasePremiumBindingImpl;
import com.galrira.app.databinding.ActivityReferFriendBindingImpl;
import com.galrira.app.databinding.ActivitySecondOnboardingBindingImpl;
import com.galrira.app.databinding.ActivitySigninBindingImpl;
import com.galrira.app.databinding.ActivitySplashBindingImpl;
import com.galrira.app.databinding.ActivitySuccessJoinOrgBindingImpl;
import com.galrira.app.databinding.ActivitySuccessPremiumBindingImpl;
import com.galrira.app.databinding.ActivityTermsAndConditionBindingImpl;
import com.galrira.app.databinding.ActivityThirdOnboardingBindingImpl;
import com.galrira.app.databinding.ActivityTouchAndFaceidBindingImpl;
import com.galrira.app.databinding.ActivityUpDownGradeBindingImpl;
import com.galrira.app.databinding.ActivityUserAgreementBindingImpl;
import com.galrira.app.databinding.DialogEditDeleteGoalBindingImpl;
import com.galrira.app.databinding.DialogSettingOnboardingBindingImpl;
import com.galrira.app.databinding.FragmentCustomBottomSheetDialogBindingImpl;
import com.galrira.app.databinding.FragmentDashboardBindingImpl;
import com.galrira.app.databinding.FragmentDashboardGraphBindingImpl;
import com.galrira.app.databinding.FragmentDashboardProgressBindingImpl;
import com.galrira.app.databinding.FragmentHealthReportGraphBindingImpl;
import com.galrira.app.databinding.FragmentHealthReportProgressBindingImpl;
import com.galrira.app.databinding.FragmentHelpItemBindingImpl;
import com.galrira.app.databinding.FragmentHorizontalSeekbarBindingImpl;
import com.galrira.app.databinding.FragmentIntro1BindingImpl;
import com.galrira.app.databinding.FragmentIntro2BindingImpl;
import com.galrira.app.databinding.FragmentIntro3BindingImpl;
import com.galrira.app.databinding.FragmentMoreBindingImpl;
import com.galrira.app.databinding.FragmentMyGoalBindingImpl;
import com.galrira.app.databinding.FragmentMyJournalBindingImpl;
import com.galrira.app.databinding.FragmentOnboardingBottomDialogBindingImpl;
import com.galrira.app.databinding.FragmentPastVitalInfoBottomBindingImpl;
import com.galrira.app.databinding.FragmentPremiumFeaturesBindingImpl;
import com.galrira.app.databinding.FragmentSearchBindingImpl;
import com.galrira.app.databinding.FragmentSettingBindingImpl;
import com.galrira.app.databinding.FragmentSixBindingImpl;
import com.galrira.app.databinding.LayoutAlertDialogBindingImpl;
import com.galrira.app.databinding.LayoutAlertPermissionBindingImpl;
import com.galrira.app.databinding.LayoutAlertTermConditionBindingImpl;
import com.galrira.app.databinding.LayoutArticleBindingImpl;
import com.galrira.app.databinding.LayoutBottomsheetAddBehaviorCountBindingImpl;
import com.galrira.app.databinding.LayoutBottomsheetBadgeBindingImpl;
import com.galrira.app.databinding.LayoutBottomsheetCompanyMenuDialogBindingImpl;
import com.galrira.app.databinding.LayoutBottomsheetDashboardBindingImpl;
import com.galrira.app.databinding.LayoutBottomsheetDepartmentFilterBindingImpl;
import com.galrira.app.databinding.LayoutBottomsheetGenderFilterBindingImpl;
import com.galrira.app.databinding.LayoutBottomsheetGraphBindingImpl;
import com.galrira.app.databinding.LayoutBottomsheetHelplineBindingImpl;
import com.galrira.app.databinding.LayoutBottomsheetPremiumFeaturesBindingImpl;
import com.galrira.app.databinding.LayoutBottomsheetResetPeriodBindingImpl;
import com.galrira.app.databinding.LayoutBottomsheetSelectDaysBindingImpl;
import com.galrira.app.databinding.LayoutBottomsheetSelectViewBindingImpl;
import com.galrira.app.databinding.LayoutCustomtabBindingImpl;
import com.galrira.app.databinding.LayoutDeleteGoalDialogBindingImpl;
import com.galrira.app.databinding.LayoutEmptyBindingImpl;
import com.galrira.app.databinding.LayoutErrorBindingImpl;
import com.galrira.app.databinding.LayoutPastVitalInfoContainerBindingImpl;
import com.galrira.app.databinding.LayoutRateDialogBindingImpl;
import com.galrira.app.databinding.LayoutReferAFriendDialogBindingImpl;
import com.galrira.app.databinding.RowBadgeBindingImpl;
import com.galrira.app.databinding.RowBadgeCategoryBindingImpl;
import com.galrira.app.databinding.RowBadgeScreenBindingImpl;
import com.galrira.app.databinding.RowBehaviorDboardItemBindingImpl;
import com.galrira.app.databinding.RowBehaviorHomescreenBindingImpl;
import com.galrira.app.databinding.RowBehaviorMilestoneBindingImpl;
import com.galrira.app.databinding.RowBehaviourImageBindingImpl;
import com.galrira.app.databinding.RowCompanyFilterBindingImpl;
import com.galrira.app.databinding.RowDashboardGratitudeBindingImpl;
import com.galrira.app.databinding.RowExerciseStaticsBindingImpl;
import com.galrira.app.databinding.RowFilterDaysBindingImpl;
import com.galrira.app.databinding.RowFoodStaticsBindingImpl;
import com.galrira.app.databinding.RowGamificationBindingImpl;
import com.galrira.app.databinding.RowGenderBindingImpl;
import com.galrira.app.databinding.RowGoalBindingImpl;
import com.galrira.app.databinding.RowGoalDateLineBindingImpl;
import com.galrira.app.databinding.RowGoalDateRoundBindingImpl;
import com.galrira.app.databinding.RowGoalHeaderBindingImpl;
import com.galrira.app.databinding.RowGoalItemBindingImpl;
import com.galrira.app.databinding.RowGratitudeBindingImpl;
import com.galrira.app.databinding.RowHealthDashboardBindingImpl;
import com.galrira.app.databinding.RowHealthReportBindingImpl;
import com.galrira.app.databinding.RowHealthStatisticsBindingImpl;
import com.galrira.app.databinding.RowHelplineBindingImpl;
import com.galrira.app.databinding.RowHelplineFirstItemBottomsheetBindingImpl;
import com.galrira.app.databinding.RowHelplineItemBottomsheerBindingImpl;
import com.galrira.app.databinding.RowJournalBindingImpl;
import com.galrira.app.databinding.RowKeepieBindingImpl;
import com.galrira.app.databinding.RowMedicineBindingImpl;
import com.galrira.app.databinding.RowMilestoneBindingImpl;
import com.galrira.app.databinding.RowMilestoneSelectionBindingImpl;
import com.galrira.app.databinding.RowMoodStaticsBindingImpl;
import com.galrira.app.databinding.RowMoreItemBindingImpl;
import com.galrira.app.databinding.RowMyGoalBindingImpl;
import com.galrira.app.databinding.RowNotificationBindingImpl;
import com.galrira.app.databinding.RowPeriodDayBindingImpl;
import com.galrira.app.databinding.RowPeriodHistoryBindingImpl;
import com.galrira.app.databinding.RowPremiumFeaturesBindingImpl;
import com.galrira.app.databinding.RowPremiumPlanBindingImpl;
import com.galrira.app.databinding.RowProductivityStaticsBindingImpl;
import com.galrira.app.databinding.RowRelaxedStaticsBindingImpl;
import com.galrira.app.databinding.RowSleepStaticsBindingImpl;
import com.galrira.app.databinding.RowSocialStaticsBindingImpl;
import com.galrira.app.databinding.RowStatisticsBindingImpl;
import com.galrira.app.databinding.RowSubGratitudeBindingImpl;
import com.galrira.app.databinding.RowSubHelplineBindingImpl;
import com.galrira.app.databinding.RowSubMedicineBindingImpl;
import com.galrira.app.databinding.RowSuggestedGoalBindingImpl;
import com.galrira.app.databinding.RowTimeReminderItemBindingImpl;
import com.galrira.app.databinding.RowTimeReminderNewBindingImpl;
import com.galrira.app.databinding.RowTimerBindingImpl;
import com.galrira.app.databinding.RowVitalInformationBindingImpl;
import com.galrira.app.databinding.RowWaterStaticsBindingImpl;
import com.galrira.app.databinding.ToolbarBindingImpl;
import com.galrira.app.databinding.ToolbarCompanyBindingImpl;
import com.galrira.app.databinding.ToolbarDashboardBindingImpl;
import com.galrira.app.databinding.ToolbarHelplineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding DataBinderMapper, so code holding a DataBinderMapper reaches these
 * overrides. All of its state is static and filled in static initializers, and instances have no
 * fields of their own, so any number of instances share the same tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats any result above 0 as a known layout, so a layout numbered 0 could never
   * be bound and would look the same as an unknown one.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSETTING = 1;

  /**
   * Numbers run without gaps in the same order as the static block, the switch cases and the
   * imports. Each value must be unique: two equal values used as case labels in one switch would
   * not compile, and across helpers a repeated value would leave one of the two layouts
   * unreachable.
   */
  private static final int LAYOUT_ACTIVITYADDGRATITUDE = 2;

  /**
   * Both the put below and the case label refer to this constant by name, so changing a value here
   * moves both together. What does not move on its own is the helper that holds the case, which
   * getDataBinder chooses by (value - 1) / 50; a value moved past 50, 100 or 150 needs its case
   * moved too.
   */
  private static final int LAYOUT_ACTIVITYADDUPDATEACHIEVE = 3;

  private static final int LAYOUT_ACTIVITYADDUPDATECOUNTER = 4;

  private static final int LAYOUT_ACTIVITYADDUPDATEMEDICINE = 5;

  private static final int LAYOUT_ACTIVITYADDUPDATEPERIODINFO = 6;

  private static final int LAYOUT_ACTIVITYADDUPDATEREFRAIN = 7;

  private static final int LAYOUT_ACTIVITYADDVITAL = 8;

  private static final int LAYOUT_ACTIVITYARTICLEOFDAY = 9;

  private static final int LAYOUT_ACTIVITYBADGELISTING = 10;

  private static final int LAYOUT_ACTIVITYBEHAVIORCOUNTER = 11;

  private static final int LAYOUT_ACTIVITYBEHAVIORTIMER = 12;

  private static final int LAYOUT_ACTIVITYBEHAVIOURDASHBOARD = 13;

  private static final int LAYOUT_ACTIVITYCOMPANYDASHBOARD = 14;

  private static final int LAYOUT_ACTIVITYCOMPLETEREGISTER = 15;

  /**
   * Worked trace for one layout: R.layout.activity_dashboard maps to 16 in
   * INTERNAL_LAYOUT_ID_LOOKUP, getDataBinder computes (16 - 1) / 50 = 0 and calls
   * internalGetViewDataBinding0, whose case for 16 checks the tag "layout/activity_dashboard_0".
   */
  private static final int LAYOUT_ACTIVITYDASHBOARD = 16;

  private static final int LAYOUT_ACTIVITYDEMO = 17;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 18;

  private static final int LAYOUT_ACTIVITYEMAILUS = 19;

  private static final int LAYOUT_ACTIVITYFIRSTONBOARDING = 20;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 21;

  private static final int LAYOUT_ACTIVITYFOURTHONBOARDING = 22;

  private static final int LAYOUT_ACTIVITYGAMIFICATION = 23;

  private static final int LAYOUT_ACTIVITYGOALDETAIL = 24;

  private static final int LAYOUT_ACTIVITYGRATITUDEDIARY = 25;

  private static final int LAYOUT_ACTIVITYHEALTHREPORT = 26;

  /**
   * activity_health_report takes 26 and activity_health_report_dashboard takes 27; the switches
   * compare these numbers, not names, so layouts whose names share a prefix stay apart as long as
   * their values differ.
   */
  private static final int LAYOUT_ACTIVITYHEALTHREPORTDASHBOARD = 27;

  private static final int LAYOUT_ACTIVITYHELPLINE = 28;

  private static final int LAYOUT_ACTIVITYINTRO = 29;

  private static final int LAYOUT_ACTIVITYJOINATDEPARTMENT = 30;

  private static final int LAYOUT_ACTIVITYJOINORGANIZATION = 31;

  private static final int LAYOUT_ACTIVITYMEDICINETRACKER = 32;

  private static final int LAYOUT_ACTIVITYMINDFULNESS = 33;

  private static final int LAYOUT_ACTIVITYNEWGOAL = 34;

  private static final int LAYOUT_ACTIVITYNEWJOURNAL = 35;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 36;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTING = 37;

  private static final int LAYOUT_ACTIVITYPASTVITALS = 38;

  private static final int LAYOUT_ACTIVITYPERIODDETAILS = 39;

  private static final int LAYOUT_ACTIVITYPERIODHISTROY = 40;

  private static final int LAYOUT_ACTIVITYPLAYKEEPIE = 41;

  private static final int LAYOUT_ACTIVITYPREPLAYKEEPIE = 42;

  private static final int LAYOUT_ACTIVITYPRIVACY = 43;

  private static final int LAYOUT_ACTIVITYPURCHASEPREMIUM = 44;

  private static final int LAYOUT_ACTIVITYREFERFRIEND = 45;

  private static final int LAYOUT_ACTIVITYSECONDONBOARDING = 46;

  private static final int LAYOUT_ACTIVITYSIGNIN = 47;

  private static final int LAYOUT_ACTIVITYSPLASH = 48;

  private static final int LAYOUT_ACTIVITYSUCCESSJOINORG = 49;

  /**
   * 50 is the last number served by internalGetViewDataBinding0: (50 - 1) / 50 = 0 in integer
   * division, so the case for activity_success_premium must stay in that helper.
   */
  private static final int LAYOUT_ACTIVITYSUCCESSPREMIUM = 50;

  /**
   * 51 is the first number of the second block: (51 - 1) / 50 = 1, so activity_terms_and_condition
   * is handled in internalGetViewDataBinding1 although it is still an activity layout; the helpers
   * are split by count, not by the kind of layout.
   */
  private static final int LAYOUT_ACTIVITYTERMSANDCONDITION = 51;

  private static final int LAYOUT_ACTIVITYTHIRDONBOARDING = 52;

  private static final int LAYOUT_ACTIVITYTOUCHANDFACEID = 53;

  private static final int LAYOUT_ACTIVITYUPDOWNGRADE = 54;

  private static final int LAYOUT_ACTIVITYUSERAGREEMENT = 55;

  /**
   * The two dialog_ layouts take 56 and 57, right after the 55 activity layouts; the values follow
   * the order of the resource names, which here is alphabetical, rather than any grouping by
   * screen.
   */
  private static final int LAYOUT_DIALOGEDITDELETEGOAL = 56;

  private static final int LAYOUT_DIALOGSETTINGONBOARDING = 57;

  /**
   * The fragment_ layouts begin at 58 and end at 77 with fragment_six, all inside the 51 to 100
   * range, so every fragment binding is built by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTCUSTOMBOTTOMSHEETDIALOG = 58;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 59;

  private static final int LAYOUT_FRAGMENTDASHBOARDGRAPH = 60;

  private static final int LAYOUT_FRAGMENTDASHBOARDPROGRESS = 61;

  private static final int LAYOUT_FRAGMENTHEALTHREPORTGRAPH = 62;

  private static final int LAYOUT_FRAGMENTHEALTHREPORTPROGRESS = 63;

  private static final int LAYOUT_FRAGMENTHELPITEM = 64;

  private static final int LAYOUT_FRAGMENTHORIZONTALSEEKBAR = 65;

  /**
   * fragment_intro_1 becomes LAYOUT_FRAGMENTINTRO1; dropping the underscores leaves the digit
   * attached to the name, and the three intro fragments take the consecutive values 66, 67 and 68.
   */
  private static final int LAYOUT_FRAGMENTINTRO1 = 66;

  private static final int LAYOUT_FRAGMENTINTRO2 = 67;

  private static final int LAYOUT_FRAGMENTINTRO3 = 68;

  private static final int LAYOUT_FRAGMENTMORE = 69;

  private static final int LAYOUT_FRAGMENTMYGOAL = 70;

  private static final int LAYOUT_FRAGMENTMYJOURNAL = 71;

  private static final int LAYOUT_FRAGMENTONBOARDINGBOTTOMDIALOG = 72;

  private static final int LAYOUT_FRAGMENTPASTVITALINFOBOTTOM = 73;

  private static final int LAYOUT_FRAGMENTPREMIUMFEATURES = 74;

  private static final int LAYOUT_FRAGMENTSEARCH = 75;

  private static final int LAYOUT_FRAGMENTSETTING = 76;

  private static final int LAYOUT_FRAGMENTSIX = 77;

  /**
   * Constant names join LAYOUT_ with the resource name upper-cased and stripped of underscores,
   * which for layout_ resources gives a doubled LAYOUT_LAYOUT prefix; only the value matters to
   * the switches.
   */
  private static final int LAYOUT_LAYOUTALERTDIALOG = 78;

  private static final int LAYOUT_LAYOUTALERTPERMISSION = 79;

  private static final int LAYOUT_LAYOUTALERTTERMCONDITION = 80;

  private static final int LAYOUT_LAYOUTARTICLE = 81;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETADDBEHAVIORCOUNT = 82;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETBADGE = 83;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETCOMPANYMENUDIALOG = 84;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETDASHBOARD = 85;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETDEPARTMENTFILTER = 86;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETGENDERFILTER = 87;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETGRAPH = 88;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETHELPLINE = 89;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETPREMIUMFEATURES = 90;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETRESETPERIOD = 91;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETSELECTDAYS = 92;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETSELECTVIEW = 93;

  private static final int LAYOUT_LAYOUTCUSTOMTAB = 94;

  private static final int LAYOUT_LAYOUTDELETEGOALDIALOG = 95;

  /**
   * layout_empty (96) and layout_error (97) sit just below the 100 boundary, so both are built in
   * internalGetViewDataBinding1 along with the other layout_ resources.
   */
  private static final int LAYOUT_LAYOUTEMPTY = 96;

  private static final int LAYOUT_LAYOUTERROR = 97;

  private static final int LAYOUT_LAYOUTPASTVITALINFOCONTAINER = 98;

  private static final int LAYOUT_LAYOUTRATEDIALOG = 99;

  /**
   * 100 ends the second block: (100 - 1) / 50 = 1 with integer division, so
   * layout_refer_a_friend_dialog stays in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTREFERAFRIENDDIALOG = 100;

  /**
   * 101 opens the third block: (101 - 1) / 50 = 2, so row_badge and the row layouts after it up to
   * 150 are dispatched to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ROWBADGE = 101;

  private static final int LAYOUT_ROWBADGECATEGORY = 102;

  private static final int LAYOUT_ROWBADGESCREEN = 103;

  private static final int LAYOUT_ROWBEHAVIORDBOARDITEM = 104;

  private static final int LAYOUT_ROWBEHAVIORHOMESCREEN = 105;

  private static final int LAYOUT_ROWBEHAVIORMILESTONE = 106;

  private static final int LAYOUT_ROWBEHAVIOURIMAGE = 107;

  private static final int LAYOUT_ROWCOMPANYFILTER = 108;

  private static final int LAYOUT_ROWDASHBOARDGRATITUDE = 109;

  private static final int LAYOUT_ROWEXERCISESTATICS = 110;

  private static final int LAYOUT_ROWFILTERDAYS = 111;

  private static final int LAYOUT_ROWFOODSTATICS = 112;

  private static final int LAYOUT_ROWGAMIFICATION = 113;

  private static final int LAYOUT_ROWGENDER = 114;

  private static final int LAYOUT_ROWGOAL = 115;

  private static final int LAYOUT_ROWGOALDATELINE = 116;

  private static final int LAYOUT_ROWGOALDATEROUND = 117;

  private static final int LAYOUT_ROWGOALHEADER = 118;

  private static final int LAYOUT_ROWGOALITEM = 119;

  private static final int LAYOUT_ROWGRATITUDE = 120;

  private static final int LAYOUT_ROWHEALTHDASHBOARD = 121;

  private static final int LAYOUT_ROWHEALTHREPORT = 122;

  private static final int LAYOUT_ROWHEALTHSTATISTICS = 123;

  private static final int LAYOUT_ROWHELPLINE = 124;

  private static final int LAYOUT_ROWHELPLINEFIRSTITEMBOTTOMSHEET = 125;

  /**
   * row_helpline_item_bottomsheer appears under that exact name in this constant, in both lookup
   * tables, in its tag text, in its exception message and in its class name; a rename has to
   * change all of them together or the tag check will fail.
   */
  private static final int LAYOUT_ROWHELPLINEITEMBOTTOMSHEER = 126;

  private static final int LAYOUT_ROWJOURNAL = 127;

  private static final int LAYOUT_ROWKEEPIE = 128;

  private static final int LAYOUT_ROWMEDICINE = 129;

  private static final int LAYOUT_ROWMILESTONE = 130;

  private static final int LAYOUT_ROWMILESTONESELECTION = 131;

  private static final int LAYOUT_ROWMOODSTATICS = 132;

  private static final int LAYOUT_ROWMOREITEM = 133;

  private static final int LAYOUT_ROWMYGOAL = 134;

  private static final int LAYOUT_ROWNOTIFICATION = 135;

  private static final int LAYOUT_ROWPERIODDAY = 136;

  private static final int LAYOUT_ROWPERIODHISTORY = 137;

  private static final int LAYOUT_ROWPREMIUMFEATURES = 138;

  private static final int LAYOUT_ROWPREMIUMPLAN = 139;

  private static final int LAYOUT_ROWPRODUCTIVITYSTATICS = 140;

  private static final int LAYOUT_ROWRELAXEDSTATICS = 141;

  private static final int LAYOUT_ROWSLEEPSTATICS = 142;

  private static final int LAYOUT_ROWSOCIALSTATICS = 143;

  private static final int LAYOUT_ROWSTATISTICS = 144;

  private static final int LAYOUT_ROWSUBGRATITUDE = 145;

  private static final int LAYOUT_ROWSUBHELPLINE = 146;

  private static final int LAYOUT_ROWSUBMEDICINE = 147;

  private static final int LAYOUT_ROWSUGGESTEDGOAL = 148;

  private static final int LAYOUT_ROWTIMEREMINDERITEM = 149;

  /**
   * 150 gives (150 - 1) / 50 = 2, the last number for internalGetViewDataBinding2, which is why
   * row_time_reminder_new is the final case there.
   */
  private static final int LAYOUT_ROWTIMEREMINDERNEW = 150;

  /**
   * 151 gives (151 - 1) / 50 = 3, so row_timer is the first case of internalGetViewDataBinding3,
   * the short helper that ends at 157.
   */
  private static final int LAYOUT_ROWTIMER = 151;

  private static final int LAYOUT_ROWVITALINFORMATION = 152;

  private static final int LAYOUT_ROWWATERSTATICS = 153;

  /**
   * The toolbar resource has no kind prefix, so its constant is just LAYOUT_TOOLBAR; its value 154
   * is served by the fourth helper because (154 - 1) / 50 = 3.
   */
  private static final int LAYOUT_TOOLBAR = 154;

  private static final int LAYOUT_TOOLBARCOMPANY = 155;

  private static final int LAYOUT_TOOLBARDASHBOARD = 156;

  /**
   * 157 is the highest number and equals the capacities given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. A layout numbered 201 would give (201 - 1) / 50 = 4, which has no
   * case in getDataBinder's switch, so it would get null instead of a binding.
   */
  private static final int LAYOUT_TOOLBARHELPLINE = 157;

  /**
   * Maps R.layout resource IDs, which need not be small or contiguous, to the dense local numbers
   * above. SparseIntArray keeps its keys sorted and finds them by binary search, so a lookup among
   * 157 keys takes at most 8 comparisons and boxes no Integer. The initial capacity 157 matches
   * the entry count, so the static block fills it without growing the arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(157);

  static {
    // The SparseIntArray already exists when this block runs because static initializers execute
    // in source order and the field initializer comes first; placing this block above the field
    // would be an illegal forward reference and would not compile. put replaces the value if a key
    // is given twice, so two layouts sharing one resource ID would keep only the later mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_setting, LAYOUT_ACTIVITYACCOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_gratitude, LAYOUT_ACTIVITYADDGRATITUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_update_achieve, LAYOUT_ACTIVITYADDUPDATEACHIEVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_update_counter, LAYOUT_ACTIVITYADDUPDATECOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_update_medicine, LAYOUT_ACTIVITYADDUPDATEMEDICINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_update_period_info, LAYOUT_ACTIVITYADDUPDATEPERIODINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_update_refrain, LAYOUT_ACTIVITYADDUPDATEREFRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_vital, LAYOUT_ACTIVITYADDVITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_of_day, LAYOUT_ACTIVITYARTICLEOFDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_badge_listing, LAYOUT_ACTIVITYBADGELISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_behavior_counter, LAYOUT_ACTIVITYBEHAVIORCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_behavior_timer, LAYOUT_ACTIVITYBEHAVIORTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_behaviour_dashboard, LAYOUT_ACTIVITYBEHAVIOURDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_dashboard, LAYOUT_ACTIVITYCOMPANYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_register, LAYOUT_ACTIVITYCOMPLETEREGISTER);
    // After this put, get(R.layout.activity_dashboard) returns 16; any resource ID not put here
    // returns 0 and is treated by getDataBinder as a layout this class does not build.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demo, LAYOUT_ACTIVITYDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_us, LAYOUT_ACTIVITYEMAILUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_onboarding, LAYOUT_ACTIVITYFIRSTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fourth_onboarding, LAYOUT_ACTIVITYFOURTHONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gamification, LAYOUT_ACTIVITYGAMIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goal_detail, LAYOUT_ACTIVITYGOALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gratitude_diary, LAYOUT_ACTIVITYGRATITUDEDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_report, LAYOUT_ACTIVITYHEALTHREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_report_dashboard, LAYOUT_ACTIVITYHEALTHREPORTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_helpline, LAYOUT_ACTIVITYHELPLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_at_department, LAYOUT_ACTIVITYJOINATDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_organization, LAYOUT_ACTIVITYJOINORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medicine_tracker, LAYOUT_ACTIVITYMEDICINETRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mindfulness, LAYOUT_ACTIVITYMINDFULNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_goal, LAYOUT_ACTIVITYNEWGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_journal, LAYOUT_ACTIVITYNEWJOURNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_setting, LAYOUT_ACTIVITYNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_past_vitals, LAYOUT_ACTIVITYPASTVITALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_period_details, LAYOUT_ACTIVITYPERIODDETAILS);
    // The key is the R.layout field and the value the constant with the same name; both spell
    // activity_period_histroy, and the case in internalGetViewDataBinding0 expects the tag
    // "layout/activity_period_histroy_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_period_histroy, LAYOUT_ACTIVITYPERIODHISTROY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_keepie, LAYOUT_ACTIVITYPLAYKEEPIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_playkeepie, LAYOUT_ACTIVITYPREPLAYKEEPIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_premium, LAYOUT_ACTIVITYPURCHASEPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refer_friend, LAYOUT_ACTIVITYREFERFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_second_onboarding, LAYOUT_ACTIVITYSECONDONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signin, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success_join_org, LAYOUT_ACTIVITYSUCCESSJOINORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success_premium, LAYOUT_ACTIVITYSUCCESSPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_and_condition, LAYOUT_ACTIVITYTERMSANDCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_onboarding, LAYOUT_ACTIVITYTHIRDONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_touch_and_faceid, LAYOUT_ACTIVITYTOUCHANDFACEID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_down_grade, LAYOUT_ACTIVITYUPDOWNGRADE);
    // The puts are written in local-number order, which keeps them easy to compare with the
    // constants, but the SparseIntArray itself orders its entries by resource ID, so the order of
    // these lines has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_agreement, LAYOUT_ACTIVITYUSERAGREEMENT);
    // dialog_edit_delete_goal maps to 56; (56 - 1) / 50 = 1, so although it is listed right after
    // the activity entries, its binding is built in the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_delete_goal, LAYOUT_DIALOGEDITDELETEGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting_onboarding, LAYOUT_DIALOGSETTINGONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_bottom_sheet_dialog, LAYOUT_FRAGMENTCUSTOMBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_graph, LAYOUT_FRAGMENTDASHBOARDGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_progress, LAYOUT_FRAGMENTDASHBOARDPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_report_graph, LAYOUT_FRAGMENTHEALTHREPORTGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_report_progress, LAYOUT_FRAGMENTHEALTHREPORTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_item, LAYOUT_FRAGMENTHELPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_horizontal_seekbar, LAYOUT_FRAGMENTHORIZONTALSEEKBAR);
    // The three intro fragments map to 66, 67 and 68, each with its own case and its own tag text,
    // so a view inflated from fragment_intro_2 cannot be bound by the case for fragment_intro_1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_1, LAYOUT_FRAGMENTINTRO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_2, LAYOUT_FRAGMENTINTRO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_3, LAYOUT_FRAGMENTINTRO3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_goal, LAYOUT_FRAGMENTMYGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_journal, LAYOUT_FRAGMENTMYJOURNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_bottom_dialog, LAYOUT_FRAGMENTONBOARDINGBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_past_vital_info_bottom, LAYOUT_FRAGMENTPASTVITALINFOBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_features, LAYOUT_FRAGMENTPREMIUMFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_six, LAYOUT_FRAGMENTSIX);
    // layout_alert_dialog maps to 78 under the constant LAYOUT_LAYOUTALERTDIALOG; the doubled word
    // in the constant does not appear in the R.layout field name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_alert_dialog, LAYOUT_LAYOUTALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_alert_permission, LAYOUT_LAYOUTALERTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_alert_term_condition, LAYOUT_LAYOUTALERTTERMCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_article, LAYOUT_LAYOUTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottomsheet_add_behavior_count, LAYOUT_LAYOUTBOTTOMSHEETADDBEHAVIORCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottomsheet_badge, LAYOUT_LAYOUTBOTTOMSHEETBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottomsheet_company_menu_dialog, LAYOUT_LAYOUTBOTTOMSHEETCOMPANYMENUDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottomsheet_dashboard, LAYOUT_LAYOUTBOTTOMSHEETDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottomsheet_department_filter, LAYOUT_LAYOUTBOTTOMSHEETDEPARTMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottomsheet_gender_filter, LAYOUT_LAYOUTBOTTOMSHEETGENDERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottomsheet_graph, LAYOUT_LAYOUTBOTTOMSHEETGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottomsheet_helpline, LAYOUT_LAYOUTBOTTOMSHEETHELPLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottomsheet_premium_features, LAYOUT_LAYOUTBOTTOMSHEETPREMIUMFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottomsheet_reset_period, LAYOUT_LAYOUTBOTTOMSHEETRESETPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottomsheet_select_days, LAYOUT_LAYOUTBOTTOMSHEETSELECTDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottomsheet_select_view, LAYOUT_LAYOUTBOTTOMSHEETSELECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_customtab, LAYOUT_LAYOUTCUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delete_goal_dialog, LAYOUT_LAYOUTDELETEGOALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error, LAYOUT_LAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_past_vital_info_container, LAYOUT_LAYOUTPASTVITALINFOCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rate_dialog, LAYOUT_LAYOUTRATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_refer_a_friend_dialog, LAYOUT_LAYOUTREFERAFRIENDDIALOG);
    // row_badge maps to 101, the first number handled by internalGetViewDataBinding2; every row_
    // layout from here through row_time_reminder_new lands in that helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_badge, LAYOUT_ROWBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_badge_category, LAYOUT_ROWBADGECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_badge_screen, LAYOUT_ROWBADGESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_behavior_dboard_item, LAYOUT_ROWBEHAVIORDBOARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_behavior_homescreen, LAYOUT_ROWBEHAVIORHOMESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_behavior_milestone, LAYOUT_ROWBEHAVIORMILESTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_behaviour_image, LAYOUT_ROWBEHAVIOURIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_company_filter, LAYOUT_ROWCOMPANYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dashboard_gratitude, LAYOUT_ROWDASHBOARDGRATITUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_exercise_statics, LAYOUT_ROWEXERCISESTATICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_filter_days, LAYOUT_ROWFILTERDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_food_statics, LAYOUT_ROWFOODSTATICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_gamification, LAYOUT_ROWGAMIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_gender, LAYOUT_ROWGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_goal, LAYOUT_ROWGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_goal_date_line, LAYOUT_ROWGOALDATELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_goal_date_round, LAYOUT_ROWGOALDATEROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_goal_header, LAYOUT_ROWGOALHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_goal_item, LAYOUT_ROWGOALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_gratitude, LAYOUT_ROWGRATITUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_health_dashboard, LAYOUT_ROWHEALTHDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_health_report, LAYOUT_ROWHEALTHREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_health_statistics, LAYOUT_ROWHEALTHSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_helpline, LAYOUT_ROWHELPLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_helpline_first_item_bottomsheet, LAYOUT_ROWHELPLINEFIRSTITEMBOTTOMSHEET);
    // The first-item and regular helpline bottom sheet rows are separate layouts with numbers 125
    // and 126 and different tag text, so each needs its own entry here and its own case below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_helpline_item_bottomsheer, LAYOUT_ROWHELPLINEITEMBOTTOMSHEER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_journal, LAYOUT_ROWJOURNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_keepie, LAYOUT_ROWKEEPIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_medicine, LAYOUT_ROWMEDICINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_milestone, LAYOUT_ROWMILESTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_milestone_selection, LAYOUT_ROWMILESTONESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_mood_statics, LAYOUT_ROWMOODSTATICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_more_item, LAYOUT_ROWMOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_goal, LAYOUT_ROWMYGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notification, LAYOUT_ROWNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_period_day, LAYOUT_ROWPERIODDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_period_history, LAYOUT_ROWPERIODHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_premium_features, LAYOUT_ROWPREMIUMFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_premium_plan, LAYOUT_ROWPREMIUMPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_productivity_statics, LAYOUT_ROWPRODUCTIVITYSTATICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_relaxed_statics, LAYOUT_ROWRELAXEDSTATICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sleep_statics, LAYOUT_ROWSLEEPSTATICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_social_statics, LAYOUT_ROWSOCIALSTATICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_statistics, LAYOUT_ROWSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sub_gratitude, LAYOUT_ROWSUBGRATITUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sub_helpline, LAYOUT_ROWSUBHELPLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sub_medicine, LAYOUT_ROWSUBMEDICINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_suggested_goal, LAYOUT_ROWSUGGESTEDGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_time_reminder_item, LAYOUT_ROWTIMEREMINDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_time_reminder_new, LAYOUT_ROWTIMEREMINDERNEW);
    // row_timer maps to 151; with (151 - 1) / 50 = 3 it is the first of the seven layouts built by
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_timer, LAYOUT_ROWTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_vital_information, LAYOUT_ROWVITALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_water_statics, LAYOUT_ROWWATERSTATICS);
    // R.layout.toolbar is keyed like every other layout, so getDataBinder for this ID requires the
    // root view's tag to be exactly "layout/toolbar_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_company, LAYOUT_TOOLBARCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_dashboard, LAYOUT_TOOLBARDASHBOARD);
    // Last entry: once the block finishes the table holds 157 keys, as long as every R.layout
    // value is distinct. A layout with a binding class but no entry here would get 0 from get, and
    // getDataBinder would return null for it instead of building the binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_helpline, LAYOUT_TOOLBARHELPLINE);
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case accepts only the exact tag text of its
   * own layout and then constructs that layout's binding class from the given component and view;
   * any other tag for that layout, including an object that is not a String, throws
   * IllegalArgumentException naming the layout and the tag received.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Case labels must be compile-time constants, which the LAYOUT_ fields are; that is why the
    // switch runs on the local number produced by INTERNAL_LAYOUT_ID_LOOKUP rather than on the
    // resource ID.
    switch(internalId) {
      case  LAYOUT_ACTIVITYACCOUNTSETTING: {
        // The literal is the receiver of equals, so a null tag would give false rather than a
        // NullPointerException, though getDataBinder has already rejected null. String.equals also
        // returns false for any tag that is not a String, so such a tag goes on to the throw
        // below.
        if ("layout/activity_account_setting_0".equals(tag)) {
          // A new binding object is created on every call; nothing in this class caches or reuses
          // bindings, so binding the same view twice yields two separate objects.
          return new ActivityAccountSettingBindingImpl(component, view);
        }
        // Reached when the view belongs to activity_account_setting by resource ID but carries
        // different tag text; the message appends the tag, so a tag of "x" gives "The tag for
        // activity_account_setting is invalid. Received: x".
        throw new IllegalArgumentException("The tag for activity_account_setting is invalid. Received: " + tag);
      }
      // Every case body ends in a return or a throw, so no case can fall through into the next one
      // even though none of them uses break.
      case  LAYOUT_ACTIVITYADDGRATITUDE: {
        if ("layout/activity_add_gratitude_0".equals(tag)) {
          return new ActivityAddGratitudeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_gratitude is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDUPDATEACHIEVE: {
        if ("layout/activity_add_update_achieve_0".equals(tag)) {
          return new ActivityAddUpdateAchieveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_update_achieve is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDUPDATECOUNTER: {
        if ("layout/activity_add_update_counter_0".equals(tag)) {
          return new ActivityAddUpdateCounterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_update_counter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDUPDATEMEDICINE: {
        if ("layout/activity_add_update_medicine_0".equals(tag)) {
          return new ActivityAddUpdateMedicineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_update_medicine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDUPDATEPERIODINFO: {
        if ("layout/activity_add_update_period_info_0".equals(tag)) {
          return new ActivityAddUpdatePeriodInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_update_period_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDUPDATEREFRAIN: {
        if ("layout/activity_add_update_refrain_0".equals(tag)) {
          return new ActivityAddUpdateRefrainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_update_refrain is invalid. Received: " + tag);
      }
      // Worked trace: a root view inflated from R.layout.activity_add_vital with tag
      // "layout/activity_add_vital_0" maps to 8, (8 - 1) / 50 = 0 selects this helper, this case
      // matches and a new ActivityAddVitalBindingImpl is returned.
      case  LAYOUT_ACTIVITYADDVITAL: {
        if ("layout/activity_add_vital_0".equals(tag)) {
          return new ActivityAddVitalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_vital is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARTICLEOFDAY: {
        if ("layout/activity_article_of_day_0".equals(tag)) {
          return new ActivityArticleOfDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_article_of_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBADGELISTING: {
        if ("layout/activity_badge_listing_0".equals(tag)) {
          return new ActivityBadgeListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_badge_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBEHAVIORCOUNTER: {
        if ("layout/activity_behavior_counter_0".equals(tag)) {
          return new ActivityBehaviorCounterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_behavior_counter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBEHAVIORTIMER: {
        if ("layout/activity_behavior_timer_0".equals(tag)) {
          return new ActivityBehaviorTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_behavior_timer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBEHAVIOURDASHBOARD: {
        if ("layout/activity_behaviour_dashboard_0".equals(tag)) {
          return new ActivityBehaviourDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_behaviour_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYDASHBOARD: {
        if ("layout/activity_company_dashboard_0".equals(tag)) {
          return new ActivityCompanyDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLETEREGISTER: {
        if ("layout/activity_complete_register_0".equals(tag)) {
          return new ActivityCompleteRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_register is invalid. Received: " + tag);
      }
      // The tag must match character for character, including letter case;
      // "layout/Activity_dashboard_0" or a tag with trailing spaces fails equals and reaches the
      // throw.
      case  LAYOUT_ACTIVITYDASHBOARD: {
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new ActivityDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEMO: {
        if ("layout/activity_demo_0".equals(tag)) {
          return new ActivityDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_demo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMAILUS: {
        if ("layout/activity_email_us_0".equals(tag)) {
          return new ActivityEmailUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIRSTONBOARDING: {
        if ("layout/activity_first_onboarding_0".equals(tag)) {
          return new ActivityFirstOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_first_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOURTHONBOARDING: {
        if ("layout/activity_fourth_onboarding_0".equals(tag)) {
          return new ActivityFourthOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fourth_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMIFICATION: {
        if ("layout/activity_gamification_0".equals(tag)) {
          return new ActivityGamificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gamification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOALDETAIL: {
        if ("layout/activity_goal_detail_0".equals(tag)) {
          return new ActivityGoalDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goal_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGRATITUDEDIARY: {
        if ("layout/activity_gratitude_diary_0".equals(tag)) {
          // The binding class is picked by the local number and then confirmed by the tag; both
          // must agree, so a view tagged for another layout but passed with
          // R.layout.activity_gratitude_diary is rejected rather than bound with the wrong class.
          return new ActivityGratitudeDiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gratitude_diary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEALTHREPORT: {
        if ("layout/activity_health_report_0".equals(tag)) {
          return new ActivityHealthReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEALTHREPORTDASHBOARD: {
        if ("layout/activity_health_report_dashboard_0".equals(tag)) {
          return new ActivityHealthReportDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_report_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPLINE: {
        if ("layout/activity_helpline_0".equals(tag)) {
          return new ActivityHelplineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_helpline is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTRO: {
        if ("layout/activity_intro_0".equals(tag)) {
          return new ActivityIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOINATDEPARTMENT: {
        if ("layout/activity_join_at_department_0".equals(tag)) {
          return new ActivityJoinAtDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_at_department is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOINORGANIZATION: {
        if ("layout/activity_join_organization_0".equals(tag)) {
          return new ActivityJoinOrganizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_organization is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDICINETRACKER: {
        if ("layout/activity_medicine_tracker_0".equals(tag)) {
          return new ActivityMedicineTrackerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medicine_tracker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINDFULNESS: {
        if ("layout/activity_mindfulness_0".equals(tag)) {
          return new ActivityMindfulnessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mindfulness is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWGOAL: {
        if ("layout/activity_new_goal_0".equals(tag)) {
          return new ActivityNewGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_goal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWJOURNAL: {
        if ("layout/activity_new_journal_0".equals(tag)) {
          return new ActivityNewJournalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_journal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONSETTING: {
        if ("layout/activity_notification_setting_0".equals(tag)) {
          return new ActivityNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASTVITALS: {
        if ("layout/activity_past_vitals_0".equals(tag)) {
          return new ActivityPastVitalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_past_vitals is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERIODDETAILS: {
        if ("layout/activity_period_details_0".equals(tag)) {
          return new ActivityPeriodDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_period_details is invalid. Received: " + tag);
      }
      // activity_period_histroy appears under that exact name in the constant, both lookup tables,
      // this tag text, the message and the class name; all of them must change together if the
      // layout is renamed.
      case  LAYOUT_ACTIVITYPERIODHISTROY: {
        if ("layout/activity_period_histroy_0".equals(tag)) {
          return new ActivityPeriodHistroyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_period_histroy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYKEEPIE: {
        if ("layout/activity_play_keepie_0".equals(tag)) {
          return new ActivityPlayKeepieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_keepie is invalid. Received: " + tag);
      }
      // activity_pre_playkeepie and activity_play_keepie are separate layouts with different tag
      // text, so a view from one never passes the other's tag check.
      case  LAYOUT_ACTIVITYPREPLAYKEEPIE: {
        if ("layout/activity_pre_playkeepie_0".equals(tag)) {
          return new ActivityPrePlaykeepieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_playkeepie is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACY: {
        if ("layout/activity_privacy_0".equals(tag)) {
          return new ActivityPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPURCHASEPREMIUM: {
        if ("layout/activity_purchase_premium_0".equals(tag)) {
          return new ActivityPurchasePremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFERFRIEND: {
        if ("layout/activity_refer_friend_0".equals(tag)) {
          return new ActivityReferFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refer_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECONDONBOARDING: {
        if ("layout/activity_second_onboarding_0".equals(tag)) {
          return new ActivitySecondOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_second_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_signin_0".equals(tag)) {
          return new ActivitySigninBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUCCESSJOINORG: {
        if ("layout/activity_success_join_org_0".equals(tag)) {
          return new ActivitySuccessJoinOrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_success_join_org is invalid. Received: " + tag);
      }
      // Case for number 50, the highest routed to this helper; the next number, 51, goes to
      // internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYSUCCESSPREMIUM: {
        if ("layout/activity_success_premium_0".equals(tag)) {
          return new ActivitySuccessPremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_success_premium is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this helper. getDataBinder sends only 1 to 50 here
    // and each of those has a case, so this return is hit only if a number is added to
    // INTERNAL_LAYOUT_ID_LOOKUP without a matching case.
    return null;
  }

  /**
   * Builds bindings for local numbers 51 to 100, which cover the last five activity layouts and
   * the dialog_, fragment_ and layout_ resources; getDataBinder sends a number here only when
   * (number - 1) / 50 equals 1.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The split points between helpers are fixed at 50, 100 and 150; if numbers are reassigned,
    // any layout whose number crosses one of those points must have its case moved into the
    // matching helper, or it will fall through to the null return.
    switch(internalId) {
      // Local number 51; its tag check runs here and not in internalGetViewDataBinding0, because
      // (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYTERMSANDCONDITION: {
        if ("layout/activity_terms_and_condition_0".equals(tag)) {
          return new ActivityTermsAndConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_and_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHIRDONBOARDING: {
        if ("layout/activity_third_onboarding_0".equals(tag)) {
          return new ActivityThirdOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_third_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOUCHANDFACEID: {
        if ("layout/activity_touch_and_faceid_0".equals(tag)) {
          return new ActivityTouchAndFaceidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_touch_and_faceid is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDOWNGRADE: {
        if ("layout/activity_up_down_grade_0".equals(tag)) {
          return new ActivityUpDownGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_down_grade is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERAGREEMENT: {
        if ("layout/activity_user_agreement_0".equals(tag)) {
          return new ActivityUserAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_agreement is invalid. Received: " + tag);
      }
      // dialog_edit_delete_goal is checked against "layout/dialog_edit_delete_goal_0"; the tag
      // starts with the folder name layout/ for every entry, whatever the resource's own prefix.
      case  LAYOUT_DIALOGEDITDELETEGOAL: {
        if ("layout/dialog_edit_delete_goal_0".equals(tag)) {
          return new DialogEditDeleteGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_delete_goal is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETTINGONBOARDING: {
        if ("layout/dialog_setting_onboarding_0".equals(tag)) {
          return new DialogSettingOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_setting_onboarding is invalid. Received: " + tag);
      }
      // A bottom sheet fragment layout is bound the same way as an activity layout: the mapper
      // only needs the root view, its tag and the component, not the fragment or dialog that
      // inflated it.
      case  LAYOUT_FRAGMENTCUSTOMBOTTOMSHEETDIALOG: {
        if ("layout/fragment_custom_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentCustomBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARDGRAPH: {
        if ("layout/fragment_dashboard_graph_0".equals(tag)) {
          return new FragmentDashboardGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_graph is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARDPROGRESS: {
        if ("layout/fragment_dashboard_progress_0".equals(tag)) {
          return new FragmentDashboardProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEALTHREPORTGRAPH: {
        if ("layout/fragment_health_report_graph_0".equals(tag)) {
          return new FragmentHealthReportGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_report_graph is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEALTHREPORTPROGRESS: {
        if ("layout/fragment_health_report_progress_0".equals(tag)) {
          return new FragmentHealthReportProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_report_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELPITEM: {
        if ("layout/fragment_help_item_0".equals(tag)) {
          return new FragmentHelpItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHORIZONTALSEEKBAR: {
        if ("layout/fragment_horizontal_seekbar_0".equals(tag)) {
          return new FragmentHorizontalSeekbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_horizontal_seekbar is invalid. Received: " + tag);
      }
      // The tag text is the resource name followed by _0, so fragment_intro_1 expects
      // "layout/fragment_intro_1_0"; the digit from the name and the suffix are separate parts of
      // the string.
      case  LAYOUT_FRAGMENTINTRO1: {
        if ("layout/fragment_intro_1_0".equals(tag)) {
          return new FragmentIntro1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTRO2: {
        if ("layout/fragment_intro_2_0".equals(tag)) {
          return new FragmentIntro2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTRO3: {
        if ("layout/fragment_intro_3_0".equals(tag)) {
          return new FragmentIntro3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORE: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYGOAL: {
        if ("layout/fragment_my_goal_0".equals(tag)) {
          return new FragmentMyGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_goal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYJOURNAL: {
        if ("layout/fragment_my_journal_0".equals(tag)) {
          return new FragmentMyJournalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_journal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGBOTTOMDIALOG: {
        if ("layout/fragment_onboarding_bottom_dialog_0".equals(tag)) {
          return new FragmentOnboardingBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_bottom_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASTVITALINFOBOTTOM: {
        if ("layout/fragment_past_vital_info_bottom_0".equals(tag)) {
          return new FragmentPastVitalInfoBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_past_vital_info_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREMIUMFEATURES: {
        if ("layout/fragment_premium_features_0".equals(tag)) {
          return new FragmentPremiumFeaturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_premium_features is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      // fragment_six is number 77 and its tag must be "layout/fragment_six_0"; a mismatch throws
      // with the message naming fragment_six.
      case  LAYOUT_FRAGMENTSIX: {
        if ("layout/fragment_six_0".equals(tag)) {
          return new FragmentSixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_six is invalid. Received: " + tag);
      }
      // The folder prefix plus the resource name gives "layout/layout_alert_dialog_0", with the
      // word layout twice; the check is on the whole string.
      case  LAYOUT_LAYOUTALERTDIALOG: {
        if ("layout/layout_alert_dialog_0".equals(tag)) {
          return new LayoutAlertDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_alert_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTALERTPERMISSION: {
        if ("layout/layout_alert_permission_0".equals(tag)) {
          return new LayoutAlertPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_alert_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTALERTTERMCONDITION: {
        if ("layout/layout_alert_term_condition_0".equals(tag)) {
          return new LayoutAlertTermConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_alert_term_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTARTICLE: {
        if ("layout/layout_article_0".equals(tag)) {
          return new LayoutArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_article is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETADDBEHAVIORCOUNT: {
        if ("layout/layout_bottomsheet_add_behavior_count_0".equals(tag)) {
          return new LayoutBottomsheetAddBehaviorCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottomsheet_add_behavior_count is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETBADGE: {
        if ("layout/layout_bottomsheet_badge_0".equals(tag)) {
          return new LayoutBottomsheetBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottomsheet_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETCOMPANYMENUDIALOG: {
        if ("layout/layout_bottomsheet_company_menu_dialog_0".equals(tag)) {
          return new LayoutBottomsheetCompanyMenuDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottomsheet_company_menu_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETDASHBOARD: {
        if ("layout/layout_bottomsheet_dashboard_0".equals(tag)) {
          return new LayoutBottomsheetDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottomsheet_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETDEPARTMENTFILTER: {
        if ("layout/layout_bottomsheet_department_filter_0".equals(tag)) {
          return new LayoutBottomsheetDepartmentFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottomsheet_department_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETGENDERFILTER: {
        if ("layout/layout_bottomsheet_gender_filter_0".equals(tag)) {
          return new LayoutBottomsheetGenderFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottomsheet_gender_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETGRAPH: {
        if ("layout/layout_bottomsheet_graph_0".equals(tag)) {
          return new LayoutBottomsheetGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottomsheet_graph is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETHELPLINE: {
        if ("layout/layout_bottomsheet_helpline_0".equals(tag)) {
          return new LayoutBottomsheetHelplineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottomsheet_helpline is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETPREMIUMFEATURES: {
        if ("layout/layout_bottomsheet_premium_features_0".equals(tag)) {
          return new LayoutBottomsheetPremiumFeaturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottomsheet_premium_features is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETRESETPERIOD: {
        if ("layout/layout_bottomsheet_reset_period_0".equals(tag)) {
          return new LayoutBottomsheetResetPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottomsheet_reset_period is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETSELECTDAYS: {
        if ("layout/layout_bottomsheet_select_days_0".equals(tag)) {
          return new LayoutBottomsheetSelectDaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottomsheet_select_days is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETSELECTVIEW: {
        if ("layout/layout_bottomsheet_select_view_0".equals(tag)) {
          return new LayoutBottomsheetSelectViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottomsheet_select_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMTAB: {
        if ("layout/layout_customtab_0".equals(tag)) {
          return new LayoutCustomtabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_customtab is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDELETEGOALDIALOG: {
        if ("layout/layout_delete_goal_dialog_0".equals(tag)) {
          return new LayoutDeleteGoalDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_delete_goal_dialog is invalid. Received: " + tag);
      }
      // layout_empty (96) is checked here; a view with this resource ID and a missing tag never
      // reaches this case, because getDataBinder throws RuntimeException first.
      case  LAYOUT_LAYOUTEMPTY: {
        if ("layout/layout_empty_0".equals(tag)) {
          return new LayoutEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTERROR: {
        if ("layout/layout_error_0".equals(tag)) {
          return new LayoutErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPASTVITALINFOCONTAINER: {
        if ("layout/layout_past_vital_info_container_0".equals(tag)) {
          return new LayoutPastVitalInfoContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_past_vital_info_container is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRATEDIALOG: {
        if ("layout/layout_rate_dialog_0".equals(tag)) {
          return new LayoutRateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rate_dialog is invalid. Received: " + tag);
      }
      // Number 100, the last case in this helper; (100 - 1) / 50 = 1 keeps it here, while 101 goes
      // to internalGetViewDataBinding2.
      case  LAYOUT_LAYOUTREFERAFRIENDDIALOG: {
        if ("layout/layout_refer_a_friend_dialog_0".equals(tag)) {
          return new LayoutReferAFriendDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_refer_a_friend_dialog is invalid. Received: " + tag);
      }
    }
    // As in the first helper, this return is reached only for a number between 51 and 100 without
    // a case here.
    return null;
  }

  /**
   * Builds bindings for local numbers 101 to 150, all of them row_ layouts; getDataBinder sends a
   * number here only when (number - 1) / 50 equals 2.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Worked trace: R.layout.row_badge gives 101, (101 - 1) / 50 = 2 selects this helper, and a
      // view tagged "layout/row_badge_0" gets a new RowBadgeBindingImpl.
      case  LAYOUT_ROWBADGE: {
        if ("layout/row_badge_0".equals(tag)) {
          return new RowBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_badge is invalid. Received: " + tag);
      }
      // row_badge_category's tag begins with the same text as row_badge's, but equals compares
      // whole strings, so "layout/row_badge_0" does not pass this check.
      case  LAYOUT_ROWBADGECATEGORY: {
        if ("layout/row_badge_category_0".equals(tag)) {
          return new RowBadgeCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_badge_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBADGESCREEN: {
        if ("layout/row_badge_screen_0".equals(tag)) {
          return new RowBadgeScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_badge_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBEHAVIORDBOARDITEM: {
        if ("layout/row_behavior_dboard_item_0".equals(tag)) {
          return new RowBehaviorDboardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_behavior_dboard_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBEHAVIORHOMESCREEN: {
        if ("layout/row_behavior_homescreen_0".equals(tag)) {
          return new RowBehaviorHomescreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_behavior_homescreen is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBEHAVIORMILESTONE: {
        if ("layout/row_behavior_milestone_0".equals(tag)) {
          return new RowBehaviorMilestoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_behavior_milestone is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBEHAVIOURIMAGE: {
        if ("layout/row_behaviour_image_0".equals(tag)) {
          return new RowBehaviourImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_behaviour_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMPANYFILTER: {
        if ("layout/row_company_filter_0".equals(tag)) {
          return new RowCompanyFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_company_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDASHBOARDGRATITUDE: {
        if ("layout/row_dashboard_gratitude_0".equals(tag)) {
          return new RowDashboardGratitudeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_dashboard_gratitude is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWEXERCISESTATICS: {
        if ("layout/row_exercise_statics_0".equals(tag)) {
          return new RowExerciseStaticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_exercise_statics is invalid. Received: " + tag);
      }
      // A row binding is constructed once per root view passed in; every call with a new row view
      // creates a separate RowFilterDaysBindingImpl.
      case  LAYOUT_ROWFILTERDAYS: {
        if ("layout/row_filter_days_0".equals(tag)) {
          return new RowFilterDaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_filter_days is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFOODSTATICS: {
        if ("layout/row_food_statics_0".equals(tag)) {
          return new RowFoodStaticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_food_statics is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWGAMIFICATION: {
        if ("layout/row_gamification_0".equals(tag)) {
          return new RowGamificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_gamification is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWGENDER: {
        if ("layout/row_gender_0".equals(tag)) {
          return new RowGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWGOAL: {
        if ("layout/row_goal_0".equals(tag)) {
          return new RowGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_goal is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWGOALDATELINE: {
        if ("layout/row_goal_date_line_0".equals(tag)) {
          return new RowGoalDateLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_goal_date_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWGOALDATEROUND: {
        if ("layout/row_goal_date_round_0".equals(tag)) {
          return new RowGoalDateRoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_goal_date_round is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWGOALHEADER: {
        if ("layout/row_goal_header_0".equals(tag)) {
          return new RowGoalHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_goal_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWGOALITEM: {
        if ("layout/row_goal_item_0".equals(tag)) {
          return new RowGoalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_goal_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWGRATITUDE: {
        if ("layout/row_gratitude_0".equals(tag)) {
          return new RowGratitudeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_gratitude is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHEALTHDASHBOARD: {
        if ("layout/row_health_dashboard_0".equals(tag)) {
          return new RowHealthDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_health_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHEALTHREPORT: {
        if ("layout/row_health_report_0".equals(tag)) {
          return new RowHealthReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_health_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHEALTHSTATISTICS: {
        if ("layout/row_health_statistics_0".equals(tag)) {
          return new RowHealthStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_health_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHELPLINE: {
        if ("layout/row_helpline_0".equals(tag)) {
          return new RowHelplineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_helpline is invalid. Received: " + tag);
      }
      // The helpline bottom sheet first-item row has its own number, 125, and its own tag, so it
      // cannot be bound by the case for row_helpline_item_bottomsheer at 126.
      case  LAYOUT_ROWHELPLINEFIRSTITEMBOTTOMSHEET: {
        if ("layout/row_helpline_first_item_bottomsheet_0".equals(tag)) {
          return new RowHelplineFirstItemBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_helpline_first_item_bottomsheet is invalid. Received: " + tag);
      }
      // Tag, message and class all use row_helpline_item_bottomsheer as written, matching the
      // R.layout field name in the tables.
      case  LAYOUT_ROWHELPLINEITEMBOTTOMSHEER: {
        if ("layout/row_helpline_item_bottomsheer_0".equals(tag)) {
          return new RowHelplineItemBottomsheerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_helpline_item_bottomsheer is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWJOURNAL: {
        if ("layout/row_journal_0".equals(tag)) {
          return new RowJournalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_journal is invalid. Received: " + tag);
      }
      // row_keepie is number 128; a view with this resource ID but tag "layout/row_keepie_1" fails
      // equals and throws with that tag in the message.
      case  LAYOUT_ROWKEEPIE: {
        if ("layout/row_keepie_0".equals(tag)) {
          return new RowKeepieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_keepie is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMEDICINE: {
        if ("layout/row_medicine_0".equals(tag)) {
          return new RowMedicineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_medicine is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMILESTONE: {
        if ("layout/row_milestone_0".equals(tag)) {
          return new RowMilestoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_milestone is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMILESTONESELECTION: {
        if ("layout/row_milestone_selection_0".equals(tag)) {
          return new RowMilestoneSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_milestone_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMOODSTATICS: {
        if ("layout/row_mood_statics_0".equals(tag)) {
          return new RowMoodStaticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_mood_statics is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMOREITEM: {
        if ("layout/row_more_item_0".equals(tag)) {
          return new RowMoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_more_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMYGOAL: {
        if ("layout/row_my_goal_0".equals(tag)) {
          return new RowMyGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_my_goal is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNOTIFICATION: {
        if ("layout/row_notification_0".equals(tag)) {
          return new RowNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPERIODDAY: {
        if ("layout/row_period_day_0".equals(tag)) {
          return new RowPeriodDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_period_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPERIODHISTORY: {
        if ("layout/row_period_history_0".equals(tag)) {
          return new RowPeriodHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_period_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPREMIUMFEATURES: {
        if ("layout/row_premium_features_0".equals(tag)) {
          return new RowPremiumFeaturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_premium_features is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPREMIUMPLAN: {
        if ("layout/row_premium_plan_0".equals(tag)) {
          return new RowPremiumPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_premium_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPRODUCTIVITYSTATICS: {
        if ("layout/row_productivity_statics_0".equals(tag)) {
          return new RowProductivityStaticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_productivity_statics is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRELAXEDSTATICS: {
        if ("layout/row_relaxed_statics_0".equals(tag)) {
          return new RowRelaxedStaticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_relaxed_statics is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSLEEPSTATICS: {
        if ("layout/row_sleep_statics_0".equals(tag)) {
          return new RowSleepStaticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_sleep_statics is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSOCIALSTATICS: {
        if ("layout/row_social_statics_0".equals(tag)) {
          return new RowSocialStaticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_social_statics is invalid. Received: " + tag);
      }
      // row_statistics and row_health_statistics are separate layouts (144 and 123) with separate
      // cases, so their tags must not be swapped between the two.
      case  LAYOUT_ROWSTATISTICS: {
        if ("layout/row_statistics_0".equals(tag)) {
          return new RowStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSUBGRATITUDE: {
        if ("layout/row_sub_gratitude_0".equals(tag)) {
          return new RowSubGratitudeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_sub_gratitude is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSUBHELPLINE: {
        if ("layout/row_sub_helpline_0".equals(tag)) {
          return new RowSubHelplineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_sub_helpline is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSUBMEDICINE: {
        if ("layout/row_sub_medicine_0".equals(tag)) {
          return new RowSubMedicineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_sub_medicine is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSUGGESTEDGOAL: {
        if ("layout/row_suggested_goal_0".equals(tag)) {
          return new RowSuggestedGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_suggested_goal is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTIMEREMINDERITEM: {
        if ("layout/row_time_reminder_item_0".equals(tag)) {
          return new RowTimeReminderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_time_reminder_item is invalid. Received: " + tag);
      }
      // Number 150, the last case of this helper; 151 moves to internalGetViewDataBinding3 because
      // (151 - 1) / 50 = 3.
      case  LAYOUT_ROWTIMEREMINDERNEW: {
        if ("layout/row_time_reminder_new_0".equals(tag)) {
          return new RowTimeReminderNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_time_reminder_new is invalid. Received: " + tag);
      }
    }
    // Reached only for a number between 101 and 150 without a case here; with all 50 cases present
    // it is not hit for numbers from the lookup table.
    return null;
  }

  /**
   * Builds bindings for local numbers 151 to 157: three row layouts and the four toolbar layouts.
   * It holds seven cases, fewer than the others, because the numbering stops at 157.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ROWTIMER: {
        if ("layout/row_timer_0".equals(tag)) {
          return new RowTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_timer is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWVITALINFORMATION: {
        if ("layout/row_vital_information_0".equals(tag)) {
          return new RowVitalInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_vital_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWWATERSTATICS: {
        if ("layout/row_water_statics_0".equals(tag)) {
          return new RowWaterStaticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_water_statics is invalid. Received: " + tag);
      }
      // "layout/toolbar_0" is the shortest tag text; since equals compares whole strings, a tag
      // such as "layout/toolbar_company_0" does not match here, and views from toolbar_company
      // resolve to 155 anyway.
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARCOMPANY: {
        if ("layout/toolbar_company_0".equals(tag)) {
          return new ToolbarCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_company is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARDASHBOARD: {
        if ("layout/toolbar_dashboard_0".equals(tag)) {
          return new ToolbarDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_dashboard is invalid. Received: " + tag);
      }
      // Number 157, the highest local number, is handled here: (157 - 1) / 50 = 3.
      case  LAYOUT_TOOLBARHELPLINE: {
        if ("layout/toolbar_helpline_0".equals(tag)) {
          return new ToolbarHelplineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_helpline is invalid. Received: " + tag);
      }
    }
    // Reached only for a number between 151 and 157 without a case; numbers above 157 never reach
    // this helper because the lookup table holds none.
    return null;
  }

  /**
   * Entry point for a layout with one root view: resource ID to local number, then tag check, then
   * one of four helpers. It returns null for a resource ID not in INTERNAL_LAYOUT_ID_LOOKUP,
   * throws RuntimeException for a known layout whose root has no tag, and passes on the
   * IllegalArgumentException a helper throws for wrong tag text.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not a key, for example a resource ID that is
    // not among the 157 entries put in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Since local numbers start at 1, 0 means unknown and the method goes straight to return null
    // without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read once here and handed to the helper, which compares it to the expected text
      // for the layout.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked, so it fails here before any
      // helper runs; an unknown layout with no tag instead returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups local numbers in fifties: 1 to 50 give 0, 51 to 100 give 1, 101 to
      // 150 give 2 and 151 to 157 give 3. For example activity_dashboard at 16 gives 15 / 50 = 0,
      // and toolbar_helpline at 157 gives 156 / 50 = 3.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // Bucket 0 covers numbers 1 to 50, from activity_account_setting to
          // activity_success_premium.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Bucket 1 covers 51 to 100, from activity_terms_and_condition to
          // layout_refer_a_friend_dialog.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Bucket 2 covers 101 to 150, the row layouts from row_badge to row_time_reminder_new.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Bucket 3 covers 151 to 157, from row_timer to toolbar_helpline.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned when the layout is unknown, and also if the division gave a bucket above 3, which
    // cannot happen while local numbers stop at 157.
    return null;
  }

  /**
   * Overload for a layout handed over as several root views. A null or empty array yields null;
   * for a known layout the first view's tag must be present or RuntimeException is thrown. No
   * binding is constructed on any path here: every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array never causes an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource ID lookup as the single-view overload; an unknown layout gives 0 and skips the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the view at index 0 is inspected; tags on later views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Reverse of the tag check: turns tag text such as "layout/row_timer_0" into the R.layout value
   * it belongs to, or 0 when the text is null or not one of the 157 keys.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key and would just miss, but returning here also avoids touching
    // InnerLayoutIdLookup, so its table is not built for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block and fills 157 entries; later
    // calls reuse the same map. The JVM runs class initialization once and makes its result
    // visible to all threads, so concurrent first calls see a fully filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0 first;
    // "layout/row_timer_0" gives R.layout.row_timer, while "layout/row_timer_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a name for a numeric binding id in InnerBrLookup. SparseArray.get returns null for
   * absent keys, so only 0 yields a name, "_all"; any other id, such as 5, gives null to the
   * caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and runs its static block; the value is returned
    // unchanged, null included.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on: a list of exactly one, a mapper from the androidx
   * data binding baseAdapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper object and a new list are created on each call; nothing here keeps or reuses
    // them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built on the first call to convertBrIdToString, not when
   * DataBinderMapperImpl itself is loaded, because a nested class initializes only on first use.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 is more than the one entry put below; SparseArray grows as needed, so the number
     * only sets the initial room.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Key 0 is the only entry, so convertBrIdToString names 0 and returns null for every other
      // id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId; like InnerBrLookup, its static block
   * runs on first access, so the 157 strings are not placed in a map until a non-null tag is
   * looked up.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity 157 up to a table of 256 buckets, and with the default
     * load factor 0.75 it resizes only past 192 entries, so the 157 puts below never trigger a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(157);

    static {
      // Keys are the same strings the switch cases compare against, and values are the same
      // R.layout fields used as keys in INTERNAL_LAYOUT_ID_LOOKUP; so for a properly tagged view,
      // getLayoutId on its tag followed by getDataBinder on the result reaches the case that
      // accepts that same tag.
      sKeys.put("layout/activity_account_setting_0", com.galrira.app.R.layout.activity_account_setting);
      sKeys.put("layout/activity_add_gratitude_0", com.galrira.app.R.layout.activity_add_gratitude);
      sKeys.put("layout/activity_add_update_achieve_0", com.galrira.app.R.layout.activity_add_update_achieve);
      sKeys.put("layout/activity_add_update_counter_0", com.galrira.app.R.layout.activity_add_update_counter);
      sKeys.put("layout/activity_add_update_medicine_0", com.galrira.app.R.layout.activity_add_update_medicine);
      sKeys.put("layout/activity_add_update_period_info_0", com.galrira.app.R.layout.activity_add_update_period_info);
      sKeys.put("layout/activity_add_update_refrain_0", com.galrira.app.R.layout.activity_add_update_refrain);
      sKeys.put("layout/activity_add_vital_0", com.galrira.app.R.layout.activity_add_vital);
      sKeys.put("layout/activity_article_of_day_0", com.galrira.app.R.layout.activity_article_of_day);
      sKeys.put("layout/activity_badge_listing_0", com.galrira.app.R.layout.activity_badge_listing);
      sKeys.put("layout/activity_behavior_counter_0", com.galrira.app.R.layout.activity_behavior_counter);
      sKeys.put("layout/activity_behavior_timer_0", com.galrira.app.R.layout.activity_behavior_timer);
      sKeys.put("layout/activity_behaviour_dashboard_0", com.galrira.app.R.layout.activity_behaviour_dashboard);
      sKeys.put("layout/activity_company_dashboard_0", com.galrira.app.R.layout.activity_company_dashboard);
      sKeys.put("layout/activity_complete_register_0", com.galrira.app.R.layout.activity_complete_register);
      // For "layout/activity_dashboard_0" getLayoutId returns R.layout.activity_dashboard, the key
      // that INTERNAL_LAYOUT_ID_LOOKUP maps to 16.
      sKeys.put("layout/activity_dashboard_0", com.galrira.app.R.layout.activity_dashboard);
      sKeys.put("layout/activity_demo_0", com.galrira.app.R.layout.activity_demo);
      sKeys.put("layout/activity_edit_profile_0", com.galrira.app.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_email_us_0", com.galrira.app.R.layout.activity_email_us);
      sKeys.put("layout/activity_first_onboarding_0", com.galrira.app.R.layout.activity_first_onboarding);
      sKeys.put("layout/activity_forgot_password_0", com.galrira.app.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_fourth_onboarding_0", com.galrira.app.R.layout.activity_fourth_onboarding);
      sKeys.put("layout/activity_gamification_0", com.galrira.app.R.layout.activity_gamification);
      sKeys.put("layout/activity_goal_detail_0", com.galrira.app.R.layout.activity_goal_detail);
      sKeys.put("layout/activity_gratitude_diary_0", com.galrira.app.R.layout.activity_gratitude_diary);
      sKeys.put("layout/activity_health_report_0", com.galrira.app.R.layout.activity_health_report);
      sKeys.put("layout/activity_health_report_dashboard_0", com.galrira.app.R.layout.activity_health_report_dashboard);
      sKeys.put("layout/activity_helpline_0", com.galrira.app.R.layout.activity_helpline);
      sKeys.put("layout/activity_intro_0", com.galrira.app.R.layout.activity_intro);
      sKeys.put("layout/activity_join_at_department_0", com.galrira.app.R.layout.activity_join_at_department);
      sKeys.put("layout/activity_join_organization_0", com.galrira.app.R.layout.activity_join_organization);
      sKeys.put("layout/activity_medicine_tracker_0", com.galrira.app.R.layout.activity_medicine_tracker);
      sKeys.put("layout/activity_mindfulness_0", com.galrira.app.R.layout.activity_mindfulness);
      sKeys.put("layout/activity_new_goal_0", com.galrira.app.R.layout.activity_new_goal);
      sKeys.put("layout/activity_new_journal_0", com.galrira.app.R.layout.activity_new_journal);
      sKeys.put("layout/activity_notification_0", com.galrira.app.R.layout.activity_notification);
      sKeys.put("layout/activity_notification_setting_0", com.galrira.app.R.layout.activity_notification_setting);
      sKeys.put("layout/activity_past_vitals_0", com.galrira.app.R.layout.activity_past_vitals);
      sKeys.put("layout/activity_period_details_0", com.galrira.app.R.layout.activity_period_details);
      // The key text matches the tag checked in the activity_period_histroy case exactly; if
      // either side changes alone, getLayoutId and the tag check disagree for that layout.
      sKeys.put("layout/activity_period_histroy_0", com.galrira.app.R.layout.activity_period_histroy);
      sKeys.put("layout/activity_play_keepie_0", com.galrira.app.R.layout.activity_play_keepie);
      sKeys.put("layout/activity_pre_playkeepie_0", com.galrira.app.R.layout.activity_pre_playkeepie);
      sKeys.put("layout/activity_privacy_0", com.galrira.app.R.layout.activity_privacy);
      sKeys.put("layout/activity_purchase_premium_0", com.galrira.app.R.layout.activity_purchase_premium);
      sKeys.put("layout/activity_refer_friend_0", com.galrira.app.R.layout.activity_refer_friend);
      sKeys.put("layout/activity_second_onboarding_0", com.galrira.app.R.layout.activity_second_onboarding);
      sKeys.put("layout/activity_signin_0", com.galrira.app.R.layout.activity_signin);
      sKeys.put("layout/activity_splash_0", com.galrira.app.R.layout.activity_splash);
      sKeys.put("layout/activity_success_join_org_0", com.galrira.app.R.layout.activity_success_join_org);
      sKeys.put("layout/activity_success_premium_0", com.galrira.app.R.layout.activity_success_premium);
      // This entry sits at local number 51 in the other tables, but this map has no notion of
      // buckets; it returns the resource ID and getDataBinder works out the helper.
      sKeys.put("layout/activity_terms_and_condition_0", com.galrira.app.R.layout.activity_terms_and_condition);
      sKeys.put("layout/activity_third_onboarding_0", com.galrira.app.R.layout.activity_third_onboarding);
      sKeys.put("layout/activity_touch_and_faceid_0", com.galrira.app.R.layout.activity_touch_and_faceid);
      sKeys.put("layout/activity_up_down_grade_0", com.galrira.app.R.layout.activity_up_down_grade);
      sKeys.put("layout/activity_user_agreement_0", com.galrira.app.R.layout.activity_user_agreement);
      // Values are written with the fully qualified com.galrira.app.R, the same class imported at
      // the top, so these are the same resource IDs the outer static block uses.
      sKeys.put("layout/dialog_edit_delete_goal_0", com.galrira.app.R.layout.dialog_edit_delete_goal);
      sKeys.put("layout/dialog_setting_onboarding_0", com.galrira.app.R.layout.dialog_setting_onboarding);
      sKeys.put("layout/fragment_custom_bottom_sheet_dialog_0", com.galrira.app.R.layout.fragment_custom_bottom_sheet_dialog);
      sKeys.put("layout/fragment_dashboard_0", com.galrira.app.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_dashboard_graph_0", com.galrira.app.R.layout.fragment_dashboard_graph);
      sKeys.put("layout/fragment_dashboard_progress_0", com.galrira.app.R.layout.fragment_dashboard_progress);
      sKeys.put("layout/fragment_health_report_graph_0", com.galrira.app.R.layout.fragment_health_report_graph);
      sKeys.put("layout/fragment_health_report_progress_0", com.galrira.app.R.layout.fragment_health_report_progress);
      sKeys.put("layout/fragment_help_item_0", com.galrira.app.R.layout.fragment_help_item);
      sKeys.put("layout/fragment_horizontal_seekbar_0", com.galrira.app.R.layout.fragment_horizontal_seekbar);
      // Each intro fragment has its own key, "layout/fragment_intro_1_0",
      // "layout/fragment_intro_2_0" and "layout/fragment_intro_3_0", so getLayoutId tells the
      // three apart.
      sKeys.put("layout/fragment_intro_1_0", com.galrira.app.R.layout.fragment_intro_1);
      sKeys.put("layout/fragment_intro_2_0", com.galrira.app.R.layout.fragment_intro_2);
      sKeys.put("layout/fragment_intro_3_0", com.galrira.app.R.layout.fragment_intro_3);
      sKeys.put("layout/fragment_more_0", com.galrira.app.R.layout.fragment_more);
      sKeys.put("layout/fragment_my_goal_0", com.galrira.app.R.layout.fragment_my_goal);
      sKeys.put("layout/fragment_my_journal_0", com.galrira.app.R.layout.fragment_my_journal);
      sKeys.put("layout/fragment_onboarding_bottom_dialog_0", com.galrira.app.R.layout.fragment_onboarding_bottom_dialog);
      sKeys.put("layout/fragment_past_vital_info_bottom_0", com.galrira.app.R.layout.fragment_past_vital_info_bottom);
      sKeys.put("layout/fragment_premium_features_0", com.galrira.app.R.layout.fragment_premium_features);
      sKeys.put("layout/fragment_search_0", com.galrira.app.R.layout.fragment_search);
      sKeys.put("layout/fragment_setting_0", com.galrira.app.R.layout.fragment_setting);
      sKeys.put("layout/fragment_six_0", com.galrira.app.R.layout.fragment_six);
      // The key keeps the doubled word, "layout/layout_alert_dialog_0", matching the text the case
      // for layout_alert_dialog compares.
      sKeys.put("layout/layout_alert_dialog_0", com.galrira.app.R.layout.layout_alert_dialog);
      sKeys.put("layout/layout_alert_permission_0", com.galrira.app.R.layout.layout_alert_permission);
      sKeys.put("layout/layout_alert_term_condition_0", com.galrira.app.R.layout.layout_alert_term_condition);
      sKeys.put("layout/layout_article_0", com.galrira.app.R.layout.layout_article);
      sKeys.put("layout/layout_bottomsheet_add_behavior_count_0", com.galrira.app.R.layout.layout_bottomsheet_add_behavior_count);
      sKeys.put("layout/layout_bottomsheet_badge_0", com.galrira.app.R.layout.layout_bottomsheet_badge);
      sKeys.put("layout/layout_bottomsheet_company_menu_dialog_0", com.galrira.app.R.layout.layout_bottomsheet_company_menu_dialog);
      sKeys.put("layout/layout_bottomsheet_dashboard_0", com.galrira.app.R.layout.layout_bottomsheet_dashboard);
      sKeys.put("layout/layout_bottomsheet_department_filter_0", com.galrira.app.R.layout.layout_bottomsheet_department_filter);
      sKeys.put("layout/layout_bottomsheet_gender_filter_0", com.galrira.app.R.layout.layout_bottomsheet_gender_filter);
      sKeys.put("layout/layout_bottomsheet_graph_0", com.galrira.app.R.layout.layout_bottomsheet_graph);
      sKeys.put("layout/layout_bottomsheet_helpline_0", com.galrira.app.R.layout.layout_bottomsheet_helpline);
      sKeys.put("layout/layout_bottomsheet_premium_features_0", com.galrira.app.R.layout.layout_bottomsheet_premium_features);
      sKeys.put("layout/layout_bottomsheet_reset_period_0", com.galrira.app.R.layout.layout_bottomsheet_reset_period);
      sKeys.put("layout/layout_bottomsheet_select_days_0", com.galrira.app.R.layout.layout_bottomsheet_select_days);
      sKeys.put("layout/layout_bottomsheet_select_view_0", com.galrira.app.R.layout.layout_bottomsheet_select_view);
      sKeys.put("layout/layout_customtab_0", com.galrira.app.R.layout.layout_customtab);
      sKeys.put("layout/layout_delete_goal_dialog_0", com.galrira.app.R.layout.layout_delete_goal_dialog);
      sKeys.put("layout/layout_empty_0", com.galrira.app.R.layout.layout_empty);
      sKeys.put("layout/layout_error_0", com.galrira.app.R.layout.layout_error);
      sKeys.put("layout/layout_past_vital_info_container_0", com.galrira.app.R.layout.layout_past_vital_info_container);
      sKeys.put("layout/layout_rate_dialog_0", com.galrira.app.R.layout.layout_rate_dialog);
      sKeys.put("layout/layout_refer_a_friend_dialog_0", com.galrira.app.R.layout.layout_refer_a_friend_dialog);
      // From here on the keys are row_ layouts, whose resource IDs INTERNAL_LAYOUT_ID_LOOKUP maps
      // to 101 and above.
      sKeys.put("layout/row_badge_0", com.galrira.app.R.layout.row_badge);
      sKeys.put("layout/row_badge_category_0", com.galrira.app.R.layout.row_badge_category);
      sKeys.put("layout/row_badge_screen_0", com.galrira.app.R.layout.row_badge_screen);
      sKeys.put("layout/row_behavior_dboard_item_0", com.galrira.app.R.layout.row_behavior_dboard_item);
      sKeys.put("layout/row_behavior_homescreen_0", com.galrira.app.R.layout.row_behavior_homescreen);
      sKeys.put("layout/row_behavior_milestone_0", com.galrira.app.R.layout.row_behavior_milestone);
      sKeys.put("layout/row_behaviour_image_0", com.galrira.app.R.layout.row_behaviour_image);
      sKeys.put("layout/row_company_filter_0", com.galrira.app.R.layout.row_company_filter);
      sKeys.put("layout/row_dashboard_gratitude_0", com.galrira.app.R.layout.row_dashboard_gratitude);
      sKeys.put("layout/row_exercise_statics_0", com.galrira.app.R.layout.row_exercise_statics);
      sKeys.put("layout/row_filter_days_0", com.galrira.app.R.layout.row_filter_days);
      sKeys.put("layout/row_food_statics_0", com.galrira.app.R.layout.row_food_statics);
      sKeys.put("layout/row_gamification_0", com.galrira.app.R.layout.row_gamification);
      sKeys.put("layout/row_gender_0", com.galrira.app.R.layout.row_gender);
      sKeys.put("layout/row_goal_0", com.galrira.app.R.layout.row_goal);
      sKeys.put("layout/row_goal_date_line_0", com.galrira.app.R.layout.row_goal_date_line);
      sKeys.put("layout/row_goal_date_round_0", com.galrira.app.R.layout.row_goal_date_round);
      sKeys.put("layout/row_goal_header_0", com.galrira.app.R.layout.row_goal_header);
      sKeys.put("layout/row_goal_item_0", com.galrira.app.R.layout.row_goal_item);
      sKeys.put("layout/row_gratitude_0", com.galrira.app.R.layout.row_gratitude);
      sKeys.put("layout/row_health_dashboard_0", com.galrira.app.R.layout.row_health_dashboard);
      sKeys.put("layout/row_health_report_0", com.galrira.app.R.layout.row_health_report);
      sKeys.put("layout/row_health_statistics_0", com.galrira.app.R.layout.row_health_statistics);
      sKeys.put("layout/row_helpline_0", com.galrira.app.R.layout.row_helpline);
      // The first-item and regular helpline bottom sheet rows have different keys, so getLayoutId
      // returns a different resource ID for each.
      sKeys.put("layout/row_helpline_first_item_bottomsheet_0", com.galrira.app.R.layout.row_helpline_first_item_bottomsheet);
      // The key uses row_helpline_item_bottomsheer exactly as the resource is named; getLayoutId
      // for any other spelling returns 0.
      sKeys.put("layout/row_helpline_item_bottomsheer_0", com.galrira.app.R.layout.row_helpline_item_bottomsheer);
      sKeys.put("layout/row_journal_0", com.galrira.app.R.layout.row_journal);
      sKeys.put("layout/row_keepie_0", com.galrira.app.R.layout.row_keepie);
      sKeys.put("layout/row_medicine_0", com.galrira.app.R.layout.row_medicine);
      sKeys.put("layout/row_milestone_0", com.galrira.app.R.layout.row_milestone);
      sKeys.put("layout/row_milestone_selection_0", com.galrira.app.R.layout.row_milestone_selection);
      sKeys.put("layout/row_mood_statics_0", com.galrira.app.R.layout.row_mood_statics);
      sKeys.put("layout/row_more_item_0", com.galrira.app.R.layout.row_more_item);
      sKeys.put("layout/row_my_goal_0", com.galrira.app.R.layout.row_my_goal);
      sKeys.put("layout/row_notification_0", com.galrira.app.R.layout.row_notification);
      sKeys.put("layout/row_period_day_0", com.galrira.app.R.layout.row_period_day);
      sKeys.put("layout/row_period_history_0", com.galrira.app.R.layout.row_period_history);
      sKeys.put("layout/row_premium_features_0", com.galrira.app.R.layout.row_premium_features);
      sKeys.put("layout/row_premium_plan_0", com.galrira.app.R.layout.row_premium_plan);
      sKeys.put("layout/row_productivity_statics_0", com.galrira.app.R.layout.row_productivity_statics);
      sKeys.put("layout/row_relaxed_statics_0", com.galrira.app.R.layout.row_relaxed_statics);
      sKeys.put("layout/row_sleep_statics_0", com.galrira.app.R.layout.row_sleep_statics);
      sKeys.put("layout/row_social_statics_0", com.galrira.app.R.layout.row_social_statics);
      sKeys.put("layout/row_statistics_0", com.galrira.app.R.layout.row_statistics);
      sKeys.put("layout/row_sub_gratitude_0", com.galrira.app.R.layout.row_sub_gratitude);
      sKeys.put("layout/row_sub_helpline_0", com.galrira.app.R.layout.row_sub_helpline);
      sKeys.put("layout/row_sub_medicine_0", com.galrira.app.R.layout.row_sub_medicine);
      sKeys.put("layout/row_suggested_goal_0", com.galrira.app.R.layout.row_suggested_goal);
      sKeys.put("layout/row_time_reminder_item_0", com.galrira.app.R.layout.row_time_reminder_item);
      sKeys.put("layout/row_time_reminder_new_0", com.galrira.app.R.layout.row_time_reminder_new);
      // "layout/row_timer_0" maps to R.layout.row_timer, which the outer table turns into 151, the
      // first number built by internalGetViewDataBinding3.
      sKeys.put("layout/row_timer_0", com.galrira.app.R.layout.row_timer);
      sKeys.put("layout/row_vital_information_0", com.galrira.app.R.layout.row_vital_information);
      sKeys.put("layout/row_water_statics_0", com.galrira.app.R.layout.row_water_statics);
      // Keys are compared as whole strings, so "layout/toolbar_0" finds only R.layout.toolbar and
      // not the three toolbar variants below.
      sKeys.put("layout/toolbar_0", com.galrira.app.R.layout.toolbar);
      sKeys.put("layout/toolbar_company_0", com.galrira.app.R.layout.toolbar_company);
      sKeys.put("layout/toolbar_dashboard_0", com.galrira.app.R.layout.toolbar_dashboard);
      // Final entry, after which the map holds 157 keys. HashMap.put replaces the value for a key
      // already present, so a repeated tag string would keep only the last resource ID.
      sKeys.put("layout/toolbar_helpline_0", com.galrira.app.R.layout.toolbar_helpline);
    }
  }
}
