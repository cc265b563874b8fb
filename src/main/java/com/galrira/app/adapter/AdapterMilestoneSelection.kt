/*
 * Shows each milestone as a row with its title and an icon that reflects whether it is completed,
 * and reports taps on that icon to the listener. Rows are inflated through data binding in
 * onCreateViewHolder, then onBindViewHolder hands the position to the holder's bind, which reads
 * the matching item from the list.
 */
package com.galrira.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galrira.app.R
import com.galrira.app.databinding.RowMilestoneSelectionBinding
import com.galrira.app.interfaces.OnCustomClickListener
import com.galrira.app.model.ModelMilestone

class AdapterMilestoneSelection(private var context: Context, private var milestoneList: List<ModelMilestone>,
                                var customClickListener: OnCustomClickListener
) : RecyclerView.Adapter<AdapterMilestoneSelection.MyViewHolder>() {
    lateinit var dataBinding: RowMilestoneSelectionBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {


        val binding: RowMilestoneSelectionBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.row_milestone_selection, parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return milestoneList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class MyViewHolder(var binding: RowMilestoneSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val model = milestoneList[position]
            binding.tvTitle.text =model.title

            // The icon is picked from the completion flag alone, so a completed milestone shows
            // the selected drawable and any other shows the unselected one.
            if(model.isIsCompleted){
                binding.ivSelection.setImageResource(R.drawable.ic_goal_select)
            }else{
                binding.ivSelection.setImageResource(R.drawable.ic_goal_unselect)
            }

            // Only the icon is clickable, not the whole row.
            binding.ivSelection.setOnClickListener {
                // The listener gets the index, not the model, so it must look the item up in the
                // same list this adapter was given.
                customClickListener.onListItemClicked(position)
            }
        }
    }
}
