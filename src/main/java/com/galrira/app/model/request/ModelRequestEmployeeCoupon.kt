/*
 * Request body that Gson writes with the typed code under the JSON key JoiningCode, stored exactly
 * as passed to the constructor.
 */
package com.galrira.app.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of Employee/ValidateJoiningCode: the organisation joining code the user typed.
 */
class ModelRequestEmployeeCoupon(joiningCode: String) {
    @SerializedName("JoiningCode")
    @Expose
    var joiningCode: String? = joiningCode
}
