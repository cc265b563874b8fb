/*
 * Lists behaviors as rows with a title, a progress bar, a type icon and a completion state, and
 * passes row taps to an OnCustomClickListener by position. Each bind reads one ModelBehavior. The
 * icon comes from comparing behaviorCounterType with the Achieve, Countdown and Refrain ordinals.
 * isFinished chooses between a check icon and a day count, and isStop greys out unfinished rows. A
 * row whose fields match none of these cases keeps whatever its recycled view showed last.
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
import com.galrira.app.databinding.RowBehaviorHomescreenBinding
import com.galrira.app.interfaces.OnCustomClickListener
import com.galrira.app.model.ModelBehavior
import com.galrira.app.utility.K

class AdapterBehaviorHomeScreen(
        var activity: Activity, var behaviorList: List<ModelBehavior>, var listner: OnCustomClickListener) : RecyclerView.Adapter<AdapterBehaviorHomeScreen.MyViewHolder>() {

    lateinit var dataBinding: RowBehaviorHomescreenBinding

    override fun getItemCount(): Int {
        return behaviorList.size
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val binding = DataBindingUtil.inflate<RowBehaviorHomescreenBinding>(LayoutInflater.from(activity), R.layout.row_behavior_homescreen, parent, false)
        return MyViewHolder(binding)
    }

    public override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class MyViewHolder(var binding: RowBehaviorHomescreenBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val modelGoalDuration = behaviorList[position]
            binding.tvTitle.text = modelGoalDuration.title

            val completePercentage = modelGoalDuration.completePercentage
            if (completePercentage != null) {
                binding.pbProgress.setCurrentProgress(completePercentage.toDouble())
            }

            binding.pbProgress.setCurrentProgress(modelGoalDuration.completePercentage!!)
            val behaviorCounterType = modelGoalDuration.behaviorCounterType
            // behaviorCounterType is an integer compared with enum ordinals, so reordering the
            // Achieve, Countdown or Refrain constants changes which icon each stored value gets. A
            // value that matches none of them sets no image.
            if (behaviorCounterType == K.BehaviorCounterTypee.Achieve.ordinal) {
                binding.ivBehaviorType.setImageResource(R.drawable.ic_achieve_new)
            } else if (behaviorCounterType == K.BehaviorCounterTypee.Countdown.ordinal) {
                binding.ivBehaviorType.setImageResource(R.drawable.ic_countdown_new)
            } else if (behaviorCounterType == K.BehaviorCounterTypee.Refrain.ordinal) {
                binding.ivBehaviorType.setImageResource(R.drawable.ic_refrain_new)
            }

            val isFinished = modelGoalDuration.isFinished
            // When isFinished is null, none of the colors or visibilities below are set, so a
            // recycled row keeps the previous item's look.
            if (isFinished != null) {
                // Primary colors are set first for both branches, and an unfinished, stopped row
                // overwrites them with grey below.
                binding.pbProgress.setProgressColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                binding.pbProgress.setDotColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                if (isFinished) {
                    binding.ivComplete.visibility = View.VISIBLE
                    binding.tvPercentage.visibility = View.GONE
                } else {
                    binding.tvPercentage.visibility = View.VISIBLE
                    // The text shown here is totalActiveDays, not completePercentage.
                    binding.tvPercentage.text = modelGoalDuration.totalActiveDays.toString()
                    binding.ivComplete.visibility = View.GONE

                    // Only unfinished rows read isStop, and a null value counts as not stopped.
                    if (modelGoalDuration.isStop == true) {
                        binding.pbProgress.setDotColor(ContextCompat.getColor(activity, R.color.colorProgressGrey))
                        binding.pbProgress.setProgressColor(ContextCompat.getColor(activity, R.color.colorProgressGrey))

                    } else {
                        binding.pbProgress.setDotColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                        binding.pbProgress.setProgressColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                    }
                }
            }

            binding.rlMain.setOnClickListener {
                // position is the value captured when this row was bound, not adapterPosition, so
                // it stays the same until the row binds again.
                listner.onListItemClicked(position)
            }
        }
    }
}
