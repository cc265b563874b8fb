/*
 * Shows a vertical list of premium features. The fragment inflates its data-bound layout, then
 * passes a fixed array of icon resources and the feature_list string array to
 * AdapterPremiumFeature on the rvFeatures RecyclerView.
 */
package com.galrira.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrira.app.R
import com.galrira.app.adapter.AdapterPremiumFeature
import com.galrira.app.databinding.FragmentPremiumFeaturesBinding

class PremiumFeaturesFragment: Fragment() {
    lateinit var binding: FragmentPremiumFeaturesBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_premium_features, container, false)
        // Runs only after binding is assigned, because initList reaches rvFeatures through it and
        // binding is lateinit, so an earlier call would throw.
        initList()

        return binding.root
    }
    private fun initList() {
        // The nine icons are listed in a fixed order, with ic_goals and ic_notes each appearing
        // twice.
        val adapterPremiumFeature = AdapterPremiumFeature(
            activity!!, intArrayOf(
                R.drawable.ic_notes,
                R.drawable.ic_goals,
                R.drawable.ic_gratitude,
                R.drawable.ic_personal_alert,
                R.drawable.ic_notification,
                R.drawable.ic_goals,
                R.drawable.ic_notes,
                R.drawable.ic_privacy,
                R.drawable.ic_dog_unity
            ),
            resources.getStringArray(R.array.feature_list) as Array<String>
        )

        binding.rvFeatures.layoutManager = LinearLayoutManager(activity)
        binding.rvFeatures.adapter = adapterPremiumFeature
        adapterPremiumFeature.notifyDataSetChanged()
    }
}
