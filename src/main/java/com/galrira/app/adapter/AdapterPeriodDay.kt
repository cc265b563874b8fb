/*
 * Shows a row of selectable day numbers in which at most one row is highlighted at a time. The
 * selected row is tracked as an adapter position in checkedPosition, shared by every view holder.
 * A tap highlights the tapped row at once and asks RecyclerView to redraw the previously selected
 * row so that it returns to the plain style. getSelectedId turns the stored position back into the
 * day value.
 */
package com.galrira.app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galrira.app.R
import com.galrira.app.databinding.RowPeriodDayBinding
import com.galrira.app.utility.AppSpecific

class AdapterPeriodDay(
    private var activity: Activity,
    private var daysList: List<Int>
) : RecyclerView.Adapter<AdapterPeriodDay.MyViewHolder>() {

    lateinit var dataBinding: RowPeriodDayBinding
    /**
     * Holds the index of the selected row, not the day value; -1 means nothing is selected.
     */
    private var checkedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RowPeriodDayBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.row_period_day, parent, false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount() = daysList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.bind(position)
    }

    inner class MyViewHolder(var binding: RowPeriodDayBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val intValue = daysList[position]
            binding.tvDayCount.text = intValue.toString()
            // Each bind sets both styles explicitly because recycled views keep the colours from
            // their last bind. Comparing against checkedPosition is what clears the old highlight
            // after notifyItemChanged rebinds that row.
            if (checkedPosition == adapterPosition) {
                binding.llMain.setBackgroundResource(R.drawable.ic_oval_pink)
                binding.tvDayCount.setTextColor(ContextCompat.getColor(activity, R.color.white))
                binding.tvDay.setTextColor(ContextCompat.getColor(activity, R.color.white))
            } else {
                binding.llMain.setBackgroundResource(R.color.radio_color_unselected)
                binding.tvDayCount.setTextColor(ContextCompat.getColor(activity, R.color.text_color))
                binding.tvDay.setTextColor(ContextCompat.getColor(activity, R.color.text_color))
            }
            // The tapped row is restyled here directly rather than through a rebind. Only the old
            // row gets notifyItemChanged, and checkedPosition moves afterwards so that the old
            // row's rebind draws it unselected. For example, going from 2 to 5 redraws row 2 and
            // then stores 5.
            binding.llMain.setOnClickListener {
                binding.llMain.setBackgroundResource(R.drawable.ic_oval_pink)
                binding.tvDayCount.setTextColor(ContextCompat.getColor(activity, R.color.white))
                binding.tvDay.setTextColor(ContextCompat.getColor(activity, R.color.white))
                if (checkedPosition != adapterPosition) {
                    notifyItemChanged(checkedPosition)
                    checkedPosition = adapterPosition
                }
            }

            // Width and height take the same ratio value, so the row is always square.
            val layoutParams = binding.llMain.layoutParams
            layoutParams.width = AppSpecific.getWidthRatio(activity,19)
            layoutParams.height = AppSpecific.getWidthRatio(activity,19)
            binding.llMain.layoutParams = layoutParams
        }

    }

    /**
     * Maps the stored index to its day; for example, with daysList [21, 28, 35] and
     * checkedPosition 1 it returns 28.
     */
    fun getSelectedId(): Int
        = if (checkedPosition != -1) {
            daysList[checkedPosition]
        } else -1

    /**
     * Expects a list index, not a day value. It does not notify RecyclerView, so visible rows
     * change only when they are next bound.
     */
    fun setSelectedId(position: Int) {
        checkedPosition = position
    }
}
