/*
 * Lists named API operations as bare constants with no fields or behavior of their own, so each
 * constant works only as an identifier.
 */
package com.galrira.app.api

import java.io.Serializable

/**
 * Enum constants serialize by name, so renaming one breaks values serialized earlier, while
 * reordering changes only each constant's ordinal.
 */
enum class ApiConfig : Serializable {
    UserSignin,UserMedicineList, AddUpdateMedicine, DeleteMedicine, HelplineCategory, JournalSuggestion, SocialConnect, UserCompleteProfile, UserSignout,
    ForgotPassword, ContactUs, TermAndCondition, NotificationToggle,UserGratitudeList,AddGratitude,AddUpdateDailyVital,AddUpdateUserGoal,
    UserGoalList,UserGoalAchieved,UserGoalMileStoneAchieved,UserGoalDelete,UserDashBoard,UserPastVital,UserVitalDateList,GetMasterData,AddPeriod,
    PeriodDetails,PeriodReset,PeriodHistory,PeriodEarlyStart,PeriodEnd,PeriodLateStart,SubscriptionPlanList,CouponValidate,UserSubscription,SubscriptionBasicPlanList,ValidateJoiningCode,LeaveOrganization,
    JournalAdd,EmployeeDashBoard,GetPoint,ReadArticle,BehaviorList,UploadImage,AddUpdateBehavior,BehaviorDetail,BehaviorDelete,BehaviorStop,BehaviorResume,RemoveImage,HealthReportDateList,HealthReportDetail,
    NotificationList,BadgeList,ValidateCode,CountryList,PlayWithKeepie
}
