/*
 * Sends a notification type, a time string and an allowed flag. The fields are private, but Gson
 * reads them by reflection, so they still appear in the JSON.
 */
package com.galrira.app.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelRequestNotificationToggle(
    @SerializedName("NotificationType")
    @Expose
    private var notificationType: Int,

    @SerializedName("Time")
    @Expose
    private var time: String,

    @SerializedName("IsAllowed")
    @Expose
    private var isAllowed: Boolean
) {

    init {
        this.notificationType = notificationType

        this.time = time
        this.isAllowed = isAllowed
    }


}
