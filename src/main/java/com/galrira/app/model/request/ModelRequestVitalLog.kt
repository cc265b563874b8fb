/*
 * Sends a list of ModelVitalLog entries under the lower-case key "vitalLog", with an id that
 * starts at 0 and a UTC date that starts empty. The list stays null until it is assigned.
 */
package com.galrira.app.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.galrira.app.model.ModelVitalLog

class ModelRequestVitalLog {
    @SerializedName("vitalLog")
    @Expose
    var vitalLog: List<ModelVitalLog>? = null

    @SerializedName("Id")
    @Expose
    var id: Int? = 0
    @SerializedName("UtcVitalDate")
    @Expose
    var utcVitalDate: String? = ""

    constructor() {

    }
}
