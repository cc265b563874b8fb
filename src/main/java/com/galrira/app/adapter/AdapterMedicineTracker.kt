/*
 * Lists medicines. Each row shows the medicine name above a nested list of two summary lines, one
 * built from its day ids and one from its times. bind turns each day id into a day name through K
 * and reformats each time between the two K formats, then joins each group into a comma-separated
 * line ending in a period. Taps on the row and on its delete icon report the row position to the
 * listener, and the nested AdapterSubMedicine receives the same position and listener.
 */
package com.galrira.app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galrira.app.R
import com.galrira.app.databinding.RowMedicineBinding
import com.galrira.app.interfaces.OnMedicineClickListener
import com.galrira.app.model.ModelMedicine
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.utility.StringUtils

class AdapterMedicineTracker(
    var activity: Activity, var medicineList: List<ModelMedicine>, var listener: OnMedicineClickListener
) : RecyclerView.Adapter<AdapterMedicineTracker.MyViewHolder>() {

    lateinit var dataBinding: RowMedicineBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RowMedicineBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.row_medicine, parent, false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return medicineList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }


    inner class MyViewHolder(var binding: RowMedicineBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val mObject = medicineList[position]

            val row = ArrayList<String>()
            var days = ""

            // days and utcTimes must be non-null here. Each day is appended with ", ", so two ids
            // give "A, B, ".
            for (item in mObject.days!!) {
                val day = K.getDayNameFromId(item.toInt())
                days += "$day, "
            }
            // Drop the trailing comma and end the list with a period
            if (StringUtils.isNotNullOrEmpty(days)) {
                days = days.trim()
                // After trimming, the string ends with the comma, so cutting the last character
                // removes it: "A, B, " becomes "A, B," then "A, B", then "A, B.".
                days = days.substring(0, days.length - 1)
                days = days.trim()
                days += "."
            }

            var times = ""
            for (item in mObject.utcTimes!!) {
                val time1 = AppSpecific.dateFormatChange(
                    K.dateFormater_hh_mm, K.dateFormater_hh_mm_aa, item
                )
                // Each time gets a trailing space and then ", ", giving "t1 , t2 , ". The trimming
                // below turns that into "t1 , t2.", keeping the space before each inner comma.
                times += "$time1 "
                times += ", "
            }

            if (StringUtils.isNotNullOrEmpty(times)) {
                times = times.trim()
                times = times.substring(0, times.length - 1)
                times = times.trim()
                times += "."
            }
            // Days come first and times second, and the sub adapter receives exactly this
            // two-entry list.
            row.add(days)
            row.add(times)

            binding.tvMedicineName.text = mObject.name
            // A new sub adapter and layout manager are built on every bind, so a recycled row
            // never shows the previous medicine's lines.
            val subAdapter =
                AdapterSubMedicine(activity, row, adapterPosition, listener)
            binding.rvSubMedicine.layoutManager = LinearLayoutManager(activity)
            binding.rvSubMedicine.adapter = subAdapter
            subAdapter.notifyDataSetChanged()

            binding.llMain.setOnClickListener {
                listener.onCustomClick(adapterPosition)
            }
            binding.ivDelete.setOnClickListener {
                listener.onDeleteClick(adapterPosition)
            }
        }

    }
}
