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
