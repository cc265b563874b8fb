/*
 * Lists journal entries held in Realm results, one row per entry, showing the title, a day label,
 * and the date joined with the description. Tapping a row sends that entry's id to the listener.
 * removeAt only tells the RecyclerView that a row went away, and the count is still read from the
 * results.
 */
package com.galrira.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galrira.app.R
import com.galrira.app.databinding.RowJournalBinding
import com.galrira.app.databinding.RowSubGratitudeBinding
import com.galrira.app.interfaces.OnJournalClickListener
import com.galrira.app.storage.JournalsStorage
import com.galrira.app.utility.K
import com.galrira.app.utility.Utility
import io.realm.RealmResults
import java.text.SimpleDateFormat
import java.util.Locale

class AdapterMyJournal(var activity: FragmentActivity?,var list: RealmResults<JournalsStorage>,var listener: OnJournalClickListener): RecyclerView.Adapter<AdapterMyJournal.MyViewHolder>(){

    lateinit var dataBinding: RowSubGratitudeBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterMyJournal.MyViewHolder {

        val binding: RowJournalBinding = DataBindingUtil.inflate(LayoutInflater.from(activity as Context?),
            R.layout.row_journal,parent,false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The count is read from the Realm results each time, so it follows whatever the results
        // hold at that moment.
        return list.size
    }

    override fun onBindViewHolder(holder: AdapterMyJournal.MyViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class MyViewHolder(var binding: RowJournalBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(position : Int){
            val model = list[position]

            binding.tvTitle.setText(model.journalsTitle)
            // The fixed English locale keeps month names in English whatever the device language
            // is.
            var day = SimpleDateFormat(K.dateFormater_d_mmm_yyyy, Locale.ENGLISH).format(model.journalsTime
            )
            // The formatted date string is passed back to the utility together with the same
            // pattern so that it can be parsed consistently.
            var currentDay = Utility.getCurrentDay(K.dateFormater_d_mmm_yyyy, day)
            binding.tvDay.text = currentDay
            // The text reads as the formatted date, a spaced hyphen, then the description.
            binding.tvDate.text = "$day - ${model.journalsDescription}"

            binding.llMain.setOnClickListener {
                // The record id is passed instead of the position, so the click stays tied to the
                // entry even if rows shift.
                listener.onMyJournalClickListener(id = model.journalsId)
            }

        }
    }

    /**
     * The entry must already be gone from the results before this is called, because getItemCount
     * must drop by one to match the removal notice.
     */
    fun removeAt(position: Int) {
        notifyItemRemoved(position);
    }
}
