/*
 * Holds one marker's number text and whether it is selected.
 */
package com.vellenor

data class   CountModel(
    var number: String,
    var isSelected: Boolean
)
