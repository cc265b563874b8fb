/*
 * Carries a report summary from the server: four point and goal counters plus two entry lists,
 * each filled by Gson from its named JSON key.
 */
package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ModelReportDetailResponse : Serializable {
    @SerializedName("PointGained")
    @Expose
    var pointGained: Int? = null

    @SerializedName("PointUsed")
    @Expose
    var pointUsed: Int? = null

    @SerializedName("GoalCreated")
    @Expose
    var goalCreated: Int? = null

    @SerializedName("GoalAchieved")
    @Expose
    var goalAchieved: Int? = null

    /**
     * Either list stays null when its key is absent, so check before iterating.
     */
    @SerializedName("DashBoardView")
    @Expose
    var dashBoardView: List<ModelDashBoardView>? = null

    @SerializedName("GraphView")
    @Expose
    var graphView: List<ModelGraphView>? = null

}
