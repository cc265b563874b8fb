/*
 * Builds the JSON body for adding a period in one of two forms: a start date with length and cycle
 * counts, or a start date with an end date. Gson uses the SerializedName keys.
 */
package com.galrira.app.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelRequestAddPeriod {
    @SerializedName("UtcStartDate")
    @Expose
    var utcStartDate: String? = null

    @SerializedName("PeriodLength")
    @Expose
    var periodLength = 0

    @SerializedName("PeriodCycle")
    @Expose
    var periodCycle = 0

    @SerializedName("UtcEndDate")
    @Expose
    var utcEndDate: String? = null

    constructor(utcStartDate: String, periodLength: Int, periodCycle: Int) {
        this.utcStartDate = utcStartDate
        this.periodLength = periodLength
        this.periodCycle = periodCycle
    }

    /**
     * This form leaves periodLength and periodCycle at 0. They are Int fields, so the body still
     * carries 0 for both.
     */
    constructor(utcStartDate: String, utcEndDate: String) {
        this.utcStartDate = utcStartDate
        this.utcEndDate = utcEndDate
    }
}
