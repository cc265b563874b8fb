/*
 * Shared dialog cancel listener whose onCancel ignores the event entirely.
 */
package com.galrira.app.activity.hremployee

import android.content.DialogInterface

internal object DateRangeCancelListener : DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface?) {
    }

}
