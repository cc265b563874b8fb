/*
 * Gson-mapped holder of a user id, a premium flag and an action module name; it implements
 * java.lang.annotation.Annotation, so annotationType must be overridden.
 */
package com.galrira.app.model

import com.google.gson.annotations.SerializedName

import java.lang.annotation.Annotation

class DemoModelFireClould : Annotation {
    override fun annotationType(): Class<out kotlin.Annotation> = kotlin.Annotation::class.java

    @SerializedName("IsPremiumUser")
    var IsPremiumUser: Boolean? = null

    @SerializedName("UserId")
    var UserId: String? = ""

    @SerializedName("ActionModule")
    var ActionModule: String? = ""

}
