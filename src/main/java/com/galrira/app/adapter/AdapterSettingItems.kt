/*
 * Renders settings rows from ModelSettingItem entries. Each row shows the title, then either an
 * icon or a points label, plus an optional badge. Row taps are forwarded to
 * OnCustomClickListener.onListItemClicked with the row's position.
 */
package com.galrira.app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.facebook.internal.Utility
import com.galrira.app.R
import com.galrira.app.databinding.RowMoreItemBinding
import com.galrira.app.interfaces.OnCustomClickListener
import com.galrira.app.model.ModelSettingItem

class AdapterSettingItems(
    var activity: Activity,
    var settingList: List<ModelSettingItem>,
    var listener: OnCustomClickListener
) : RecyclerView.Adapter<AdapterSettingItems.MyViewHolder>() {

    /**
     * Holds only the binding from the latest onCreateViewHolder call; each new holder overwrites
     * it.
     */
    lateinit var dataBinding: RowMoreItemBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.row_more_item,
            parent,
            false
        )
        return MyViewHolder(dataBinding)
    }

    override fun getItemCount(): Int {
        return settingList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind( position)
    }

    inner class MyViewHolder(var binding: RowMoreItemBinding) : RecyclerView.ViewHolder(binding.root) {


        fun bind( position: Int) {

            val modelSetting=settingList[position]
            binding.tvFunctionName.text=modelSetting.title
            // Every branch sets visibility on both views, because a recycled holder may still show
            // whichever view the previous item used. For example, when points is null or empty,
            // the row shows modelSetting.image and hides tvPoints.
            if(Utility.isNullOrEmpty(modelSetting.points)){
                binding.ivFunctionImage.setImageResource(modelSetting.image)
                binding.tvPoints.visibility=View.GONE
                binding.ivFunctionImage.visibility=View.VISIBLE
            }else{
                binding.tvPoints.visibility=View.VISIBLE
                binding.ivFunctionImage.visibility=View.GONE
                binding.tvPoints.text=modelSetting.points
            }

            // The !! throws a NullPointerException when isBadge is null, so every item must set
            // it.
            when(modelSetting.isBadge!!){
                true->{
                    binding.viewBadge.visibility= View.VISIBLE
                }
                false->{
                    binding.viewBadge.visibility= View.GONE
                }
            }
            binding.rlBg.setOnClickListener {
                // Passes the position captured when this row was bound, not adapterPosition.
                listener.onListItemClicked(position)
            }
        }

    }
}
