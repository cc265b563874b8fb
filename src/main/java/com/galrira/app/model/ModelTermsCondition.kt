/*
 * Reads one terms-and-conditions section, with its id, title and description, from JSON; id is 0
 * when the key is missing.
 */
package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelTermsCondition {

    @SerializedName("Id")
    @Expose
    var id: Int = 0

    @SerializedName("Title")
    @Expose
    var title: String? = null

    @SerializedName("Description")
    @Expose
    var description: String? = null
}
