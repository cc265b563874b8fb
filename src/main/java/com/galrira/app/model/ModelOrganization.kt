/*
 * Reads the user's company, department, image, joining code and employee status from JSON. When
 * EmployeeStatus is missing, employeeStatus stays 0, the first ordinal. Missing string keys leave
 * their fields null.
 */
package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The user's employer link. imageUrl is a val so callers can smart-cast it after a null check;
 * Gson still fills it.
 */
class ModelOrganization : Serializable {

    @SerializedName("Company")
    @Expose
    var company: String? = null

    @SerializedName("Department")
    @Expose
    var department: String? = null

    @SerializedName("ImageUrl")
    @Expose
    val imageUrl: String? = null

    @SerializedName("JoiningCode")
    @Expose
    var joiningCode: String? = null

    // A K.EmployeeStatus ordinal.
    @SerializedName("EmployeeStatus")
    @Expose
    var employeeStatus: Int = 0
}
