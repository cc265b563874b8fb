/*
 * Holds one medicine reminder as read from JSON: name, message, days and times. Every field is
 * nullable, so callers must handle a record with missing keys. days is a MutableList, so it can be
 * edited in place.
 */
package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Medicine reminder: days are WeekDays ordinals, times "HH:mm". Id 0 asks for a new record.
 */
class ModelMedicine : Serializable {

    @SerializedName("Id")
    @Expose
    var id: Int? = null

    @SerializedName("Name")
    @Expose
    var name: String? = null

    @SerializedName("ReminderMessage")
    @Expose
    var reminderMessage: String? = null

    @SerializedName("Days")
    @Expose
    var days: MutableList<Int>? = null

    @SerializedName("UtcTimes")
    @Expose
    var utcTimes: List<String>? = null
}
