/*
 * A background span that paints a solid circle in its own colour, centred in the box of the line
 * it is attached to.
 */
package com.galrira.app.widgets.decorator

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.LineBackgroundSpan

/**
 * Draws a filled circle of the given radius centred behind the day number.
 */
class CircleSpan(private val radius: Float, private val color: Int) : LineBackgroundSpan {

    override fun drawBackground(
        canvas: Canvas, paint: Paint, left: Int, right: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, lineNumber: Int
    ) {
        val oldColor = paint.color
        paint.color = color
        canvas.drawCircle((left + right) / 2f, (top + bottom) / 2f, radius, paint)
        // Restores the colour so the layout's Paint draws the text unchanged.
        paint.color = oldColor
    }
}
