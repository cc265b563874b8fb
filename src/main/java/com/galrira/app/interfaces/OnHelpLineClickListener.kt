/*
 * Helpline callbacks in two styles: the call, email and visit actions receive the ModelSubHelpline
 * itself, while onHelplineClicked identifies an entry by parent and child positions in a nested
 * list.
 */
package com.galrira.app.interfaces

import com.galrira.app.model.ModelSubHelpline

interface OnHelpLineClickListener {

    fun oncallClicked(model: ModelSubHelpline)
    fun onEmailClicked(model: ModelSubHelpline)
    fun onVisitClicked(model: ModelSubHelpline)
    fun onHelplineClicked(parentPosition : Int,childPosition : Int)

}
