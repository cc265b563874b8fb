/*
 * Describes a user goal: title, description, UTC start and end dates, id, goal type, an achieved
 * flag, a count of completed milestones and a list of ModelMilestone entries. The string fields
 * start as empty strings rather than null, so Gson writes them even when they were never set. The
 * milestone list is the only field that can be null.
 */
package com.galrira.app.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.galrira.app.model.ModelMilestone

class ModelRequestUserGoal {
    @SerializedName("Title")
    @Expose
    var title = ""
    @SerializedName("Description")
    @Expose
    var description = ""
    @SerializedName("UtcStartDate")
    @Expose
    var utcStartDate = ""
    @SerializedName("UtcEndDate")
    @Expose
    var utcEndDate = ""
    @SerializedName("Id")
    @Expose
    var id: Int = 0
    @SerializedName("GoalType")
    @Expose
    var goalType: Int = 0
    @SerializedName("IsAchieved")
    @Expose
    var isIsAchieved: Boolean = false
    @SerializedName("MileStoneCompleted")
    @Expose
    var mileStoneCompleted: Int = 0
    @SerializedName("MileStoneList")
    @Expose
    var mileStoneList: List<ModelMilestone>? = null

    /**
     * This form leaves id, goalType and mileStoneCompleted at 0, isIsAchieved false and
     * mileStoneList null.
     */
    constructor() {
        title = ""
        description = ""
        utcStartDate = ""
        utcEndDate = ""
    }

    /**
     * Each field ends up holding the argument of the same name.
     */
    constructor(id: Int, goalType: Int, title: String, description: String, utcStartDate: String, utcEndDate: String, isIsAchieved: Boolean, mileStoneCompleted: Int, mileStoneList: List<ModelMilestone>) {
        this.title = ""
        this.description = ""
        this.utcStartDate = ""
        this.utcEndDate = ""
        this.id = id
        this.goalType = goalType
        this.title = title
        this.description = description
        this.utcStartDate = utcStartDate
        this.utcEndDate = utcEndDate
        this.isIsAchieved = isIsAchieved
        this.mileStoneCompleted = mileStoneCompleted
        this.mileStoneList = mileStoneList
    }

}
