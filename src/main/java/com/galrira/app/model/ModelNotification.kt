/*
 * Holds one notification entry as read from JSON by Gson, with its timestamps kept as raw strings.
 */
package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelNotification {

    @Expose
    @SerializedName("CreatedDateTime")
    var createdDateTime: String? = null

    @Expose
    @SerializedName("CurrentDateTimeUTC")
    var currentDateTimeUTC: String? = null

    @Expose
    @SerializedName("IconUrl")
    var iconUrl: String? = null

    /**
     * Every field is nullable and starts as null, so a key missing from the JSON leaves null here
     * rather than 0 or false, and callers must handle that.
     */
    @Expose
    @SerializedName("Id")
    var id: Int? = null

    @Expose
    @SerializedName("ImageName")
    var imageName: String? = null

    @Expose
    @SerializedName("ImageUrl")
    var imageUrl: String? = null

    @Expose
    @SerializedName("IsRead")
    var isRead: Boolean? = null

    @Expose
    @SerializedName("NotificationDateTimeUTC")
    var notificationDateTimeUTC: String? = null

    @Expose
    @SerializedName("NotificationText")
    var notificationText: String? = null

    @Expose
    @SerializedName("NotificationType")
    var notificationType: Int? = null

}
