/*
 * Lists ModelGratitude entries, one row per entry, each showing a formatted date, a day name and a
 * nested list of that entry's gratitude items. Each row holder records the current UTC time once,
 * when it is created. bind compares each entry's utcGratitudeDate with that time and colours
 * today's row with colorPrimary and every other row with text_color. The nested RecyclerView gets
 * a fresh AdapterSubGratitude on every bind; it shares the same click listener and is given the
 * parent row position.
 */
package com.galrira.app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrira.app.R
import com.galrira.app.databinding.RowGratitudeBinding
import com.galrira.app.interfaces.OnCustomClickListener
import com.galrira.app.model.ModelGratitude
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.utility.Utility

class AdapterGratitude(
        var activity: Activity,
        var gratitudeList: List<ModelGratitude>,
        var onCustomClickListener: OnCustomClickListener
) : RecyclerView.Adapter<AdapterGratitude.MyViewHolder>() {

    lateinit var dataBinding: RowGratitudeBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RowGratitudeBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.row_gratitude, parent, false
            )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return gratitudeList.size

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // Only the first row reacts to clicks
        holder.itemView.setOnClickListener {
            // Rows other than position 0 ignore clicks, so the listener only ever receives 0 from
            // this handler.
            if (position == 0)
                onCustomClickListener.onListItemClicked(position)
        }

        holder.bind(position)
    }

    inner class MyViewHolder(binding: RowGratitudeBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: RowGratitudeBinding = binding
        var todayDate = ""


        /**
         * todayDate is read once, when the holder is created, and every later bind of this holder
         * reuses it.
         */
        init {
            todayDate = Utility.getCurrentUtcTimeInyyyyMMddHHmm()
        }

        fun bind(position: Int) {
            gratitudeList[position].apply {
                // utcGratitudeDate is force-unwrapped and converted from
                // K.dateFormater_yyyy_mm_dd_hh_mm to K.dateFormater_dd_mmm_yyyy; that result must
                // also be non-null before getDateString turns it into the displayed date text.
                var newDate = Utility.dateFormatChangeUTC(
                    K.dateFormater_yyyy_mm_dd_hh_mm,
                    K.dateFormater_dd_mmm_yyyy, utcGratitudeDate!!
                )
                var formateDate = Utility.getDateString(newDate!!)
                // The day name comes from the raw utcGratitudeDate read with the input format, not
                // from the reformatted newDate.
                var currentDay = Utility.getCurrentDay(
                    K.dateFormater_yyyy_mm_dd_hh_mm,
                    utcGratitudeDate!!
                )

                // Both branches set all three colours, so a recycled holder never keeps the
                // highlight from a row it showed before.
                if (AppSpecific.isTodayDate(todayDate, utcGratitudeDate!!)) {
                    binding.tvDate.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.colorPrimary
                        )
                    )
                    binding.tvDayName.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.colorPrimary
                        )
                    )
                    binding.viewLine.setBackgroundColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.colorPrimary
                        )
                    )

                } else {
                    binding.tvDate.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.text_color
                        )
                    )
                    binding.tvDayName.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.text_color
                        )
                    )
                    binding.viewLine.setBackgroundColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.text_color
                        )
                    )
                }
                binding.tvDate.text = formateDate
                binding.tvDayName.text = currentDay
            }


            // The inner list is disabled and gets a new LinearLayoutManager on every bind,
            // replacing whatever layout manager an earlier row left on this recycled holder.
            binding.rvSubGratitude.isEnabled = false
            binding.rvSubGratitude.layoutManager = LinearLayoutManager(activity)

            // A new sub-adapter is built on each bind with the parent position and the shared
            // listener; gratitude must be non-null, or !! throws.
            val mAddFriendAdapter = AdapterSubGratitude(activity, gratitudeList[position].gratitude!!, position, onCustomClickListener)
            binding.rvSubGratitude.adapter = mAddFriendAdapter
            mAddFriendAdapter.notifyDataSetChanged()

        }
    }

}
