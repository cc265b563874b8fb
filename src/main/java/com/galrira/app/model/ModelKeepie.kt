package com.galrira.app.model

/**
 * Being a data class, equality includes isSelected, so toggling selection changes equals and
 * hashCode.
 */
data class ModelKeepie(
    val Id: Int,
    val KeepieUrl: String,
    val KeepieVideoName: String,
    var isSelected: Boolean
)
{
    // The names AdapterKeepie and PlayKeepieOldActivity use; JSON keys stay the constructor names.
    val id: Int
        @JvmName("idValue") get() = Id

    val keepieUrl: String
        @JvmName("keepieUrlValue") get() = KeepieUrl

    @JvmName("idFunction")
    fun getId(): Int = Id

    @JvmName("keepieVideoNameFunction")
    fun getKeepieVideoName(): String = KeepieVideoName
}
