/*
 * Gson-mapped account-level data: counts, flags, badges, organization and referral details.
 * Nullable Booleans stay null when their key is missing, while the non-null flags and counts fall
 * back to false and 0.
 */
package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelMaster {
    @SerializedName("IsBehaviorCounter")
    @Expose
    var isBehaviorCounter: Boolean? = null

    @SerializedName("BehaviorCount")
    @Expose
    var behaviorCount: Int = 0

    @SerializedName("ReferFriend")
    @Expose
    var modelReferFriend: ModelReferFriend? = null

    @SerializedName("BadgeList")
    @Expose
    var badgeList: List<ModelBadge>? = null

    @SerializedName("HasNewBadge")
    @Expose
    var hasNewBadge: Boolean? = null

    @SerializedName("Organization")
    @Expose
    var organization: ModelOrganization? = null

    /**
     * Decoded as a Double, so fractional point totals survive decoding.
     */
    @SerializedName("TotalPoint")
    @Expose
    var totalPoint: Double? = null

    @SerializedName("IsNotification")
    @Expose
    var isNotification: Boolean? = null

    @SerializedName("IsHealthReport")
    @Expose
    var isHealthReport: Boolean? = null

    @SerializedName("StreakDays")
    @Expose
    var streakDays: Int = 0

    @SerializedName("IsPeriod")
    @Expose
    var isPeriod: Boolean = false

    @SerializedName("MyGoalCount")
    @Expose
    var myGoalCount: Int = 0

    @SerializedName("IsVitalAdded")
    @Expose
    var IsVitalAdded: Boolean = false

    @SerializedName("IsGratitudeAdded")
    @Expose
    var IsGratitudeAdded: Boolean = false

    /**
     * Read-only lower-case aliases that return the serialized IsVitalAdded and IsGratitudeAdded
     * values. They have no backing field, so Gson neither reads nor writes them.
     */
    val isVitalAdded: Boolean
        get() = IsVitalAdded

    val isGratitudeAdded: Boolean
        get() = IsGratitudeAdded
}
