/*
 * Binds a list of goals into RecyclerView rows, each showing a title, a "done/total completed"
 * label, a completed icon and an animated progress bar. onCreateViewHolder inflates a data-bound
 * row, and onBindViewHolder hands off to MyViewHolder.bind, which chooses among suggested goals,
 * goals whose type equals the Short ordinal, and milestone goals. The shared lastPosition field
 * decides whether a row bounces through setProgress or jumps straight to its value; refresh resets
 * it. Row clicks go to the listener by position.
 */
package com.galrira.app.adapter

import android.app.Activity
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galrira.app.R
import com.galrira.app.databinding.RowGoalItemBinding
import com.galrira.app.interfaces.OnGoalClickListener
import com.galrira.app.model.ModelMyGoal
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.widgets.AnimateHorizontalProgressBar

class AdapterGoal(var activity: Activity, var goalList: List<ModelMyGoal>, var listener: OnGoalClickListener) : RecyclerView.Adapter<AdapterGoal.MyViewHolder>() {

    /**
     * Highest position that ran the bounce animation; -1 means none yet, so row 0 still counts as
     * new.
     */
    private var lastPosition = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RowGoalItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.row_goal_item, parent, false)
        return MyViewHolder(binding)
    }

    /**
     * After this reset, every milestone row bounces again on its next bind.
     */
    fun refresh() {
        lastPosition = -1
    }


    override fun getItemCount(): Int {
        return goalList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class MyViewHolder(var binding: RowGoalItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val goalItem = goalList[position]
            binding.tvTitle.text = goalItem.title
            // Bar values are percentages, which matches the 0 and 100 targets used below and the
            // comparison of goalProcess with 100.
            binding.pbGoal.max = 100
            if (goalItem.isIsAchieved) {
                binding.ivCompleted.visibility = View.VISIBLE
            } else {
                binding.ivCompleted.visibility = View.INVISIBLE
            }
            if (!goalItem.isSuggestedGoal) {
                // This type has one implied step, so the label is always 0/1 or 1/1, and it
                // bounces whatever lastPosition holds.
                if (goalItem.goalType == K.GoalType.Short.ordinal) {
                    if (goalItem.isIsAchieved) {
                        binding.tvProgress.text = "1" + activity.getString(R.string.slesh) + "1" + " " + activity.getString(R.string.completed)
                        setProgress(binding.pbGoal, 100, position)
                        binding.pbGoal.alpha = 1F
                        binding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite))
                        binding.tvProgress.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite))
                    } else {
                        binding.tvProgress.text = "0" + activity.getString(R.string.slesh) + "1" + " " + activity.getString(R.string.completed)
                        setProgress(binding.pbGoal, 0, position)
                        binding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.colorBlack))
                        binding.tvProgress.setTextColor(ContextCompat.getColor(activity, R.color.edittext_hint_color))
                        binding.pbGoal.alpha = 0.5F
                    }

                } else {
                    // With 2 of 5 milestones done, the label reads 2, then the slesh string, then
                    // 5, then completed; the !! throws if mileStoneList is null.
                    binding.tvProgress.text = goalItem.mileStoneCompleted.toString() + activity.getString(R.string.slesh) + goalItem.mileStoneList!!.size + " " + activity.getString(R.string.completed)
                    if (goalItem.mileStoneCompleted > 0) {
                        // The result becomes the bar value and picks the styling: exactly 100 gets
                        // full alpha and white text.
                        var goalProcess = AppSpecific.getGoalProcess(goalItem.mileStoneCompleted, goalItem.mileStoneList!!.size)
                        // A position above lastPosition is new since the last reset and gets the
                        // bounce. One at or below it gets a posted update with zero duration.
                        if (lastPosition < position) {
                            setProgress(binding.pbGoal, goalProcess, position)
                        } else {
                            // The post runs on the current thread's looper after bind returns.
                            Handler().post {
                                binding.pbGoal.setAnimDuration(0)
                                binding.pbGoal.setProgressWithAnim(goalProcess)
                            }
                        }
                        if (goalProcess == 100) {
                            binding.pbGoal.alpha = 1F
                            binding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite))
                            binding.tvProgress.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite))
                        } else {
                            binding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.colorBlack))
                            binding.tvProgress.setTextColor(ContextCompat.getColor(activity, R.color.edittext_hint_color))
                            binding.pbGoal.alpha = 0.5F
                        }
                    } else {
                        if (lastPosition < position) {
                            setProgress(binding.pbGoal, 0, position)
                        } else {
                            Handler().post {
                                binding.pbGoal.setAnimDuration(0)
                                binding.pbGoal.setProgressWithAnim(0)
                            }
                        }
                        // Zero completed milestones hides the icon even when isIsAchieved made it
                        // visible above.
                        binding.ivCompleted.visibility = View.INVISIBLE
                        binding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.colorBlack))
                        binding.tvProgress.setTextColor(ContextCompat.getColor(activity, R.color.edittext_hint_color))
                    }
                }
            } else {
                // Suggested goals get an empty bar and the click-to-add text, never the bounce,
                // and leave lastPosition unchanged.
                Handler().post {
                    binding.pbGoal.setProgressWithAnim(0)
                    binding.pbGoal.setAnimDuration(0)
                }
                binding.ivCompleted.visibility = View.INVISIBLE
                binding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.colorBlack))
                binding.tvProgress.setTextColor(ContextCompat.getColor(activity, R.color.edittext_hint_color))
                binding.tvProgress.text = activity.getString(R.string.click_to_add)
            }
            // The listener receives the position captured at bind time, not a lookup made at click
            // time.
            binding.llMain.setOnClickListener({
                listener.onMyGoalClicked(position)
            })
        }

    }


    // Bounce animation: overshoot by 15, fall back to 9 below, then settle on the target value
    private fun setProgress(pbGoal: AnimateHorizontalProgressBar, currentProgress: Int, position: Int) {
        // For a target of 60, the bar first goes to 75 over 400 ms.
        Handler().post {
            pbGoal.setProgressWithAnim(currentProgress + 15)
            pbGoal.setAnimDuration(400)
        }
        // Each call replaces the bar's listener, so on a recycled row only the latest target
        // drives the chain.
        pbGoal.setAnimateProgressListener(object : AnimateHorizontalProgressBar.AnimateProgressListener {
            override fun onAnimationStart(progress: Int, max: Int) {

            }

            override fun onAnimationEnd(progress: Int, max: Int) {
                // Last step: reaching target minus 9 (51 for 60) settles on the target over 300
                // ms. The target matches neither check, so the chain stops there.
                if (progress == currentProgress - 9) {
                    Handler().post {
                        pbGoal.setAnimDuration(300)
                        pbGoal.setProgressWithAnim(currentProgress)

                    }
                }
                // First step: reaching target plus 15 (75 for 60) falls to target minus 9 over 400
                // ms.
                if (progress == currentProgress + 15) {
                    Handler().post {
                        pbGoal.setAnimDuration(400)
                        pbGoal.setProgressWithAnim(currentProgress - 9)
                    }
                }
            }

        })
        // Recording this position makes later binds at or below it skip the bounce until refresh.
        lastPosition = position
    }

}
