/*
 * Holds a department's id and name from JSON, and is Serializable so it can be put into a Bundle
 * or Intent extra.
 */
package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ModelDepartment : Serializable {

    @SerializedName("Id")
    @Expose
    var id: Int? = null

    @SerializedName("Name")
    @Expose
    var name: String? = null
}
