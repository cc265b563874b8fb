package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable milestone inside a behavior, holding a title, a duration, the milestone's points,
 * the user's points and an achieved flag.
 */
class ModelBehaviorMilestone : Serializable {

    /**
     * All fields are nullable, so a missing key leaves null rather than false or 0.
     */
    @Expose
    @SerializedName("IsAchieved")
    var isAchieved: Boolean? = null

    @Expose
    @SerializedName("MilestoneDuration")
    var milestoneDuration: Int? = null

    @Expose
    @SerializedName("MilestonePoint")
    var milestonePoint: Int? = null

    @Expose
    @SerializedName("Title")
    var title: String? = null

    @Expose
    @SerializedName("UserPoint")
    var userPoint: Int? = null

}
