/*
 * Gson-mapped report range with start and end UTC date strings. Its weekly flag is null, not
 * false, when the key is missing.
 */
package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ModelHealthReport : Serializable {

    @SerializedName("EndDateUTC")
    @Expose
    var endDateUTC: String? = null

    @SerializedName("StartDateUTC")
    @Expose
    var startDateUTC: String? = null

    @SerializedName("IsWeeklyReport")
    @Expose
    var isWeeklyReport: Boolean? = null

}
