/*
 * Shared click listener whose onClick ignores every click it receives.
 */
package com.galrira.app.activity.hremployee

import android.view.View

internal object DateRangeClickListener : View.OnClickListener {
    override fun onClick(view: View?) {

    }

}
