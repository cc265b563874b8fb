/*
 * Carries a UTC start date and end date, both taken from the constructor, as "UtcStartDate" and
 * "UtcEndDate".
 */
package com.galrira.app.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelRequestNoVitals(utcStartDate: String, utcEndDate: String) {
    @SerializedName("UtcStartDate")
    @Expose
    var utcStartDate: String? = utcStartDate

    @SerializedName("UtcEndDate")
    @Expose
    var utcEndDate: String? = utcEndDate
}
