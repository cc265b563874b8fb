/*
 * Shows one row for each ModelTime in timeList, setting the row's number text from the entry's
 * value and its title from the entry's title. On every bind the row container's width is reset
 * from AppSpecific.getWidthRatio called with the activity and 20, so the width comes from that
 * call rather than from the layout file.
 */
package com.galrira.app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galrira.app.R
import com.galrira.app.databinding.RowTimerBinding
import com.galrira.app.model.ModelTime
import com.galrira.app.utility.AppSpecific

class AdapterTimer(var activity: Activity, var timeList: MutableList<ModelTime>) :
    RecyclerView.Adapter<AdapterTimer.MyViewHolder>() {

    lateinit var dataBinding: RowTimerBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<RowTimerBinding>(
            LayoutInflater.from(activity),
            R.layout.row_timer,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return timeList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class MyViewHolder(var binding: RowTimerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val time = timeList[position]
            binding.tvNumber.text = time.value
            binding.tvTitle.text = time.title

            // The params are changed in place and then assigned back, because going through the
            // setter is what makes the view request a new layout with the new width.
            val layoutParams = binding.llMain.layoutParams
            layoutParams.width = AppSpecific.getWidthRatio(activity, 20)
            binding.llMain.layoutParams = layoutParams
        }
    }
}
