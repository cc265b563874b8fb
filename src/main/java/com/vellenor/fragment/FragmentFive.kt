/*
 * Shows one tappable number and, after it is tapped, reports position 5 to the host. onAttach
 * requires the host Context to implement UpdateFragmentListener. onViewCreated then runs init,
 * which animates tvOne, hides the other four numbers, reads tvOne's bounds once after layout and
 * wires the click. The first tap restyles tvOne, fades it out and calls updateFragment(5) one
 * second later.
 */
package com.vellenor.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import com.vellenor.UpdateFragmentListener
import com.galrira.app.R
import com.galrira.app.utility.Utility
import android.widget.TextView

/**
 * A simple [Fragment] subclass.
 * Use the [FragmentFive.newInstance] factory method to
 * create an instance of this fragment.
 */
class FragmentFive : Fragment() {
    /**
     * Only isCenterClicked is set inside this class, by the tvOne click handler; the other flags
     * change only through their setters.
     */
    private var isTopLeftClicked = false
    private var isTopRightClicked = false
    private var isBottomLeftClicked = false
    private var isBottomRightClicked = false
    private var isCenterClicked = false

    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is detached.
     */
    private var listener: UpdateFragmentListener? = null

     fun isTopLeftClicked(): Boolean {
        return isTopLeftClicked
    }

     fun setTopLeftClicked(topLeftClicked: Boolean) {
        isTopLeftClicked = topLeftClicked
    }

     fun isTopRightClicked(): Boolean {
        return isTopRightClicked
    }

     fun setTopRightClicked(topRightClicked: Boolean) {
        isTopRightClicked = topRightClicked
    }

     fun isBottomLeftClicked(): Boolean {
        return isBottomLeftClicked
    }

     fun setBottomLeftClicked(bottomLeftClicked: Boolean) {
        isBottomLeftClicked = bottomLeftClicked
    }

     fun isBottomRightClicked(): Boolean {
        return isBottomRightClicked
    }

     fun setBottomRightClicked(bottomRightClicked: Boolean) {
        isBottomRightClicked = bottomRightClicked
    }

     fun isCenterClicked(): Boolean {
        return isCenterClicked
    }

     fun setCenterClicked(centerClicked: Boolean) {
        isCenterClicked = centerClicked
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_fragment_one, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init uses requireView, which needs the view returned by onCreateView, so it runs here.
        init()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface fails at attach time.
        if (context is UpdateFragmentListener) {
            listener = context as UpdateFragmentListener?
        } else {
            throw RuntimeException("$context must implement UpdateFragmentListener")
        }
    }


    override fun onDetach() {
        super.onDetach()
        listener = null
    }


    private fun init() {

        // Handler() binds to the calling thread's Looper, so the delayed callback runs on the main
        // thread where init runs.
        val handler = Handler()
        var ivLeftX = 0
        var ivTopY = 0
        var  ivRightX = 0
        var ivBottomY = 0
        requireView().tvOne.visibility = View.VISIBLE

        Utility.setAlphAnimation(requireView().tvOne)
        requireView().tvFive.visibility  = View.INVISIBLE
        requireView().tvFour.visibility  = View.INVISIBLE
        requireView().tvThree.visibility  = View.INVISIBLE
        requireView().tvTwo.visibility  = View.INVISIBLE

        // Bounds exist only after layout, so they are read in the first global layout pass, and
        // the listener then removes itself to run once.
        requireView().tvOne.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                // Each value is a tvOne edge minus a dimension resource; with left at 400 px and a
                // 240 px dimension, ivLeftX is 160.
                ivLeftX = requireView().tvOne.left - resources.getDimensionPixelSize(R.dimen._80dp)
                ivTopY = requireView().tvOne.top -  resources.getDimensionPixelSize(R.dimen._90dp)
                ivRightX = requireView().tvOne.right - resources.getDimensionPixelSize(R.dimen._30dp)
                ivBottomY = requireView().tvOne.bottom - resources.getDimensionPixelSize(R.dimen._10dp)
                requireView().tvOne.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        requireView().tvOne.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View) {

                // Without this flag, each tap during the fade would post another updateFragment
                // call.
                if (!isCenterClicked()) {
                    isCenterClicked = true

                    requireView().tvOne.setBackgroundResource(R.drawable.oval_one)
                    requireView().tvOne.text = "1"

                    Utility.fadOutAnimation(requireView().tvOne)


                    // The call waits 1000 ms after the fade-out starts, and listener?. skips it if
                    // the fragment was detached meanwhile.
                    handler.postDelayed(object : Runnable {
                        override fun run() {

                            //changeTheFragment
                            listener?.updateFragment(5)

                        }
                    }, 1000)
                }
            }

        })
    }

    companion object {
        @JvmStatic
        fun newInstance()=
            FragmentFive()
    }
}

// The ids of fragment_fragment_one, as view synthetics gave them
private val View.tvOne: TextView get() = findViewById(R.id.tvOne)
private val View.tvTwo: TextView get() = findViewById(R.id.tvTwo)
private val View.tvThree: TextView get() = findViewById(R.id.tvThree)
private val View.tvFour: TextView get() = findViewById(R.id.tvFour)
private val View.tvFive: TextView get() = findViewById(R.id.tvFive)
