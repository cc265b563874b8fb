/*
 * Callbacks for a medicine list that report the clicked position, either for a general click or
 * for a delete.
 */
package com.galrira.app.interfaces

interface OnMedicineClickListener {

    fun onCustomClick(position : Int)
    fun onDeleteClick(position : Int)

}
