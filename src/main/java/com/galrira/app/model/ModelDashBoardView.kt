/*
 * Gson-mapped, Serializable titled group of vitals for a dashboard view; vitals is a mutable list
 * and stays null when absent.
 */
package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ModelDashBoardView : Serializable {
    @SerializedName("Title")
    @Expose
    var title: String? = null

    @SerializedName("Vitals")
    @Expose
    var vitals: MutableList<ModelVitals>? = null

}
