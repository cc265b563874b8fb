/*
 * Filter toggle callbacks that pass an item id and its new checked state, with separate methods
 * for gender options and department options.
 */
package com.galrira.app.interfaces

interface OnCompanyFilterClickListnener {

    fun onGenderSelection(itemId: Int, isChecked: Boolean)
    fun onDepartmentSelection(itemId: Int, isChecked: Boolean)

}
