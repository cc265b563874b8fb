/*
 * Describes one period cycle mapped by Gson from JSON, with UTC date strings and flags for started
 * and ended.
 */
package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ModelPeriod : Serializable {

    @Expose
    @SerializedName("PeriodCycle")
    var periodCycle: Int = 0
    @Expose
    @SerializedName("PeriodLength")
    var periodLength: Int = 0
    @Expose
    @SerializedName("UtcEndDate")
    var utcEndDate: String? = null
    @Expose
    @SerializedName("UtcStartDate")
    var utcStartDate: String? = null
    @Expose
    @SerializedName("PeriodStatus")
    var periodStatus: Int = 0
    @Expose
    @SerializedName("IsEnded")
    var isEnded: Boolean = false
    @Expose
    @SerializedName("IsStarted")
    var isStarted: Boolean = false

    // Getter-call forms used by PeriodDetailsActivity.
    @JvmName("utcStartDateValue")
    fun getUtcStartDate(): String? = utcStartDate

    @JvmName("utcEndDateValue")
    fun getUtcEndDate(): String? = utcEndDate
}
