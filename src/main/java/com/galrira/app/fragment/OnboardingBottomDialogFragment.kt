/*
 * Walks a new user through onboarding pages inside a bottom sheet that can't be dragged away or
 * dismissed by tapping outside. Each tap on tvNext reads index, fades out the current tab image,
 * shows the next one with its title and description, then advances index. The close icon and the
 * final tap both go through closeDialog, which records under K.isOnBoarding that onboarding is
 * done and dismisses. The host must implement OnLastOnBoardingClickListener. onAttach checks this
 * and onDetach clears it, and only the final tap calls it.
 */
package com.galrira.app.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galrira.app.R
import com.galrira.app.databinding.FragmentOnboardingBottomDialogBinding
import com.galrira.app.storage.SharedPreferenceUtil
import com.galrira.app.utility.K

class OnboardingBottomDialogFragment : BottomSheetDialogFragment() {
    private lateinit var binding : FragmentOnboardingBottomDialogBinding
    /**
     * Set only in onAttach from the host context and nulled in onDetach, so the safe call at the
     * final step does nothing while detached.
     */
    private var mListener: OnLastOnBoardingClickListener? = null
    /**
     * The page the next tap on tvNext shows.
     */
    var index = 2


    companion object {
        fun newInstance() = OnboardingBottomDialogFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_onboarding_bottom_dialog, container, false
        )

        // The DialogFragment has already built its dialog before onCreateView runs, so this
        // reaches the bottom sheet and stops taps on the dimmed area from dismissing it.
        dialog?.setCanceledOnTouchOutside(false);


        init()
        return binding.root
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A theme of 0 keeps the default theme for this style; setStyle must run before the dialog
        // is created, which is why it sits in onCreate.
        setStyle(BottomSheetDialogFragment.STYLE_NO_FRAME, 0)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The sheet's FrameLayout is looked up only once the dialog is showing, so the behavior is
        // taken in the show listener.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            // design_bottom_sheet is the material library's container id for the sheet; the !!
            // assumes it is present.
            val parentLayout =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!

            val behaviour = BottomSheetBehavior.from(parentLayout)
            // With hiding off, a downward drag returns the sheet to place instead of dismissing
            // it.
            behaviour.isHideable = false

        }

        return dialog
    }

    private fun init() {
        binding.tvNext.setOnClickListener {

            // index is checked before it is incremented, so the pages are keyed 2..6 and 6 finishes
            when (index) {
                2 -> {
                    // The animator only fades alpha to 0, and the listener then sets ivTab1
                    // INVISIBLE once the fade ends. The other images are hidden at once, leaving
                    // ivTab2 as the only tab image shown.
                    binding.ivTab1.animate().translationY(0f).alpha(0.0f)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                binding.ivTab1.visibility = View.INVISIBLE
                            }
                        })
                    binding.ivTab2.visibility = View.VISIBLE
                    binding.tvTitle.text = activity?.getString(R.string.goals)
                    binding.tvDescription.text = activity?.getString(R.string.tab2_des)
                    binding.ivTab3.visibility = View.INVISIBLE
                    binding.ivTab4.visibility = View.INVISIBLE
                    binding.ivTab5.visibility = View.INVISIBLE


                }
                3 -> {
                    binding.ivTab2.animate().translationY(0f).alpha(0.0f)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                binding.ivTab2.visibility = View.INVISIBLE
                            }
                        })
                    binding.ivTab3.visibility = View.VISIBLE
                    binding.ivTab1.visibility = View.INVISIBLE
                    binding.ivTab4.visibility = View.INVISIBLE
                    binding.ivTab5.visibility = View.INVISIBLE
                    binding.tvTitle.text = activity?.getString(R.string.quick_actions)
                    binding.tvDescription.text = activity?.getString(R.string.tab3_des)
                }
                4 -> {
                    binding.ivTab3.animate().translationY(0f).alpha(0.0f)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                binding.ivTab3.visibility = View.INVISIBLE
                            }
                        })
                    binding.ivTab4.visibility = View.VISIBLE
                    binding.ivTab1.visibility = View.INVISIBLE
                    binding.ivTab2.visibility = View.INVISIBLE
                    binding.ivTab5.visibility = View.INVISIBLE
                    binding.tvTitle.text = activity?.getString(R.string.your_journal)
                    binding.tvDescription.text = activity?.getString(R.string.tab4_des)
                }
                5 -> {
                    binding.ivTab4.animate().translationY(0f).alpha(0.0f)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                binding.ivTab4.visibility = View.INVISIBLE
                            }
                        })
                    binding.ivTab5.visibility = View.VISIBLE
                    binding.ivTab1.visibility = View.INVISIBLE
                    binding.ivTab2.visibility = View.INVISIBLE
                    binding.ivTab3.visibility = View.INVISIBLE
                    // Only this last content page sets tvNext's text, before the tap that
                    // finishes.
                    binding.tvNext.text = activity?.getString(R.string.next)
                    binding.tvTitle.text = activity?.getString(R.string.more)
                    binding.tvDescription.text = activity?.getString(R.string.tab5_des)

                }
                6 -> {
                    // closeDialog runs before the listener, so the preference is already written
                    // when the host reacts.
                    closeDialog()
                    mListener?.onLastOnBoardingClick()
                }
            }
            // Runs after every tap, even the finishing one. After the tap at 6, index becomes 7,
            // which matches no branch, so any later tap changes nothing.
            index++

        }
        // Closing here skips the listener but still marks onboarding done.
        binding.ivClose.setOnClickListener {
            closeDialog()
        }
    }

    private fun closeDialog() {
        SharedPreferenceUtil.putValue(K.isOnBoarding, true)
        dismiss()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that doesn't implement the interface fails here at attach time rather than at the
        // last page.
        if (context is OnLastOnBoardingClickListener) {
            mListener = context
        } else {
            throw RuntimeException("$context must implement UpdateFragmentListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null

    }

    /**
     * Called only from the final tvNext step, never from the close icon.
     */
    interface OnLastOnBoardingClickListener {
        fun onLastOnBoardingClick()
    }
}
