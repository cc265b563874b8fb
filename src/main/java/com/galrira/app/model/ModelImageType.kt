/*
 * Gson-mapped container of three separate ModelBehaviorImage lists, read from the AchieveImage,
 * CountdownImage and RefrainImage keys. Any missing key leaves its list null.
 */
package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelImageType {
    @SerializedName("AchieveImage")
    @Expose
    var achieveImage: List<ModelBehaviorImage>? = null

    @SerializedName("CountdownImage")
    @Expose
    var countdownImage: List<ModelBehaviorImage>? = null

    @SerializedName("RefrainImage")
    @Expose
    var refrainImage: List<ModelBehaviorImage>? = null
}
