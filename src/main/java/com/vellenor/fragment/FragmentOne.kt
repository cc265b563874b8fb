/*
 * Runs a five-step tap sequence of numbered text bubbles and then tells the hosting component to
 * move on. onAttach requires the host to implement UpdateFragmentListener. onViewCreated calls
 * init, which shows tvOne and reads target coordinates from tvOne's first layout pass into locals
 * that every click listener shares. Each tap on a bubble sets that bubble's number and drawable
 * and, one second later, shows the next bubble and slides it to one of four corners. Tapping
 * tvFive runs the fade-outs and, after another second, calls updateFragment(1).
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

class FragmentOne : Fragment() {
    private var listener: UpdateFragmentListener? = null
    /**
     * Each flag makes its bubble's click act only once. No shown code resets them, so the sequence
     * does not restart within one instance.
     */
    var isCenterClicked = false
    var isTopLeftClicked = false
    var isBottomLeftClicked = false
    var isTopRightClicked = false
    var isBottomRightClicked = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_fragment_one, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context passed here is the host, so attaching to a host that lacks
        // UpdateFragmentListener throws at once.
        if (context is UpdateFragmentListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement UpdateFragmentListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference makes the delayed listener?.updateFragment call in tvFive's
        // handler do nothing if it fires after detach.
        listener = null
    }

    private fun init() {
        // The no-argument Handler binds to the calling thread's looper, which is the main thread
        // here because init runs from onViewCreated. Every delayed reveal and the final callback
        // are posted to it.
        val handler = Handler()
        // These four coordinates are captured by the layout and click lambdas below. They stay 0
        // until tvOne's first global layout, so a reveal that fires before then would move a
        // bubble to 0.
        var ivLeftX = 0
        var ivTopY = 0
        var ivRightX = 0
        var ivBottomY = 0
        requireView().findViewById<AppCompatTextView>(R.id.tvOne).visibility = View.VISIBLE
        Utility.setAlphAnimation(requireView().findViewById<AppCompatTextView>(R.id.tvOne))

        // Target positions for the other bubbles are taken from tvOne once it has been laid out
        requireView().findViewById<AppCompatTextView>(R.id.tvOne).viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Offsets come from dimension resources in pixels. For example, if tvOne.left is
                // 400 and _80dp resolves to 240, then ivLeftX is 160. The four values give the
                // corner targets: left/top for tvTwo, left/bottom for tvThree, right/top for
                // tvFour and right/bottom for tvFive.
                ivLeftX = requireView().findViewById<AppCompatTextView>(R.id.tvOne).left - resources.getDimensionPixelSize(R.dimen._80dp)
                ivTopY = requireView().findViewById<AppCompatTextView>(R.id.tvOne).top - resources.getDimensionPixelSize(R.dimen._90dp)
                ivRightX = requireView().findViewById<AppCompatTextView>(R.id.tvOne).right - resources.getDimensionPixelSize(R.dimen._30dp)
                ivBottomY = requireView().findViewById<AppCompatTextView>(R.id.tvOne).bottom - resources.getDimensionPixelSize(R.dimen._10dp)
                // Removing the listener keeps the targets fixed at the first layout. Later layout
                // passes, including those caused by the bubbles moving, do not recompute them.
                requireView().findViewById<AppCompatTextView>(R.id.tvOne).viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })


        requireView().findViewById<AppCompatTextView>(R.id.tvOne).setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                if (!isCenterClicked) {

                    // The reveal runs one second after the tap. By then the fragment's view may be
                    // gone, so the getView()? check skips the block instead of letting requireView
                    // throw.
                    handler.postDelayed(({
                        if (getView()?.findViewById<AppCompatTextView>(R.id.tvTwo)!=null) {
                            requireView().findViewById<AppCompatTextView>(R.id.tvTwo).visibility = View.VISIBLE
                            Utility.setAlphAnimation(requireView().findViewById<AppCompatTextView>(R.id.tvTwo))
                            // Both calls configure the view's single ViewPropertyAnimator before
                            // it starts, so the y and x moves run together over 1000 ms to the
                            // absolute position within the parent.
                            requireView().findViewById<AppCompatTextView>(R.id.tvTwo).animate()
                                .setDuration(1000).y(ivTopY.toFloat())
                            requireView().findViewById<AppCompatTextView>(R.id.tvTwo).animate()
                                .setDuration(1000).x(ivLeftX.toFloat())
                        }

                    }),1000)
                    // The flag is set at once rather than inside the delayed block, so a second
                    // tap during the one-second wait does not post another reveal.
                    isCenterClicked = true
                    requireView().findViewById<AppCompatTextView>(R.id.tvOne).setBackgroundResource(R.drawable.oval_one)
                    requireView().findViewById<AppCompatTextView>(R.id.tvOne).setText("1")

                }
            }

        })
        requireView().findViewById<AppCompatTextView>(R.id.tvTwo).setOnClickListener (object :View.OnClickListener{
            override fun onClick(view: View) {
                if (!isTopLeftClicked) {

                    // This follows the same pattern as tvOne's handler. After one second, tvThree
                    // appears and moves to the left column at the bottom offset.
                    handler.postDelayed(({
                        if (getView()?.findViewById<AppCompatTextView>(R.id.tvThree)!=null) {
                            requireView().findViewById<AppCompatTextView>(R.id.tvThree).visibility = View.VISIBLE
                            Utility.setAlphAnimation(requireView().findViewById<AppCompatTextView>(R.id.tvThree))
                            requireView().findViewById<AppCompatTextView>(R.id.tvThree).animate()
                                .setDuration(1000).y(ivBottomY.toFloat());
                            requireView().findViewById<AppCompatTextView>(R.id.tvThree).animate()
                                .setDuration(1000).x(ivLeftX.toFloat());
                        }


                    }),1000)
                    isTopLeftClicked = true
                    requireView().findViewById<AppCompatTextView>(R.id.tvTwo).setBackgroundResource(R.drawable.oval_two)
                    requireView().findViewById<AppCompatTextView>(R.id.tvTwo).setText("2")
                }
            }

        })
        requireView().findViewById<AppCompatTextView>(R.id.tvThree).setOnClickListener (object :View.OnClickListener{
            override fun onClick(view: View) {
                if (!isBottomLeftClicked) {
                    // After one second, tvFour appears and moves to the right column at the top
                    // offset.
                    handler.postDelayed(({
                        if (getView()?.findViewById<AppCompatTextView>(R.id.tvFour)!=null) {
                            requireView().findViewById<AppCompatTextView>(R.id.tvFour).visibility = View.VISIBLE
                            Utility.setAlphAnimation(requireView().findViewById<AppCompatTextView>(R.id.tvFour))
                            requireView().findViewById<AppCompatTextView>(R.id.tvFour).animate()
                                .setDuration(1000).y(ivTopY.toFloat());
                            requireView().findViewById<AppCompatTextView>(R.id.tvFour).animate()
                                .setDuration(1000).x(ivRightX.toFloat());
                        }


                    }),1000)
                    isBottomLeftClicked = true
                    requireView().findViewById<AppCompatTextView>(R.id.tvThree).setBackgroundResource(R.drawable.oval_three)
                    requireView().findViewById<AppCompatTextView>(R.id.tvThree).setText("3")
                }
            }

        })
        requireView().findViewById<AppCompatTextView>(R.id.tvFour).setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                if (!isTopRightClicked) {
                    // After one second, tvFive appears and moves to the right column at the bottom
                    // offset.
                    handler.postDelayed(({
                        if (getView()?.findViewById<AppCompatTextView>(R.id.tvFive)!=null) {
                            requireView().findViewById<AppCompatTextView>(R.id.tvFive).visibility = View.VISIBLE
                            Utility.setAlphAnimation(requireView().findViewById<AppCompatTextView>(R.id.tvFive))
                            requireView().findViewById<AppCompatTextView>(R.id.tvFive).animate()
                                .setDuration(1000).y(ivBottomY.toFloat());
                            requireView().findViewById<AppCompatTextView>(R.id.tvFive).animate()
                                .setDuration(1000).x(ivRightX.toFloat());
                        }


                    }),1000)
                    isTopRightClicked = true
                    requireView().findViewById<AppCompatTextView>(R.id.tvFour).setBackgroundResource(R.drawable.oval_four)
                    requireView().findViewById<AppCompatTextView>(R.id.tvFour).setText("4")
                }
            }

        })

        requireView().findViewById<AppCompatTextView>(R.id.tvFive).setOnClickListener(object :View.OnClickListener{
            // tvFive has no guard flag. Each tap repeats the fade-outs and posts another
            // updateFragment(1).
            override fun onClick(view: View) {
                requireView().findViewById<AppCompatTextView>(R.id.tvFive).setBackgroundResource(R.drawable.oval_five)
                requireView().findViewById<AppCompatTextView>(R.id.tvFive).setText("5")
                // findViewById can return null for an id missing from the inflated layout. The
                // fades and the callback run only when all five bubbles are found.
                if (requireView().findViewById<AppCompatTextView>(R.id.tvOne)!=null &&
                    requireView().findViewById<AppCompatTextView>(R.id.tvTwo)!=null &&
                    requireView().findViewById<AppCompatTextView>(R.id.tvThree)!=null &&
                    requireView().findViewById<AppCompatTextView>(R.id.tvFour)!=null &&
                    requireView().findViewById<AppCompatTextView>(R.id.tvFive)!=null) {
                    // The fades are started in reverse order, from tvFive to tvOne.
                    Utility.fadOutAnimation(requireView().findViewById<AppCompatTextView>(R.id.tvFive))
                    Utility.fadOutAnimation(requireView().findViewById<AppCompatTextView>(R.id.tvFour))
                    Utility.fadOutAnimation(requireView().findViewById<AppCompatTextView>(R.id.tvThree))
                    Utility.fadOutAnimation(requireView().findViewById<AppCompatTextView>(R.id.tvTwo))
                    Utility.fadOutAnimation(requireView().findViewById<AppCompatTextView>(R.id.tvOne))

                    // The one-second delay gives the fades time to play before the host is asked
                    // to switch. Passing 1 tells the host which step finished.
                    handler.postDelayed(({
                        listener?.updateFragment(1)
                    }),1000)

                }

            }

        })
    }

    override fun onPause() {
        super.onPause()
    }

    companion object {
        @JvmStatic
        fun newInstance() = FragmentOne()
    }
}
