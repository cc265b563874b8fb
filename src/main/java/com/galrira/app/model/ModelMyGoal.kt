/*
 * Holds one goal as exchanged in JSON through Gson and passed between components via Java
 * serialization, with its dates kept as UTC strings and its milestones as a list. Gson fills an
 * instance through the no-argument constructor and direct field writes, while app code can build a
 * full goal with the second constructor.
 */
package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ModelMyGoal : Serializable {

    @Expose
    @SerializedName("Id")
    var id = 0

    @Expose
    @SerializedName("GoalType")
    var goalType = 0

    @Expose
    @SerializedName("Title")
    var title: String? = ""

    @Expose
    @SerializedName("ItemViewType")
    var itemViewType = 0

    @Expose
    @SerializedName("Description")
    var description: String? = ""

    @Expose
    @SerializedName("UtcStartDate")
    var utcStartDate: String? = ""

    @Expose
    @SerializedName("UtcEndDate")
    var utcEndDate: String? = ""

    @Expose
    @SerializedName("IsAchieved")
    var isIsAchieved = false

    @Expose
    @SerializedName("MileStoneCompleted")
    var mileStoneCompleted = 0

    @Expose
    @SerializedName("MileStoneList")
    var mileStoneList: List<ModelMilestone>? = ArrayList()

    @SerializedName("IsSuggestedGoal")
    var isSuggestedGoal = false

    constructor()

    /**
     * Parameters follow a different order from the properties: itemViewType comes last.
     */
    constructor(
        id: Int,
        goalType: Int,
        title: String?,
        description: String?,
        utcStartDate: String?,
        utcEndDate: String?,
        isIsAchieved: Boolean,
        mileStoneCompleted: Int,
        mileStoneList: List<ModelMilestone>,
        isSuggestedGoal: Boolean,
        itemViewType: Int
    ) {
        this.id = id
        this.goalType = goalType
        this.title = title
        this.description = description
        this.utcStartDate = utcStartDate
        this.utcEndDate = utcEndDate
        this.isIsAchieved = isIsAchieved
        this.mileStoneCompleted = mileStoneCompleted
        this.mileStoneList = mileStoneList
        this.isSuggestedGoal = isSuggestedGoal
        this.itemViewType = itemViewType
    }
}
