/*
 * Groups upcoming and past periods from a Gson response; the JSON key must stay spelled Upcomming
 * to match.
 */
package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelPeriodHistoryResponse {

    @Expose
    @SerializedName("Upcomming")
    var upcomming: List<ModelPeriod>? = null
    @Expose
    @SerializedName("PastDetails")
    var pastDetails: List<ModelPeriod>? = null
}
