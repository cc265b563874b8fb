/*
 * Shows suggested goals as rows, each inflated from row_suggested_goal through data binding and
 * filled with the description of the goal at its position in suggestedGoalList. Tapping a row
 * passes its index to the listener. The flag set by setTextToCenter decides whether the title and
 * click-to-add text are centred or start-aligned in rows bound afterwards.
 */
package com.galrira.app.adapter

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galrira.app.R
import com.galrira.app.databinding.RowSuggestedGoalBinding
import com.galrira.app.interfaces.OnGoalClickListener
import com.galrira.app.model.ModelMyGoal

class AdapterSuggestedGoal(
    var activity: Activity,
    var suggestedGoalList: MutableList<ModelMyGoal>,
    var listener: OnGoalClickListener
) : RecyclerView.Adapter<AdapterSuggestedGoal.MyViewHolder>() {

    lateinit var dataBinding: RowSuggestedGoalBinding
    /**
     * Read on every bind and starts true, so rows are centred until setTextToCenter(false) is
     * called.
     */
    private var hasMyGoalEmpty = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<RowSuggestedGoalBinding>(
            LayoutInflater.from(activity),
            R.layout.row_suggested_goal,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return suggestedGoalList.size
    }

    /**
     * Only stores the flag and triggers no refresh, so rows already on screen keep their gravity
     * until they are bound again.
     */
    fun setTextToCenter(hasMyGoalEmpty: Boolean) {
        this.hasMyGoalEmpty = hasMyGoalEmpty;
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class MyViewHolder(var binding: RowSuggestedGoalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val goal = suggestedGoalList[position]
            binding.tvTitle.text = goal.description
            binding.llMain.setOnClickListener {
                // position is captured when the row is bound, so a click reports the bind-time
                // index, not one read when the tap happens.
                listener.onSuggestedGoalClicked(position)
            }
            if (hasMyGoalEmpty) {
                binding.tvTitle.gravity = Gravity.CENTER
                binding.tvClickToAdd.gravity = Gravity.CENTER
            } else {
                binding.tvTitle.gravity = Gravity.START
                binding.tvClickToAdd.gravity = Gravity.START
            }
        }
    }
}
