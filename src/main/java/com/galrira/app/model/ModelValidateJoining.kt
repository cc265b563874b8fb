/*
 * Carries one organization object, read by Gson from the Organization key and null when the reply
 * lacks it.
 */
package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ModelValidateJoining : Serializable {

    @SerializedName("Organization")
    @Expose
    var organization: ModelOrganization? = null

}
