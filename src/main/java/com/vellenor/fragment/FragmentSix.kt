/*
 * Shows a closing screen that greets the user by profile name and hands control back to the
 * hosting activity when the start-again text is tapped. The host must implement
 * UpdateFragmentListener, which onAttach checks. onDetach clears the listener, so a tap after
 * detach does nothing. The binding is inflated in onCreateView and wired up by init from
 * onViewCreated, so init must not run before the view exists.
 */
package com.vellenor.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.vellenor.UpdateFragmentListener
import com.galrira.app.R
import com.galrira.app.databinding.FragmentSixBinding
import com.galrira.app.utility.K

class FragmentSix : Fragment(), View.OnClickListener {
    companion object {
        @JvmStatic
        fun newInstance() = FragmentSix()

    }

    lateinit var binding: FragmentSixBinding
    private var listener: UpdateFragmentListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Passing false leaves attaching the root to the fragment manager, which adds the returned
        // view to the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_six, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        binding.tvStartAgain.setOnClickListener(this)
        // The greeting is the great_work string, a space, the profile name and an exclamation
        // mark. For example, "Great work" and "Sam" give "Great work Sam!".
        binding.tvGreatWork.setText(getString(R.string.great_work) + ' ' + K.userModel.profileUserName +"!")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is UpdateFragmentListener) {
            listener = context
        } else {
            // Failing at attach time surfaces a wrongly hosted fragment at once, instead of a
            // start-again tap that silently does nothing.
            throw RuntimeException(context.toString() + " must implement UpdateFragmentListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvStartAgain -> {
                // Reports 6 to the host, which chooses what is shown next.
                listener?.updateFragment(6)
            }
        }
    }

}
