/*
 * Shows premium features as rows, each pairing an image resource with a title taken from the same
 * index of two parallel arrays.
 */
package com.galrira.app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galrira.app.R
import com.galrira.app.databinding.RowPremiumFeaturesBinding

class AdapterPremiumFeature(
    var activity: Activity,
    var imageList: IntArray,
    var titleList: Array<String>
) : RecyclerView.Adapter<AdapterPremiumFeature.MyViewHolder>() {

    lateinit var dataBinding: RowPremiumFeaturesBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // The inflated binding is also stored in dataBinding, so that field always points at the
        // most recently created row.
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.row_premium_features, parent, false
        )
        return MyViewHolder(dataBinding)
    }

    /**
     * The row count comes only from imageList, so titleList must be at least as long, or bind
     * fails on the missing index.
     */
    override fun getItemCount(): Int = imageList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class MyViewHolder(var binding: RowPremiumFeaturesBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            binding.ivFeatureImage.setImageResource(imageList[position])
            binding.tvFeatureTitle.text = titleList[position]
        }
    }
}
