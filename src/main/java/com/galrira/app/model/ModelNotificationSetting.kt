package com.galrira.app.model

data class ModelNotificationSetting(
    val Id: Int,
    val IsAllowed: Boolean,
    val NotificationType: Int,
    val Time: String
)
{
    // The names callers use; JSON keys stay the constructor names above.
    val id: Int
        @JvmName("idValue") get() = Id

    val isAllowed: Boolean
        get() = IsAllowed

    val notificationType: Int
        @JvmName("notificationTypeValue") get() = NotificationType

    val time: String
        @JvmName("timeValue") get() = Time
}
