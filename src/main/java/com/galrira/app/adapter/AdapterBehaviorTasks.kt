/*
 * Renders each behavior tracker as a dashboard row: onCreateViewHolder inflates the row binding,
 * and bind fills it from the item at that position in behaviorList. A tap sends only an index to
 * the shared OnCustomClickListener, so the listener must look the item up in the same list this
 * adapter holds.
 */
package com.galrira.app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galrira.app.R
import com.galrira.app.databinding.RowBehaviorDboardItemBinding
import com.galrira.app.interfaces.OnCustomClickListener
import com.galrira.app.model.ModelBehavior

/**
 * Behavior dashboard list of one counter type: title, progress ring, active days or a finished tick.
 * Swipe-to-delete is attached by the activity.
 */
class AdapterBehaviorTasks(
    var activity: Activity, var behaviorList: List<ModelBehavior>, var listner: OnCustomClickListener
) : RecyclerView.Adapter<AdapterBehaviorTasks.MyViewHolder>() {

    override fun getItemCount(): Int {
        return behaviorList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<RowBehaviorDboardItemBinding>(
            LayoutInflater.from(activity), R.layout.row_behavior_dboard_item, parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class MyViewHolder(var binding: RowBehaviorDboardItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val behavior = behaviorList[position]
            binding.tvTitle.text = behavior.title
            // A missing percentage draws an empty ring (0.0).
            binding.pbProgress.setCurrentProgress(behavior.completePercentage ?: 0.0)
            // isFinished is nullable, and null counts as not finished.
            val finished = behavior.isFinished == true
            binding.ivComplete.visibility = if (finished) View.VISIBLE else View.GONE
            binding.tvPercentage.visibility = if (finished) View.GONE else View.VISIBLE
            // The label is set even while hidden, so a reused row that stops being finished shows
            // its own count. A null day count gives an empty label, and 12 gives "12".
            binding.tvPercentage.text = behavior.totalActiveDays?.toString() ?: ""
            // A paused (stopped) tracker is drawn grey.
            val color = if (!finished && behavior.isStop == true) R.color.colorProgressGrey else R.color.colorPrimary
            // Finished wins over stopped: a tracker that is both finished and stopped still gets
            // colorPrimary. The ring and its dot always share one colour.
            binding.pbProgress.setProgressColor(ContextCompat.getColor(activity, color))
            binding.pbProgress.setDotColor(ContextCompat.getColor(activity, color))
            binding.llMain.setOnClickListener {
                // adapterPosition is read at tap time, so it follows inserts and removals made
                // after bind. While the row is being removed it is RecyclerView.NO_POSITION (-1).
                listner.onListItemClicked(adapterPosition)
            }
        }
    }
}
