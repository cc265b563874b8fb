/*
 * Shows one clickable row per ModelDays entry, displaying its time text, and reports each tap to
 * the OnDashboardFilterListener by position; the adapter itself keeps no selection state.
 */
package com.galrira.app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galrira.app.R
import com.galrira.app.databinding.RowFilterDaysBinding
import com.galrira.app.interfaces.OnDashboardFilterListener
import com.galrira.app.model.ModelDays

class AdapterSelectDays(
    var activity: Activity,
    var listDays: List<ModelDays>,
    var listener: OnDashboardFilterListener
) : RecyclerView.Adapter<AdapterSelectDays.MyViewHolder>() {
    lateinit var dataBinding: RowFilterDaysBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<RowFilterDaysBinding>(
            LayoutInflater.from(activity),
            R.layout.row_filter_days,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listDays.size
    }

    /**
     * Binding re-sets both the text and the click listener every time, because holders are
     * recycled across positions.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }


    inner class MyViewHolder(var binding: RowFilterDaysBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val model = listDays[position]
            binding.tvTime.text = model.time

            binding.tvTime.setOnClickListener {
                // Uses adapterPosition at tap time rather than the bound position, so the index
                // reflects the holder's current place after adapter notifications.
                listener.onDaysSelectionListener(adapterPosition)
            }
        }
    }

}
