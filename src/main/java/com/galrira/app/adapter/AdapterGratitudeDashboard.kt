/*
 * Lists gratitude entries in a RecyclerView: each row is inflated from a data-bound layout, and
 * its holder fills the title from the entry at its position.
 */
package com.galrira.app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galrira.app.R
import com.galrira.app.databinding.RowDashboardGratitudeBinding
import com.galrira.app.model.ModelGratitudeDashboard

class AdapterGratitudeDashboard(
    var activity: Activity,
    var gratitudeList: List<ModelGratitudeDashboard>,
    ) :
    RecyclerView.Adapter<AdapterGratitudeDashboard.MyViewHolder>() {

        lateinit var dataBinding:RowDashboardGratitudeBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(activity)
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val binding: RowDashboardGratitudeBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.row_dashboard_gratitude,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Positions passed to bind range from 0 to size minus one, so an empty list shows no rows.
        return gratitudeList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Inner, so bind can read the adapter's current gratitudeList.
     */
    inner class MyViewHolder(var binding: RowDashboardGratitudeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val data = gratitudeList[position]
            // A description of "Family" shows as "- Family".
            binding.tvTitle.text = "- ${data.description}"
        }
    }
}
