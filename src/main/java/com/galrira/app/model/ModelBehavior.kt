/*
 * Gson-mapped, Java-serializable behavior counter holding start, end and original start dates as
 * UTC strings, duration and custom-day counts, a completion percentage, stop and finish flags, and
 * nested milestones and images. Every field is nullable and starts as null, so callers must handle
 * absent keys. Serializing the whole object also needs ModelBehaviorImage to be serializable.
 */
package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ModelBehavior : Serializable {

    @Expose
    @SerializedName("BehaviorCounterType")
    var behaviorCounterType: Int? = null

    @Expose
    @SerializedName("CompletePercentage")
    var completePercentage: Double? = null

    @Expose
    @SerializedName("CurrentDateUtc")
    var currentDateUtc: String? = null

    @Expose
    @SerializedName("CustomDays")
    var customDays: Int? = null

    @Expose
    @SerializedName("DurationInDays")
    var durationInDays: Int? = null

    @Expose
    @SerializedName("EndDateUtc")
    var endDateUtc: String? = null

    @Expose
    @SerializedName("Id")
    var id: Int? = null

    @Expose
    @SerializedName("ImageUrl")
    var imageUrl: String? = null

    @Expose
    @SerializedName("IsFinished")
    var isFinished: Boolean? = null

    @Expose
    @SerializedName("IsStop")
    var isStop: Boolean? = null

    /**
     * Each milestone carries its own duration, points and achieved flag.
     */
    @Expose
    @SerializedName("MileStones")
    var mileStones: List<ModelBehaviorMilestone>? = null

    @Expose
    @SerializedName("OriginalStartUtc")
    var originalStartUtc: String? = null

    @Expose
    @SerializedName("StartDateUtc")
    var startDateUtc: String? = null

    /**
     * stoppedDuration is a String rather than a number, so any arithmetic on it needs parsing
     * first.
     */
    @Expose
    @SerializedName("StoppedDuration")
    var stoppedDuration: String? = null

    @Expose
    @SerializedName("Title")
    var title: String? = null

    @Expose
    @SerializedName("TotalActiveDays")
    var totalActiveDays: Int? = null

    /**
     * Here the "ImageLists" key maps to a list of ModelBehaviorImage, whereas
     * ModelBehaviorListResponse maps the same key to a single ModelImageType.
     */
    @Expose
    @SerializedName("ImageLists")
    var imageLists : List<ModelBehaviorImage>? = null

}
