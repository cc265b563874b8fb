/*
 * Gson-mapped list response holding a behavior count, the ModelBehavior entries and an image-lists
 * object; the count is a separate field and is not derived from the list size.
 */
package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelBehaviorListResponse {


    @Expose
    @SerializedName("BehaviorCount")
    var behaviorCount: Int? = null

    @Expose
    @SerializedName("BehaviorCounterList")
    var behaviorCounterList: List<ModelBehavior>? = null

    /**
     * Same JSON key as ModelBehavior.imageLists but a different type, so the two payloads have
     * different shapes under that key.
     */
    @Expose
    @SerializedName("ImageLists")
    var imageLists : ModelImageType? = null

}
