/*
 * Shows each behaviour milestone as a row with up to two title words stacked, its point value, and
 * an achieved or not-achieved icon.
 */
package com.galrira.app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galrira.app.R
import com.galrira.app.databinding.RowBehaviorMilestoneBinding
import com.galrira.app.model.ModelBehaviorMilestone
import com.galrira.app.utility.AppSpecific

class AdapterBehaviorMilestone(
    var activity: Activity,
    var milestoneList: List<ModelBehaviorMilestone>
) : RecyclerView.Adapter<AdapterBehaviorMilestone.MyViewHolder>() {
    lateinit var dataBinding: RowBehaviorMilestoneBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RowBehaviorMilestoneBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.row_behavior_milestone, parent, false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return milestoneList?.size ?: 0
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class MyViewHolder(var binding: RowBehaviorMilestoneBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            var data = milestoneList!![position]
            binding.tvInnerText.text = data.milestoneDuration?.let {
                AppSpecific.getMilestoneDaysInWords(
                    it
                )
            }
            // Show the title's first two words on separate lines
            val titleWords = data.title.orEmpty().split(" ")
            // Example: "Daily Reading Streak" becomes "Daily\nReading"; a null title splits to a
            // single empty string and shows nothing.
            binding.tvInnerText.text = titleWords.take(2).joinToString("\n")
            // Example: 50 gives "50 points"; a null value would give "null points", because
            // toString on a null value returns "null".
            binding.tvPoints.text = data.milestonePoint.toString() + " points"
            // isAchieved must be non-null here or !! throws; exactly one of the two icons is
            // visible after each bind.
            if (data.isAchieved!!) {
                binding.ivComplete.visibility = View.VISIBLE
                binding.ivIncomplete.visibility = View.GONE
            } else {
                binding.ivComplete.visibility = View.GONE
                binding.ivIncomplete.visibility = View.VISIBLE
            }
        }
    }

}
