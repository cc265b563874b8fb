/*
 * Turns drags into a fractional scroll position, in items, and draws the rows around it. Releasing
 * a drag, or calling changeValueBySteps, hands a whole position to settleAt, which animates there,
 * returns the state to idle and reports the value if it differs from settledValue. valueAt wraps
 * any position into the adapter's range, so drawing and settling work past either end. Without an
 * adapter the view draws nothing and ignores touches.
 */
package com.galrira.app.widgets.wheel_picker

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * Below min gives min and above max gives max, so 7.clamp(0, 4) is 4.
 */
fun Int.clamp(min: Int, max: Int): Int = when {
    this < min -> min
    this > max -> max
    else -> this
}

/**
 * Vertical wheel of the adapter's values: the selected value in the middle, its neighbours fading
 * above and below. It scrolls by dragging or by changeValueBySteps, settles on a value, wraps
 * around past either end, and reports the settled value and the scroll state to its listeners.
 * Text size and colour come from android:textSize and android:textColor.
 */
class WheelPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private var adapter: WheelAdapter? = null
    private var valueChangeListener: OnValueChangeListener? = null
    private var scrollListener: OnScrollListener? = null
    private var scrollState = OnScrollListener.SCROLL_STATE_IDLE
    private var animator: ValueAnimator? = null

    // Position scrolled to, in items; not wrapped, so it can run past either end
    private var scrollPosition = 0f
    private var settledValue = ""
    private var lastTouchY = 0f

    init {
        // Indexes 0 and 1 below follow this array's order; the size defaults to 18sp.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textSize, android.R.attr.textColor))
        textPaint.textSize = a.getDimension(0, 18 * resources.displayMetrics.scaledDensity)
        textPaint.color = a.getColor(1, Color.BLACK)
        a.recycle()
    }

    /**
     * Rows sit 1.5 font spacings apart, so a 20px font spacing gives 30px rows.
     */
    private val itemHeight: Float
        get() = textPaint.fontSpacing * 1.5f

    fun setAdapter(adapter: WheelAdapter?) {
        this.adapter = adapter
        adapter?.picker = this
        // Records position 0's value as settled without calling the value listener, so the first
        // report compares against it.
        scrollPosition = 0f
        settledValue = valueAt(0)
        requestLayout()
        invalidate()
    }

    fun setOnValueChangedListener(listener: OnValueChangeListener?) {
        valueChangeListener = listener
    }

    fun setOnScrollListener(listener: OnScrollListener?) {
        scrollListener = listener
    }

    /**
     * Scrolls from the current value by the given number of values, down the list for positive
     * steps.
     */
    fun changeValueBySteps(steps: Int) {
        settleAt(scrollPosition.roundToInt() + steps)
    }

    /**
     * With a size, the adapter holds positions 0 until size. Without one, positions count up from 0
     * while getPosition(getValue(position)) gives the position back.
     */
    private fun lastIndex(adapter: WheelAdapter): Int {
        if (adapter.size > 0) return adapter.size - 1
        var last = 0
        // Runs on every valueAt call, probing upward until getPosition no longer returns the
        // probed position.
        while (adapter.getPosition(adapter.getValue(last + 1)) == last + 1) last++
        return last
    }

    private fun valueAt(position: Int): String {
        val adapter = adapter ?: return ""
        // floorMod keeps negative positions in range: with 31 values, -1 maps to 30 and 31 maps to
        // 0.
        return adapter.getValue(Math.floorMod(position, lastIndex(adapter) + 1))
    }

    private fun setScrollState(state: Int) {
        // The listener hears only real changes, so back-to-back settles report FLING once.
        if (scrollState != state) {
            scrollState = state
            scrollListener?.onScrollStateChange(this, state)
        }
    }

    private fun settleAt(position: Int) {
        // Cancelling the running animation sets its canceled flag, so only the newest target is
        // reported.
        animator?.cancel()
        setScrollState(OnScrollListener.SCROLL_STATE_FLING)
        animator = ValueAnimator.ofFloat(scrollPosition, position.toFloat()).apply {
            // 300 ms per item travelled, at least 300 ms: from 2.4 to 5 takes 780 ms.
            duration = (300 * maxOf(1f, abs(position - scrollPosition))).toLong()
            addUpdateListener {
                scrollPosition = it.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                // Android calls onAnimationEnd after a cancel as well, so this flag tells the two
                // apart.
                private var canceled = false

                override fun onAnimationCancel(animation: Animator) {
                    canceled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (canceled) return
                    // Snaps to the exact whole position, dropping any float error from the last
                    // frame.
                    scrollPosition = position.toFloat()
                    setScrollState(OnScrollListener.SCROLL_STATE_IDLE)
                    val newValue = valueAt(position)
                    // Compares against the last settled value, so spinning a full loop back to it
                    // reports nothing.
                    if (newValue != settledValue) {
                        val oldValue = settledValue
                        settledValue = newValue
                        valueChangeListener?.onValueChange(this@WheelPicker, oldValue, newValue)
                    }
                }
            })
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val longest = adapter?.getTextWithMaximumLength() ?: ""
        val width = textPaint.measureText(longest).toInt() + paddingLeft + paddingRight
        val height = (itemHeight * VISIBLE_ITEMS).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        if (adapter == null) return
        val centreX = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val centreY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        // Ascent is negative, so this shift centres the glyphs vertically on the row's centre
        // line.
        val textOffset = -(textPaint.descent() + textPaint.ascent()) / 2
        val alpha = textPaint.alpha
        // One extra row each side covers partial rows: at 4.3, first is 2 and the loop runs to 7.
        val first = floor(scrollPosition).toInt() - VISIBLE_ITEMS / 2 - 1
        for (position in first..first + VISIBLE_ITEMS + 2) {
            val distance = position - scrollPosition
            // Alpha falls linearly with distance: 0.5 rows away keeps 75%, and 2 rows or more is
            // skipped.
            val fade = 1f - abs(distance) / (VISIBLE_ITEMS / 2 + 1)
            if (fade <= 0f) continue
            textPaint.alpha = (alpha * fade).toInt()
            canvas.drawText(valueAt(position), centreX, centreY + distance * itemHeight + textOffset, textPaint)
        }
        // The paint is shared between frames, so its alpha is put back.
        textPaint.alpha = alpha
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (adapter == null) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Catches a wheel mid-settle; the cancel stops that settle from reporting.
                animator?.cancel()
                lastTouchY = event.y
                setScrollState(OnScrollListener.SCROLL_STATE_TOUCH_SCROLL)
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Moving the finger up raises the position: a 45px drag with 30px rows moves 1.5
                // items.
                scrollPosition += (lastTouchY - event.y) / itemHeight
                lastTouchY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture also settles, so the wheel never rests between values.
                settleAt(scrollPosition.roundToInt())
                if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
            }
        }
        // Returning true keeps the MOVE and UP events coming to this view.
        return true
    }

    companion object {
        private const val VISIBLE_ITEMS = 3
    }
}
