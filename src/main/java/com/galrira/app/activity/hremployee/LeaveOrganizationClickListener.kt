/*
 * Click listener tied to one dialog that dismisses that dialog on any click.
 */
package com.galrira.app.activity.hremployee

import android.view.View

import androidx.appcompat.app.AppCompatDialog

internal class LeaveOrganizationClickListener(private val dialog: AppCompatDialog) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
