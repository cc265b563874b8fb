/*
 * Binds health reports into rows that show each report's date range and whether it is weekly or
 * monthly, and passes row taps back to the caller. onCreateViewHolder inflates row_health_report
 * via data binding, and onBindViewHolder delegates to MyViewHolder.bind. bind reads reportList by
 * position and runs both UTC dates through Utility.getCurrentDay with the same date format. It
 * then passes the raw and converted values together to AppSpecific.getDateRangeForHealthReport.
 * Taps report only the adapter position through OnCustomClickListener, so the listener has to
 * index the same list this adapter was given.
 */
package com.galrira.app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galrira.app.R
import com.galrira.app.databinding.RowHealthReportBinding
import com.galrira.app.interfaces.OnCustomClickListener
import com.galrira.app.model.ModelHealthReport
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.utility.Utility

class AdapterHealthReport(var activity: Activity, var reportList : List<ModelHealthReport>,var listener : OnCustomClickListener) : RecyclerView.Adapter<AdapterHealthReport.MyViewHolder>() {

    inner class MyViewHolder(var binding: RowHealthReportBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(position : Int){

            val reportObj = reportList[position]

            // startDateUTC and endDateUTC must both be non-null here, because !! throws before the
            // null-checked let chain below is reached.
            val currentDate = Utility.getCurrentDay(K.dateFormater_yyyy_mm_dd_hh_mm,reportObj.startDateUTC!!)
            val endDate = Utility.getCurrentDay(K.dateFormater_yyyy_mm_dd_hh_mm,reportObj.endDateUTC!!)

            binding.tvDateRange.text  = reportObj.startDateUTC?.let { start ->
                reportObj.endDateUTC?.let { end ->
                    AppSpecific.getDateRangeForHealthReport(start,end,currentDate,endDate)
                }
            }

            // isWeeklyReport must also be non-null. True selects the weekly label in colorPrimary,
            // and false selects the monthly label in colorSleep.
            if(reportObj.isWeeklyReport!!){
                binding.tvReportType.text = activity.getString(R.string.weekly_report)
                binding.tvReportType.setTextColor(ContextCompat.getColor(activity,R.color.colorPrimary))
            }else{
                binding.tvReportType.text = activity.getString(R.string.monthly_report)
                binding.tvReportType.setTextColor(ContextCompat.getColor(activity,R.color.colorSleep))
            }

            // The lambda captures the position passed to bind, so it reports the index the row had
            // when it was last bound.
            binding.llMain.setOnClickListener{
                listener.onListItemClicked(position)
            }


        }
    }

    lateinit var dataBinding: RowHealthReportBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RowHealthReportBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.row_health_report, parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return reportList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

}
