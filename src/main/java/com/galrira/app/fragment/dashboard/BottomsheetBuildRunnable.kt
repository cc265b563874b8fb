package com.galrira.app.fragment.dashboard

import com.galrira.app.widgets.graph.suitlines.SuitLines

/**
 * Posted so the chart is built once the SuitLines view can run it, rather than inline.
 */
class BottomsheetBuildRunnable(private val builder: SuitLines.LineBuilder, private val suitLines: SuitLines) :
    Runnable {

    /**
     * Builds the lines into the chart without animation.
     */

    override fun run() {
        builder.build(suitLines, false)
    }

}
