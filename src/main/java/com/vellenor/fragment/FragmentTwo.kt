/*
 * Runs a tap-driven sequence of numbered bubbles. tvOne appears first, and each tap on the newest
 * bubble numbers it and, one second later, fades in and slides the next bubble to a spot worked
 * out from tvOne's laid-out bounds. Tapping the fourth bubble fades all four out and asks the host
 * activity, through UpdateFragmentListener, to move on. One-shot boolean flags keep each tap from
 * running twice. Delayed work goes through a Handler, so each runnable re-finds its views and
 * skips the work if the fragment's view is gone.
 */
package com.vellenor.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.vellenor.UpdateFragmentListener
import com.galrira.app.R
import com.galrira.app.utility.Utility
import kotlin.jvm.JvmStatic

class FragmentTwo : Fragment() {
     /**
      * isCenterClicked, isTopLeftClicked, isBottomLeftClicked and isTopRightClicked guard the taps
      * on tvOne, tvTwo, tvThree and tvFour. Each is set on the first tap, so later taps on the
      * same bubble do nothing.
      */
     var isTopLeftClicked = false
    var isTopRightClicked = false
    var isBottomLeftClicked = false
    var  isBottomRightClicked = false
    var  isCenterClicked = false



    /**
     * This is the host context, set in onAttach and cleared in onDetach. Only the final delayed
     * step reads it.
     */
    private var listener: UpdateFragmentListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated layout must contain tvOne through tvFive, because init looks each one up
        // through requireView.
        return inflater.inflate(R.layout.fragment_fragment_one, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init calls requireView(), so it can only run once onCreateView has returned the view.
        init()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment
         */

        @JvmStatic
        fun newInstance() = FragmentTwo()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that does not implement UpdateFragmentListener throws right away, so
        // a wrong host fails at attach time rather than at the last tap.
        listener = if (context is UpdateFragmentListener) {
            context
        } else {
            throw RuntimeException(context.toString() + " must implement UpdateFragmentListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference makes the delayed callback's safe call skip updateFragment if the
        // fragment detaches within that second.
        listener = null
    }

    private fun init() {
        // Runnables posted here are never removed, so they can run after the view is destroyed.
        // That is why each one looks up its view through the nullable view property.
        val handler = Handler()
        // These target coordinates stay 0 until the first layout pass fills them. The closures
        // capture the variables themselves, so a runnable reads whatever value they hold when it
        // runs.
        var ivLeftX = 0
        var ivTopY = 0
        var ivRightX = 0
        var ivBottomY = 0
        val tvOne: AppCompatTextView = this.requireView().findViewById(R.id.tvOne)
        tvOne.visibility = View.VISIBLE
        Utility.setAlphAnimation(tvOne)
        val tvFive: AppCompatTextView = this.requireView().findViewById(R.id.tvFive)
        tvFive.visibility = View.INVISIBLE
        // Target positions for the other bubbles, measured relative to tvOne once it is laid out
        tvOne.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Each target is an edge of tvOne moved by a dimension resource. For example,
                    // if tvOne.left is 400 px and _80dp resolves to 240 px, the left target is 160
                    // px.
                    ivLeftX = tvOne.left - resources.getDimensionPixelSize(R.dimen._80dp)
                    ivTopY = tvOne.top - resources.getDimensionPixelSize(R.dimen._90dp)
                    ivRightX = tvOne.right - resources.getDimensionPixelSize(R.dimen._30dp)
                    ivBottomY = tvOne.bottom - resources.getDimensionPixelSize(R.dimen._10dp)
                    // The listener removes itself, so the targets are taken from the first layout
                    // only.
                    tvOne.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                }
            })
        this.requireView().findViewById<AppCompatTextView>(R.id.tvOne).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (!isCenterClicked) {
                    handler.postDelayed(object : Runnable {
                        override fun run() {
                            // The runnable may run after the view is gone. The view is null in
                            // that case, so the null check below skips the reveal.
                            val tvTwo: AppCompatTextView? = this@FragmentTwo.view?.findViewById(R.id.tvTwo)
                            if (tvTwo != null) {
                                tvTwo.visibility = View.VISIBLE
                                Utility.setAlphAnimation(tvTwo)
                                // Both calls go to the same ViewPropertyAnimator. So y and x
                                // animate together over 1000 ms, to absolute positions in the
                                // parent: the top-left spot.
                                tvTwo.animate().setDuration(1000).y(ivTopY.toFloat())
                                tvTwo.animate().setDuration(1000).x(ivLeftX.toFloat())
                            }
                        }
                    }, 1000)
                    // The flag is set at tap time, not when the runnable runs, so a second tap
                    // during the one-second delay cannot queue a second reveal.
                    isCenterClicked = true
                    val tvOne: AppCompatTextView = this@FragmentTwo.requireView().findViewById(R.id.tvOne)
                    // The tapped bubble takes its numbered background and label, which marks it as
                    // done.
                    tvOne.setBackgroundResource(R.drawable.oval_one)
                    tvOne.text = "1"
                }
            }
        })
        this.requireView().findViewById<AppCompatTextView>(R.id.tvTwo).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (!isTopLeftClicked) {
                    // The reveal runs only when tvThree is found in the view.
                    if (requireView().findViewById<AppCompatTextView>(R.id.tvThree) != null) {
                        handler.postDelayed(object : Runnable {
                            override fun run() {
                                val tvThree: AppCompatTextView? = this@FragmentTwo.view?.findViewById(R.id.tvThree)
                                if (tvThree != null) {
                                    tvThree.visibility = View.VISIBLE
                                    Utility.setAlphAnimation(tvThree)
                                    // tvThree goes to the bottom-left spot, below where tvTwo
                                    // went.
                                    tvThree.animate().setDuration(1000).y(ivBottomY.toFloat())
                                    tvThree.animate().setDuration(1000).x(ivLeftX.toFloat())
                                }
                            }
                        }, 1000)
                        isTopLeftClicked = true
                        val tvTwo: AppCompatTextView = this@FragmentTwo.requireView().findViewById(R.id.tvTwo)
                        tvTwo.setBackgroundResource(R.drawable.oval_two)
                        tvTwo.text = "2"
                    }
                }
            }
        })
        this.requireView().findViewById<AppCompatTextView>(R.id.tvThree).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (!isBottomLeftClicked) {
                    handler.postDelayed(object : Runnable {
                        override fun run() {
                            val tvFour: AppCompatTextView? = this@FragmentTwo.view?.findViewById(R.id.tvFour)
                            if (tvFour != null) {
                                tvFour.visibility = View.VISIBLE
                                Utility.setAlphAnimation(tvFour)
                                // tvFour goes to the top-right spot, using the right edge target
                                // with the shared top.
                                tvFour.animate().setDuration(1000).y(ivTopY.toFloat())
                                tvFour.animate().setDuration(1000).x(ivRightX.toFloat())
                            }
                        }
                    }, 1000)
                    isBottomLeftClicked = true
                    val tvThree: AppCompatTextView = this@FragmentTwo.requireView().findViewById(R.id.tvThree)
                    tvThree.setBackgroundResource(R.drawable.oval_three)
                    tvThree.text = "3"
                }
            }
        })
        this.requireView().findViewById<AppCompatTextView>(R.id.tvFour).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (!isTopRightClicked) {
                    // The finish step runs only when all three earlier bubbles are found, because
                    // each of them is faded out below.
                    if (requireView().findViewById<AppCompatTextView>(R.id.tvOne) != null && requireView().findViewById<AppCompatTextView>(
                            R.id.tvTwo) != null && requireView().findViewById<AppCompatTextView>(
                            R.id.tvThree) != null) {
                        isTopRightClicked = true
                        val tvFour: AppCompatTextView = this@FragmentTwo.requireView().findViewById(R.id.tvFour)
                        tvFour.setBackgroundResource(R.drawable.oval_four)
                        tvFour.text = "4"
                        // All four bubbles fade out together, including the one just numbered.
                        Utility.fadOutAnimation(tvFour)
                        Utility.fadOutAnimation(this@FragmentTwo.requireView().findViewById(R.id.tvThree))
                        Utility.fadOutAnimation(this@FragmentTwo.requireView().findViewById(R.id.tvTwo))
                        Utility.fadOutAnimation(this@FragmentTwo.requireView().findViewById(R.id.tvOne))
                        handler.postDelayed(object : Runnable {
                            override fun run() {
                                // After a one-second pause the host is told to update with the
                                // value 2. If the fragment has detached by then, the null listener
                                // skips the call.
                                listener?.updateFragment(2)
                            }
                        }, 1000)
                    }
                }
            }
        })
    }
}
