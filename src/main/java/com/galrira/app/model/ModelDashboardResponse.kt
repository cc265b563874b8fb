/*
 * Holds one dashboard response decoded by Gson, with each property read from the JSON key named in
 * its SerializedName annotation. Java serialization of this object succeeds only if the nested
 * model objects it holds are Serializable too.
 */
package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ModelDashboardResponse: Serializable
{
    @SerializedName("UserDetails")
    @Expose
    var userDetails: List<ModelEmployeesDetail>? = null

    @SerializedName("Article")
    @Expose
    var article: ModelArticle? = null

    @SerializedName("Quote")
    @Expose
    var quote: ModelQuotes? = null

    @SerializedName("DailyVital")
    @Expose
    var dailyVital: List<ModeDailyVitals>? = null

    // Non-null flags start at false and counts at 0, so a key missing from the JSON reads as false
    // or 0 rather than null.
    @SerializedName("IsVitalAdded")
    @Expose
    var isVitalAdded: Boolean = false

    @SerializedName("IsGratitudeAdded")
    @Expose
    var isGratitudeAdded: Boolean = false

    @SerializedName("StreakDays")
    @Expose
    var streakDays: Int? = null

    @SerializedName("GratitudeList")
    @Expose
    var gratitudeList: List<ModelGratitudeDashboard>? = null

    @SerializedName("Departments")
    @Expose
    var departments: List<ModelDepartment>? = null

    @SerializedName("Genders")
    @Expose
    var genders: List<String>? = null

    @SerializedName("IsPeriod")
    @Expose
    var isPeriod: Boolean = false

    @Expose
    @SerializedName("PeriodDetail")
    var periodDetail: String? = null

    @Expose
    @SerializedName("MyGoalCount")
    var myGoalCount: Int = 0

    @Expose
    @SerializedName("BehaviourCounterList")
    var behaviourCounterList: List<ModelBehavior>? = null

    // This popup flag, like the two after it, is a nullable Boolean, unlike the flags above that
    // default to false. A response without the key leaves it null, so callers must handle null
    // apart from false.
    @Expose
    @SerializedName("ShowRatePopup")
    var showRatePopup: Boolean? = null

    @Expose
    @SerializedName("ShowReferFriendPopup")
    var showReferPopup: Boolean? = null

    @Expose
    @SerializedName("ShowTrialPopup")
    var showTrialPopup: Boolean? = null
}
