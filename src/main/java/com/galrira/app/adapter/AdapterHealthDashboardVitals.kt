/*
 * Shows a list of dashboard sections, each row holding a section title and a nested horizontal
 * RecyclerView of that section's vitals. onCreateViewHolder inflates row_health_dashboard through
 * data binding. onBindViewHolder hands the position to MyViewHolder.bind, which reads
 * dashboardList directly. On every bind, including rebinds of recycled rows, bind builds a new
 * AdapterHealthDashboard and a new horizontal LinearLayoutManager for the inner list.
 */
package com.galrira.app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrira.app.R
import com.galrira.app.databinding.RowHealthDashboardBinding
import com.galrira.app.model.ModelDashBoardView
import com.galrira.app.model.ModelVitals

class AdapterHealthDashboardVitals(
    var activity: Activity,
    var dashboardList: List<ModelDashBoardView>
) : RecyclerView.Adapter<AdapterHealthDashboardVitals.MyViewHolder>() {

    inner class MyViewHolder(var binding: RowHealthDashboardBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {

            val modelDashboardView = dashboardList[position]

            binding.tvTitle.text = modelDashboardView.title

            // Each ModelDashBoardView must carry a non-null vitals list. The cast followed by !!
            // turns a null into an exception while the row is being bound.
            val vitalsAdapter = AdapterHealthDashboard(activity, (modelDashboardView.vitals as MutableList<ModelVitals>?)!!)

            binding.rvVitals.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            binding.rvVitals.adapter = vitalsAdapter
            vitalsAdapter.notifyDataSetChanged()
        }

    }

    lateinit var dataBinding: RowHealthDashboardBinding

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.bind(position)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RowHealthDashboardBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.row_health_dashboard, parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dashboardList.size
    }

}
