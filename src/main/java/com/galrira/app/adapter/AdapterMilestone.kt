/*
 * Shows one editable milestone title per row and writes each edit straight back into the matching
 * ModelMilestone, so the list itself holds the current text. Each holder remembers the TextWatcher
 * it last attached, so a later bind can detach it before loading another item's title.
 */
package com.galrira.app.adapter

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.galrira.app.R
import com.galrira.app.databinding.RowMilestoneBinding
import com.galrira.app.model.ModelMilestone

class AdapterMilestone(
    private var activity: Activity, private var mileStoneList: List<ModelMilestone>
) : RecyclerView.Adapter<AdapterMilestone.MyViewHolder>() {

    lateinit var dataBinding: RowMilestoneBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RowMilestoneBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.row_milestone, parent, false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mileStoneList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }


    inner class MyViewHolder(var binding: RowMilestoneBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Null until the holder's first bind.
         */
        private var watcher: TextWatcher? = null

        fun bind(position: Int) {
            val mObject = mileStoneList[position]
            // Titles are numbered from 1, so position 0 shows the milestone string followed by "
            // 1".
            binding.tvMilestoneTitle.text =
                (activity.getString(R.string.milestone) + " " + (position + 1))
            // Detaching first matters. Otherwise setText would fire the old watcher and copy this
            // item's title into the previously bound item, and recycled rows would collect extra
            // watchers.
            watcher?.let { binding.etMilestone.removeTextChangedListener(it) }
            binding.etMilestone.setText(mObject.title)
            val textWatcher = object : TextWatcher {
                // Runs as the user types, so mObject.title tracks the field's contents. The other
                // two callbacks have nothing to do.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    mObject.title = s.toString()
                }

                override fun beforeTextChanged(
                    s: CharSequence, start: Int, count: Int, after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {}
            }
            binding.etMilestone.addTextChangedListener(textWatcher)
            watcher = textWatcher
        }

    }
}
