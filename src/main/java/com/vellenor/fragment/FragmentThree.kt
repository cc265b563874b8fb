/*
 * Runs a three-step tap sequence on numbered text views. Tapping tvOne marks it "1" and, one
 * second later, reveals tvTwo and animates it to a spot above and left of tvOne. Tapping tvTwo
 * marks it "2" and brings tvThree to a spot below and left. Tapping tvThree marks it "3", fades
 * out all three and, after another second, calls the host with 3. The target coordinates are read
 * once by a global layout listener after tvOne has its layout position, so they are zero until
 * that first layout pass. Each step has its own boolean guard, so it runs only on the first tap.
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

class FragmentThree : Fragment() {
    /**
     * Guards for the steps: isCenterClicked belongs to tvOne, isTopLeftClicked to tvTwo and
     * isBottomLeftClicked to tvThree.
     */
    var isTopLeftClicked = false
    var isBottomLeftClicked=false
    var isTopRightClicked=false
    var isBottomRightClicked=false
    var isCenterClicked=false
    private var listener: UpdateFragmentListener? = null

    companion object {
        @JvmStatic
        fun newInstance() = FragmentThree()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_fragment_one, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is UpdateFragmentListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement UpdateFragmentListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun init() {
        // This Handler is bound to the looper of the thread running init, which is the main thread
        // in onViewCreated, so the delayed runnables can touch views.
        val handler = Handler()
        // These locals are captured by the listener and the runnables below. The runnables read
        // them when they run, so they see the values set by the layout callback.
        var ivLeftX = 0
        var ivTopY = 0
        var ivRightX = 0
        var ivBottomY = 0

        requireView().findViewById<AppCompatTextView>(R.id.tvOne).visibility=View.VISIBLE

        Utility.setAlphAnimation(requireView().findViewById<AppCompatTextView>(R.id.tvOne))
        // tvFour and tvFive are hidden and never shown again in this sequence.
        requireView().findViewById<AppCompatTextView>(R.id.tvFive).visibility=View.INVISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.tvFour).visibility=View.INVISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.tvOne).getViewTreeObserver()
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // once tvOne is laid out, record the target positions relative to it
                    ivLeftX = requireView().findViewById<AppCompatTextView>(R.id.tvOne)
                        .getLeft() - resources.getDimensionPixelSize(R.dimen._80dp )
                    // The layout offsets come from dimension resources, so they scale with screen
                    // density. For example, if tvOne's top is 500 px and _90dp resolves to 270 px,
                    // ivTopY is 230.
                    ivTopY = requireView().findViewById<AppCompatTextView>(R.id.tvOne)
                        .getTop() - resources.getDimensionPixelSize(R.dimen._90dp)
                    ivRightX = requireView().findViewById<AppCompatTextView>(R.id.tvOne)
                        .getRight() - resources.getDimensionPixelSize(R.dimen._30dp)
                    ivBottomY = requireView().findViewById<AppCompatTextView>(R.id.tvOne)
                        .getBottom() - resources.getDimensionPixelSize(R.dimen._10dp)


                    // Removing the listener after its first call keeps the captured positions
                    // fixed and stops the callback from firing on every later layout pass.
                    requireView().findViewById<AppCompatTextView>(R.id.tvOne).getViewTreeObserver()
                        .removeOnGlobalLayoutListener(this)
                }
            })

        requireView().findViewById<AppCompatTextView>(R.id.tvOne).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                if (!isCenterClicked) {
                    // tvTwo appears one second after the tap, not at once.
                    handler.postDelayed(object :Runnable{
                        override fun run() {
                           // The runnable can fire after the view is gone; it then finds no
                           // view and does nothing.
                           if(view?.findViewById<AppCompatTextView>(R.id.tvTwo) != null) {
                               requireView().findViewById<AppCompatTextView>(R.id.tvTwo).visibility =
                                   View.VISIBLE
                                Utility.setAlphAnimation(requireView().findViewById<AppCompatTextView>(R.id.tvTwo))
                               // animate() returns the view's single ViewPropertyAnimator, so the
                               // y and x moves started here run together over the same second.
                               requireView().findViewById<AppCompatTextView>(R.id.tvTwo).animate()
                                   .setDuration(1000)
                                   .y(ivTopY.toFloat())
                               requireView().findViewById<AppCompatTextView>(R.id.tvTwo).animate()
                                   .setDuration(1000).x(ivLeftX.toFloat())
                           }
                        }
                    },1000)
                    // The flag is set right away rather than inside the runnable, so a second tap
                    // within the one-second delay cannot queue a second reveal.
                    isCenterClicked=true
                    requireView().findViewById<AppCompatTextView>(R.id.tvOne).setBackgroundResource(R.drawable.oval_one)
                    requireView().findViewById<AppCompatTextView>(R.id.tvOne).setText("1")
                }
            }

        })
        requireView().findViewById<AppCompatTextView>(R.id.tvTwo).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                if (!isTopLeftClicked) {
                    handler.postDelayed(object :Runnable{
                        override fun run() {
                            // As in the first step, the check skips the work if the fragment's
                            // view is gone when the runnable fires.
                            if(view?.findViewById<AppCompatTextView>(R.id.tvThree) != null) {
                                requireView().findViewById<AppCompatTextView>(R.id.tvThree).visibility =
                                    View.VISIBLE
                                Utility.setAlphAnimation(requireView().findViewById<AppCompatTextView>(R.id.tvThree))
                                // tvThree moves to the left x of tvTwo's target but to ivBottomY,
                                // which places it below tvOne rather than above.
                                requireView().findViewById<AppCompatTextView>(R.id.tvThree).animate()
                                    .setDuration(1000)
                                    .y(ivBottomY.toFloat())
                                requireView().findViewById<AppCompatTextView>(R.id.tvThree).animate()
                                    .setDuration(1000).x(ivLeftX.toFloat())

                            }
                        }
                    },1000)

                    isTopLeftClicked = true
                    requireView().findViewById<AppCompatTextView>(R.id.tvTwo).setBackgroundResource(R.drawable.oval_two)
                    requireView().findViewById<AppCompatTextView>(R.id.tvTwo).setText("2")
                }
            }

        })
        requireView().findViewById<AppCompatTextView>(R.id.tvThree).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
               if(!isBottomLeftClicked){
                   // Both earlier views must still be present before the final step runs, because
                   // it fades them out along with tvThree.
                   if(requireView().findViewById<AppCompatTextView>(R.id.tvOne) != null &&
                       requireView().findViewById<AppCompatTextView>(R.id.tvTwo) !=null ){
                       isBottomLeftClicked=true;
                       requireView().findViewById<AppCompatTextView>(R.id.tvThree).setBackgroundResource(R.drawable.oval_three)
                       requireView().findViewById<AppCompatTextView>(R.id.tvThree).setText("3")
                       Utility.fadOutAnimation(requireView().findViewById<AppCompatTextView>(R.id.tvThree))
                       Utility.fadOutAnimation(requireView().findViewById<AppCompatTextView>(R.id.tvTwo))
                       Utility.fadOutAnimation(requireView().findViewById<AppCompatTextView>(R.id.tvOne))
                       // The one-second delay lets the fade-outs play before the host replaces
                       // this screen. If the fragment detaches in the meantime, listener is null
                       // and no update is sent.
                       handler.postDelayed(object :Runnable{
                           override fun run() {
                               listener?.updateFragment(3)
                           }
                       },1000)

                   }
               }

            }

        })

    }



}
