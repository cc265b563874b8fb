/*
 * Shows badge categories as rows, each with the category name and a nested three-column grid of
 * that category's badges. Every bind builds a fresh GridLayoutManager and an AdapterBadgeListing
 * from model.badgeList. It passes on the shared listener and the row's position, so clicks in the
 * nested grid can say which category they came from. The first category gets a rounded grey
 * background and the rest get a flat colour.
 */
package com.galrira.app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galrira.app.R
import com.galrira.app.databinding.RowBadgeCategoryBinding
import com.galrira.app.interfaces.OnBadgeClickListener
import com.galrira.app.model.ModelBadgeListResponse

class AdapterBadgeCategory (
    var activity: Activity,
    var categoryList: MutableList<ModelBadgeListResponse>,
    var listener:OnBadgeClickListener
)
    : RecyclerView.Adapter<AdapterBadgeCategory.MyViewHolder>()
{
    lateinit var dataBinding : RowBadgeCategoryBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterBadgeCategory.MyViewHolder {
        val binding: RowBadgeCategoryBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.row_badge_category,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class MyViewHolder (var binding :RowBadgeCategoryBinding):RecyclerView.ViewHolder(binding.root) {

        fun bind(position :Int) {
            val model = categoryList[position]
            binding.tvCategoryName.text = model.category
            // The background is set in both branches because recycled holders would otherwise keep
            // the previous row's background.
            if (position == 0){
                binding.tvCategoryName.setBackgroundResource(R.drawable.bg_grey_main_rounded)
            }else{
                binding.tvCategoryName.setBackgroundResource(R.color.badge_bg)
            }
            // Three columns means, for example, 7 badges fill rows of 3, 3 and 1.
            binding.rvBadge.layoutManager = GridLayoutManager(activity, 3)
            // When badgeList is null, let returns null and the grid's adapter is cleared. The
            // position passed here becomes categoryPosition in the nested adapter.
            binding.rvBadge.adapter = model.badgeList?.let { AdapterBadgeListing(activity, it, listener, position) }
        }
    }
}
