/*
 * Third intro page: a fragment that only inflates fragment_intro_3 through data binding and keeps
 * the binding.
 */
package com.galrira.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.galrira.app.R
import com.galrira.app.databinding.FragmentIntro3Binding

class IntroFragment3 : Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentIntro3Binding
    /**
     * A nested object, not a companion, so callers write IntroFragment3.Intro.newInstance().
     */
    object Intro {
        fun newInstance(): IntroFragment3 {
            return IntroFragment3();
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_intro_3,
            container,
            false
        )
        // The root is returned unattached because the fragment manager adds it to the container
        // itself.
        return binding.root
    }
}
