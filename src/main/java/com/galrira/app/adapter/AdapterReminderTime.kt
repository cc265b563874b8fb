/*
 * Lists reminder times in a RecyclerView whose first row is an add-time entry and whose later rows
 * each show one formatted time with a delete button. Because getItemViewType returns the position,
 * onCreateViewHolder builds the add row only for position 0 and a time row everywhere else, and
 * onBindViewHolder dispatches on the holder class. Taps go back to the OnTimeReminderClickListener
 * as positions, so the caller edits timeList and refreshes the adapter.
 */
package com.galrira.app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galrira.app.R
import com.galrira.app.databinding.RowTimeReminderItemBinding
import com.galrira.app.databinding.RowTimeReminderNewBinding
import com.galrira.app.interfaces.OnTimeReminderClickListener
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K

class AdapterReminderTime(
    var activity: Activity,
    var timeList: MutableList<String>,
    var listener: OnTimeReminderClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type equals the position, so only position 0 gets the add row; timeList[0]
        // therefore fills that slot and is never shown as a time.
        return if (viewType == 0) {
            //new item
            val view = DataBindingUtil.inflate<RowTimeReminderNewBinding>(
                LayoutInflater.from(activity),
                R.layout.row_time_reminder_new,
                parent,
                false
            )
            MyViewHolderNew(view)
        } else {
            //Normal item
            val viewItem = DataBindingUtil.inflate<RowTimeReminderItemBinding>(
                LayoutInflater.from(activity),
                R.layout.row_time_reminder_item,
                parent,
                false
            )
            MyViewHolderItem(viewItem)
        }

    }

    override fun getItemCount(): Int {
        return timeList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyViewHolderNew) {
            holder.bind(position)
        } else if (holder is MyViewHolderItem) {
            holder.bind(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class MyViewHolderNew(internal var binding: RowTimeReminderNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val timeClick = timeList[position]
            binding.llMainNew.setOnClickListener {
                // adapterPosition is read at tap time, so the reported index matches the holder's
                // current place even after earlier rows were removed.
                listener.onNewTimeClick(adapterPosition)
            }
        }
    }

    inner class MyViewHolderItem(internal var binding: RowTimeReminderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Passes the stored string and the two K format constants to
            // AppSpecific.dateFormatChange and shows whatever it returns.
            binding.tvNew.text = AppSpecific.dateFormatChange(
                K.dateFormater_hh_mm,
                K.dateFormater_hh_mm_aa,
                timeList[position]
            )
            binding.ivDelete.setOnClickListener {
                listener.onRemoveTimeClicked(adapterPosition)
            }
        }

    }
}
