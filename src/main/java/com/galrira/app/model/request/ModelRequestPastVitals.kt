/*
 * Carries one UTC vital date, set from the constructor, under the JSON key "UtcVitalDate".
 */
package com.galrira.app.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelRequestPastVitals(utcVitalDate: String) {
    @SerializedName("UtcVitalDate")
    @Expose
    var utcVitalDate: String? = utcVitalDate
}
