/*
 * Mutable data class for one selectable dashboard filter option; equals and hashCode cover id,
 * title and isSelected, so toggling isSelected changes equality.
 */
package com.galrira.app.model

data class ModelDashboardFilter(
    var id : Int,
    var title : String,
    var isSelected : Boolean
    )
