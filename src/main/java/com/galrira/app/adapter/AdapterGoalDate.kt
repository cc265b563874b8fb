/*
 * Shows a list of ModelGoal items as a timeline in which each entry is either a round date badge
 * or a connecting line segment, chosen per item by its dateView flag. getItemViewType turns that
 * flag into 0 or 1, onCreateViewHolder inflates the matching layout and holder for that number,
 * and onBindViewHolder hands off to that holder's bind. Both holders read goalList by position and
 * colour themselves from the item's colorCode. Only a date badge for today's unachieved goal shows
 * the achieve button, which reports the row position to the listener.
 */
package com.galrira.app.adapter

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galrira.app.R
import com.galrira.app.databinding.RowGoalDateLineBinding
import com.galrira.app.databinding.RowGoalDateRoundBinding
import com.galrira.app.interfaces.OnGoalAchieveClickListener
import com.galrira.app.model.ModelGoal
import com.galrira.app.utility.AppSpecific

/**
 * goalList is indexed directly by adapter position in getItemViewType and in both bind methods, so
 * its order and size must match what the adapter last reported.
 */
class AdapterGoalDate(
    var activity: Activity,
    var goalList: List<ModelGoal>,
    var goalAchieveClickListener: OnGoalAchieveClickListener
 ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // View type 0 comes from items with dateView true; any other value gets the line row.
            0 -> {
                val binding: RowGoalDateRoundBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(activity),
                        R.layout.row_goal_date_round, parent, false
                    )
                MyViewHolderDate(binding)
            }
            else -> {
                val binding: RowGoalDateLineBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(activity),
                        R.layout.row_goal_date_line, parent, false
                    )
                MyViewHolderLine(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return goalList.size
    }

    /**
     * The 0 or 1 returned here selects the branch in onCreateViewHolder; for example, an item with
     * dateView = false yields 1 and so gets a MyViewHolderLine.
     */
    override fun getItemViewType(position: Int): Int {
        goalList[position].apply {
            return if(dateView) 0
            else 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class follows from the view type chosen above, so checking the class is
        // enough to pick the right bind.
        when (holder) {
            is MyViewHolderDate -> {
                holder.bind(position)
            }
            is MyViewHolderLine -> {
                holder.bind(position)
            }
        }
    }

    inner class MyViewHolderDate(binding: RowGoalDateRoundBinding) : RecyclerView.ViewHolder(binding.root) {
        internal var binding: RowGoalDateRoundBinding = binding
        /**
         * Both fonts are loaded once, when the holder is created, and reused on every bind instead
         * of being looked up each time.
         */
        val typefaceBold = ResourcesCompat.getFont(activity, R.font.visby_round_cf_bold)
        val typefaceRegular = ResourcesCompat.getFont(activity, R.font.visby_round_cf_regular)


        fun bind(position: Int) {
            goalList[position].apply {
                // The badge text has two lines: the day part of displayDate, a newline, then the
                // month part; displayDate must be non-null, because !! throws a
                // NullPointerException otherwise.
                binding.tvDate.text = AppSpecific.getCurrentOnlyDates(displayDate!!).plus("\n").plus(
                    AppSpecific.getCurrentOnlyMonth(displayDate!!)
                )
                binding.tvTitle.text = title

                // todayDate is also force-unwrapped. Only today's goal changes the title: if
                // unachieved, it keeps the item's title in regular text_color; if achieved, the
                // title becomes the goal_achieved_header string in bold green.
                if (todayDate!!){
                    //Goal for today
                    if (!achieved) {
                        //Not achieved yet, show the button
                        binding.tvAchieved.visibility = View.VISIBLE

                        binding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.text_color))
                        binding.tvTitle.typeface = typefaceRegular

                    }else{
                        //Already achieved, hide the button
                        binding.tvAchieved.visibility = View.GONE
                        binding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.colorGoalGreen))
                        binding.tvTitle.text = activity.getString(R.string.goal_achieved_header)
                        binding.tvTitle.typeface = typefaceBold


                    }

                }else{
                    //Not today's date, so hide the button
                    binding.tvAchieved.visibility = View.GONE
                }

                //Achieve button clicked, notify the listener
                binding.tvAchieved.setOnClickListener {
                    // The position sent is the one captured when this row was bound, not one read
                    // again at click time.
                    goalAchieveClickListener.onAchieveClicked(position)
                }

                // colorCode picks the badge background. Codes 1 and 2 differ only on days other
                // than today, where 1 gives green and 2 gives purple; today's badge is grey until
                // achieved and green afterwards. For example, colorCode 2 with todayDate false
                // gives a purple badge with white text. Codes outside 0..2 leave the badge
                // unchanged.
                when(colorCode) {
                    0 -> {
                            // Code 0 sets only the grey background and leaves the date text colour
                            // as it was.
                            binding.tvDate.setBackgroundResource(R.drawable.ic_goal_round_grey)
                    }
                    1 -> {
                        if (todayDate!!) {
                            if (!achieved ) {
                                binding.tvDate.setBackgroundResource(R.drawable.ic_goal_round_grey)
                                binding.tvDate.setTextColor(ContextCompat.getColor(activity, R.color.title_color))
                            }else{
                                binding.tvDate.setBackgroundResource(R.drawable.ic_goal_round_green)
                                binding.tvDate.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite))
                            }
                        }else{
                            binding.tvDate.setBackgroundResource(R.drawable.ic_goal_round_green)
                            binding.tvDate.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite))
                        }

                    }
                    2 -> {
                        if (todayDate!!) {
                            if (!achieved ) {
                                binding.tvDate.setBackgroundResource(R.drawable.ic_goal_round_grey)
                                binding.tvDate.setTextColor(ContextCompat.getColor(activity, R.color.title_color))
                            }else{
                                binding.tvDate.setBackgroundResource(R.drawable.ic_goal_round_green)
                                binding.tvDate.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite))
                            }
                        }else{
                            binding.tvDate.setBackgroundResource(R.drawable.ic_goal_round_purple)
                            binding.tvDate.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite))
                        }

                    }

                }


            }


        }
    }

    inner class MyViewHolderLine(binding: RowGoalDateLineBinding) : RecyclerView.ViewHolder(binding.root) {
        internal var binding: RowGoalDateLineBinding = binding

        fun bind(position: Int) {
            goalList[position].apply {
                // goalDatePass is force-unwrapped, so every line item needs it set; true shows the
                // deadline-passed label, and false removes it from the layout with GONE.
                binding.tvPassDeadline.visibility = if (goalDatePass!!) View.VISIBLE else View.GONE
                // This uses the same colour scheme as the badges, applied to the bar: 0 is grey, 1
                // green and 2 purple, and any other code keeps the previous colour.
                when(colorCode) {
                    0 -> {
                        binding.viewBottom.setBackgroundColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.colorGoalGrey
                            )
                        )
                    }
                    1 -> {
                        binding.viewBottom.setBackgroundColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.colorGoalGreen
                            )
                        )


                    }
                    2 -> {
                        binding.viewBottom.setBackgroundColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.colorGoalPurple
                            )
                        )

                    }

                }
            }

        }
    }

}
