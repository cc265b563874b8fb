/*
 * Names one helpline category and its ModelCompany entries; companies is null when the Companies
 * key is missing.
 */
package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelHelplineCategory {

    @SerializedName("Name")
    @Expose
    var name: String? = null

    @SerializedName("Companies")
    @Expose
    var companies: List<ModelCompany>? = null
}
