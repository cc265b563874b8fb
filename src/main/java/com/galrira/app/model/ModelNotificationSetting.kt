package com.galrira.app.model

data class ModelNotificationSetting(
    val Id: Int,
    val IsAllowed: Boolean,
    val NotificationType: Int,
    val Time: String
)
