/*
 * Wraps the current period, the upcoming and previous period lists, and the next expected date
 * from a Gson response.
 */
package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ModelPeriodResponse : Serializable {

    @Expose
    @SerializedName("PeriodDetail")
    var periodDetail: ModelPeriod? = null
        /**
         * Only Gson, which writes the field directly, fills this; other code can read it but not
         * assign it.
         */
        private set
    @Expose
    @SerializedName("UpcommingDatesList")
    internal var upcommingDatesList: List<ModelPeriod>? = null
    @Expose
    @SerializedName("PreviousDatesList")
    internal var previousDatesList: List<ModelPeriod>? = null
    @Expose
    @SerializedName("NextExpectedDate")
    internal var nextExpectedDate: String? = null
}
