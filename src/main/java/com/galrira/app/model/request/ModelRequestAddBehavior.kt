/*
 * Collects the fields sent to add or update a behaviour counter. Every property is nullable and
 * starts as null. Like id, any property left null is left out of the JSON. The start and end dates
 * are sent as plain strings, and the image is referenced by its Int id.
 */
package com.galrira.app.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of BehaviorCounter/AddUpdate. A null id (left out of the JSON) creates a new behaviour;
 * type and duration are ordinals sent as text.
 */
class ModelRequestAddBehavior {

    @SerializedName("Id")
    @Expose
    var id: Int? = null

    @SerializedName("Title")
    @Expose
    var title: String? = null

    @SerializedName("BehaviorCounterType")
    @Expose
    var behaviorCounterType: String? = null

    @SerializedName("DurationInDays")
    @Expose
    var durationInDays: String? = null

    @SerializedName("StartDate")
    @Expose
    var startDate: String? = null

    @SerializedName("EndDate")
    @Expose
    var endDate: String? = null

    @SerializedName("BehaviorCounterImageId")
    @Expose
    var behaviorCounterImageId: Int? = null
}
