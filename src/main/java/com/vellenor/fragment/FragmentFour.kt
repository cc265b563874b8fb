/*
 * Runs a two-tap sequence on its layout. tvOne fades in alone while tvFive, tvFour and tvThree are
 * hidden. Tapping tvOne labels it "1", and one second later tvTwo is revealed and slides to a
 * point offset up and left of tvOne. Tapping tvTwo labels it "2" and fades both out, and a second
 * after that the host activity is sent updateFragment(4) through UpdateFragmentListener. The slide
 * target is held in local variables that the layout listener sets and the delayed runnable reads.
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

class FragmentFour : Fragment() {
    var isTopLeftClicked: Boolean = false
    var isTopRightClicked: Boolean = false
    var isBottomLeftClicked: Boolean = false
    var isBottomRightClicked: Boolean = false
    /**
     * isCenterClicked and isTopLeftClicked make each tap handler act once; after its first run,
     * later taps do nothing.
     */
    var isCenterClicked: Boolean = false
    /**
     * Set only between onAttach and onDetach, so delayed callbacks reach it through a safe call.
     */
    private var listener: UpdateFragmentListener? = null

    companion object {
        @JvmStatic
        fun newInstance(): FragmentFour {
            return FragmentFour()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_fragment_one, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs here and not earlier because every step calls requireView(), which throws
        // until onCreateView has returned a view.
        init()

    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast at attach time, so a host that lacks the listener never reaches the final
        // updateFragment call.
        if (context is UpdateFragmentListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement UpdateFragmentListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }


    private fun init() {
        // A no-argument Handler uses the current thread's looper, which is the main thread here,
        // so the posted view updates run on the UI thread.
        val handler = Handler()
        // These locals stay 0 until the first layout pass. For example, if tvOne.left is 400 px
        // and _80dp resolves to 240 px, ivLeftX becomes 160.
        var ivLeftX = 0
        var ivTopY = 0
        var ivRightX = 0
        var ivBottomY = 0

        requireView().findViewById<AppCompatTextView>(R.id.tvOne).also { it.visibility = View.VISIBLE }
        Utility.setAlphAnimation(requireView().findViewById<AppCompatTextView>(R.id.tvOne))

        requireView().findViewById<AppCompatTextView>(R.id.tvFive).also { it.visibility = View.INVISIBLE }
        requireView().findViewById<AppCompatTextView>(R.id.tvFour).also { it.visibility = View.INVISIBLE }
        requireView().findViewById<AppCompatTextView>(R.id.tvThree).also { it.visibility = View.INVISIBLE }

        // Once tvOne is laid out, record the target positions derived from its bounds
        requireView().findViewById<AppCompatTextView>(R.id.tvOne).viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                ivLeftX = requireView().findViewById<AppCompatTextView>(R.id.tvOne).left - resources.getDimensionPixelSize(R.dimen._80dp)
                ivTopY = requireView().findViewById<AppCompatTextView>(R.id.tvOne).top - resources.getDimensionPixelSize(R.dimen._90dp)
                ivRightX = requireView().findViewById<AppCompatTextView>(R.id.tvOne).right - resources.getDimensionPixelSize(R.dimen._30dp)
                ivBottomY = requireView().findViewById<AppCompatTextView>(R.id.tvOne).bottom - resources.getDimensionPixelSize(R.dimen._10dp)
                // Removing the listener keeps the offsets taken from the first layout, so later
                // relayouts do not move the target.
                requireView().findViewById<AppCompatTextView>(R.id.tvOne).viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        requireView().findViewById<AppCompatTextView>(R.id.tvOne).setOnClickListener {
            if (!isCenterClicked) {
                if (requireView().findViewById<AppCompatTextView>(R.id.tvTwo) != null) {
                    // tvTwo appears one second after the tap, not at once.
                    handler.postDelayed({
                        // The view may be destroyed during the delay, and requireView() would then
                        // throw, so the runnable stops.
                        if (view == null) return@postDelayed
                        if (requireView().findViewById<AppCompatTextView>(R.id.tvTwo)!= null) {
                            requireView().findViewById<AppCompatTextView>(R.id.tvTwo).also {
                                it.visibility = View.VISIBLE
                            }
                            Utility.setAlphAnimation(requireView().findViewById<AppCompatTextView>(R.id.tvTwo))
                            requireView().findViewById<AppCompatTextView>(R.id.tvTwo).animate()
                                .setDuration(1000)
                                .y(ivTopY.toFloat())

                            // Both calls reach the view's single ViewPropertyAnimator, so the y
                            // and x moves run together as one 1000 ms diagonal slide.
                            requireView().findViewById<AppCompatTextView>(R.id.tvTwo).animate()
                                .setDuration(1000)
                                .x(ivLeftX.toFloat())
                        }

                    }, 1000)

                    // The flag is set right away, not inside the delayed runnable, so extra taps
                    // within that second post nothing more.
                    isCenterClicked = true
                    requireView().findViewById<AppCompatTextView>(R.id.tvOne).setBackgroundResource(R.drawable.oval_one)
                    requireView().findViewById<AppCompatTextView>(R.id.tvOne).setText("1")

                }
            }
        }


        // tvTwo stays hidden until tvOne has been tapped, so this handler runs only once tvTwo
        // has been revealed.
        requireView().findViewById<AppCompatTextView>(R.id.tvTwo).setOnClickListener {
            if (!isTopLeftClicked) {
                if (requireView().findViewById<AppCompatTextView>(R.id.tvOne) != null) {
                    isTopLeftClicked = true
                    requireView().findViewById<AppCompatTextView>(R.id.tvTwo).setBackgroundResource(R.drawable.oval_two)
                    requireView().findViewById<AppCompatTextView>(R.id.tvTwo).setText("2")

                    Utility.fadOutAnimation(requireView().findViewById<AppCompatTextView>(R.id.tvTwo))
                    Utility.fadOutAnimation(requireView().findViewById<AppCompatTextView>(R.id.tvOne))
                    // The delay lets both fade-outs play before the host is told to move on.
                    handler.postDelayed({
                        listener?.updateFragment(4)
                    }, 1000)

                }
            }
        }


    }
}
