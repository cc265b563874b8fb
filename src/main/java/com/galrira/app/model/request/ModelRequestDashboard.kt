/*
 * Sends a day count as the single JSON field "Days".
 */
package com.galrira.app.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelRequestDashboard(@SerializedName("Days") @Expose var days: Int)
