/*
 * Describes one image with id, title, admin origin and a selection flag. There is no no-arg
 * constructor, so Gson builds an instance without running the initializers. Missing keys then give
 * null and false, the same values as the declared defaults.
 */
package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Image of a behaviour counter: an admin stock image, an uploaded one, a local file path before
 * upload, or "" for the "add" tile.
 */
class ModelBehaviorImage(
    @SerializedName("ImageUrl")
    @Expose
    var imageUrl: String?
) : Serializable {

    @SerializedName("Id")
    @Expose
    var id: Int? = null

    @SerializedName("Title")
    @Expose
    var title: String? = null

    @SerializedName("IsFromAdmin")
    @Expose
    var isFromAdmin: Boolean = false

    @SerializedName("IsSelected")
    @Expose
    var isSelected: Boolean = false
}
