/*
 * Token response with no @SerializedName, so Gson maps by property name and the snake_case names
 * must match the JSON keys exactly.
 */
package com.galrira.app.model

data class ModelAccessToken(
    val access_token: String,
    val error: String,
    val token_type: String
)
