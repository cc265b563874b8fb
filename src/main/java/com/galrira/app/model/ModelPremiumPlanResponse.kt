/*
 * Pairs the user's current subscription with the list of available plans, both read by Gson and
 * visible only inside the module.
 */
package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelPremiumPlanResponse {

    @Expose
    @SerializedName("UserSubscription")
    internal var userSubscription: ModelPurchaseResponse? = null
    @Expose
    @SerializedName("SubscriptionPlan")
    internal var subscriptionPlan: List<ModelPremiumPlan>? = null
}
