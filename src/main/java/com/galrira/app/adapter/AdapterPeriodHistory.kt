/*
 * Lists past periods, one row each, with formatted start and end dates. Each bind reads the UTC
 * start and end strings from the ModelPeriod at that position, reformats them through Utility, and
 * joins them into one title line.
 */
package com.galrira.app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galrira.app.R
import com.galrira.app.databinding.RowPeriodHistoryBinding
import com.galrira.app.model.ModelPeriod
import com.galrira.app.utility.K
import com.galrira.app.utility.Utility

class AdapterPeriodHistory(
    var activity: Activity?,
    var periodHistoryList: MutableList<ModelPeriod>
) : RecyclerView.Adapter<AdapterPeriodHistory.MyViewHolder>() {

    lateinit var dataBinding: RowPeriodHistoryBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RowPeriodHistoryBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.row_period_history, parent, false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount() = periodHistoryList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class MyViewHolder(var binding: RowPeriodHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val period = periodHistoryList[position]

            // The double-bang operator throws if either UTC date on the model is null, so every
            // period in the list must have both dates.
            val startD = Utility.dateFormatChangeUTC(
                K.dateFormater_yyyy_mm_dd_hh_mm, K.dateFormater_dd_mmm_yyyy, period.utcStartDate!!
            )
            val endD = Utility.dateFormatChangeUTC(
                K.dateFormater_yyyy_mm_dd_hh_mm, K.dateFormater_dd_mmm_yyyy, period.utcEndDate!!
            )

            // The reformatted dates are passed on to getDateString. A null result from the earlier
            // conversion throws at this point.
            val Ds = Utility.getDateString(startD!!)
            val De = Utility.getDateString(endD!!)

            binding.tvTitle.text = activity?.getString(R.string.start_d).plus(" ").plus(Ds)
                .plus("  ").plus(activity?.getString(R.string.end_d)).plus(" ").plus(De)

        }

    }

    /**
     * Only tells RecyclerView that a row was removed. periodHistoryList is not changed here, so
     * the entry must already be gone from it, or the item count will not match.
     */
    fun removeAt(position: Int) {
        notifyItemRemoved(position)
    }
}
