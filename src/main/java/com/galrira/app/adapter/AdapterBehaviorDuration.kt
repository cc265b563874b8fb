/*
 * Shows goal durations as tappable rows and keeps at most one of them selected through
 * checkedPosition. Binding paints the selected row green with white text and every other row grey.
 * A tap reports the row to the OnBehaviorItemClickListener, paints that row green at once and
 * rebinds the previously selected row. getSelectedId and setSelectedId convert between that
 * adapter position and the model's id, so callers work in ids.
 */
package com.galrira.app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galrira.app.R
import com.galrira.app.databinding.RowGenderBinding
import com.galrira.app.databinding.RowKeepieBinding
import com.galrira.app.interfaces.OnBehaviorItemClickListener
import com.galrira.app.model.ModelGoalDuration

class AdapterBehaviorDuration(
        var activity: Activity, var durationList: List<ModelGoalDuration>, var onBehaviorItemClickListener: OnBehaviorItemClickListener) : RecyclerView.Adapter<AdapterBehaviorDuration.MyViewHolder>() {

    /**
     * The value -1 means nothing is selected, and getSelectedId checks for it before it indexes
     * the list.
     */
    internal var checkedPosition = -1
    lateinit var dataBinding: RowKeepieBinding

    override fun getItemCount(): Int {
        return durationList.size
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val binding = DataBindingUtil.inflate<RowGenderBinding>(LayoutInflater.from(activity), R.layout.row_gender, parent, false)
        return MyViewHolder(binding)
    }

    public override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class MyViewHolder(var binding: RowGenderBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val modelGoalDuration = durationList[position]
            binding.tvTitle.text = modelGoalDuration.title

            if (checkedPosition == adapterPosition) {
                binding.tvTitle.setBackgroundResource(R.drawable.bg_green_rounded)
                binding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite))
            } else {
                binding.tvTitle.setBackgroundResource(R.drawable.bg_grey_rounded)
                binding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.text_color))
            }

            binding.llMain.setOnClickListener {

                onBehaviorItemClickListener.onDurationClickListener(adapterPosition)

                // The tapped row is painted here directly, because only the old row is notified
                // below and this one is not rebound.
                binding.tvTitle.setBackgroundResource(R.drawable.bg_green_rounded)
                binding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite))

                // Refresh the previously selected row so it goes back to the unselected look
                if (checkedPosition != adapterPosition) {
                    notifyItemChanged(checkedPosition)
                    checkedPosition = adapterPosition
                }
            }
        }
    }

    /**
     * Returns the id of the item at checkedPosition, or -1 when nothing is selected.
     */
    fun getSelectedId():Int{
        var itemId=-1
        if(checkedPosition!=-1){
            itemId=durationList.get(checkedPosition).id
        }
        return itemId
    }

    fun setSelectedId(position: Int) {
        val filter = durationList.filter {
            if (position == it.id)
                true
            else
                false
        }
        // The argument is matched against each item's id, not its position: with ids [5, 7, 9],
        // setSelectedId(7) sets checkedPosition to 1. An id with no match makes get(0) throw. No
        // rows are notified, so the highlight appears only when rows are next bound.
        this.checkedPosition = durationList.indexOf(filter.get(0))
    }
}
