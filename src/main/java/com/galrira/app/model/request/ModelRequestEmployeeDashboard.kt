/*
 * Holds the filters for an employee dashboard query: lists of gender strings and department ids,
 * plus a UTC from and to date. All stay null until the caller sets them.
 */
package com.galrira.app.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelRequestEmployeeDashboard {
    @SerializedName("Gender")
    @Expose
    var gender: List<String>? = null

    @SerializedName("FromDateUtc")
    @Expose
    var fromDateUtc: String? = null

    @SerializedName("Department")
    @Expose
    var department: List<Int>? = null

    @SerializedName("ToDateUtc")
    @Expose
    var toDateUtc: String? = null

}
