/*
 * Shows a list of ModelEmployeesDetail entries as tiles, each with a count and a title.
 * onCreateViewHolder inflates a data-bound row_statistics row, and onBindViewHolder passes the
 * position to MyViewHolder.bind. bind fills the text, picks one of three colour styles from the
 * position and sets the tile width. A tap goes back to the OnCustomClickListener with the row's
 * current adapter position.
 */
package com.galrira.app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galrira.app.R
import com.galrira.app.databinding.RowStatisticsBinding
import com.galrira.app.databinding.RowSubHelplineBinding
import com.galrira.app.interfaces.OnCustomClickListener
import com.galrira.app.model.ModelEmployeesDetail
import com.galrira.app.utility.AppSpecific

class AdapterStatistics(
    var activity: Activity,
    var statisticsList: List<ModelEmployeesDetail>,
    var onCustomClickListener: OnCustomClickListener
) : RecyclerView.Adapter<AdapterStatistics.MyViewHolder>() {

    lateinit var dataBinding: RowSubHelplineBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(activity)
        val binding: RowStatisticsBinding =
            DataBindingUtil.inflate(inflater, R.layout.row_statistics, parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return statisticsList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class MyViewHolder(var binding: RowStatisticsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // Rows are read from statisticsList by index, and getItemCount reports that list's
            // size, so position stays within it while the list is unchanged.
            val data = statisticsList[position]
            binding.tvCount.text = data.count.toString()
            binding.tvTitle.text = data.title

            // Background and count colour cycle through three styles
            when (position % 3) {
                // Each branch sets both the background and the count colour, so a recycled view
                // never keeps the previous row's style; for example, position 4 gives 4 % 3 = 1
                // and the journal style.
                0 -> {
                    binding.llMain.setBackgroundResource(R.drawable.bg_badge_rounded)
                    binding.tvCount.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.badge_text_color
                        )
                    )

                }
                1 -> {
                    binding.llMain.setBackgroundResource(R.drawable.bg_journal_create_rounded)
                    binding.tvCount.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.journal_create_text_color
                        )
                    )
                }
                2 -> {
                    binding.llMain.setBackgroundResource(R.drawable.bg_goal_create_rounded)
                    binding.tvCount.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.goal_create_text_color
                        )
                    )
                }
            }

            // The width comes from AppSpecific.getWidthRatio with 40. The params object is
            // assigned back so the layout applies the new width.
            var layoutParams = binding.llMain.layoutParams
            layoutParams.width = AppSpecific.getWidthRatio(activity, 40)
            binding.llMain.layoutParams = layoutParams

            binding.llMain.setOnClickListener {
                // adapterPosition is read when the tap happens, not when the row is bound, so it
                // follows later moves of the item; RecyclerView gives NO_POSITION (-1) once the
                // item has been removed.
                onCustomClickListener.onListItemClicked(adapterPosition)
            }
        }
    }
}
