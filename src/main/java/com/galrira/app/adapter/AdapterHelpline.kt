/*
 * Lists helpline categories, each row showing the category name above a horizontal RecyclerView of
 * that category's companies. onCreateViewHolder inflates row_helpline via data binding, and
 * onBindViewHolder passes the position to MyViewHolder.bind. On every bind, MyViewHolder.bind
 * creates a new AdapterSubHelpline and a new horizontal LinearLayoutManager. The inner adapter is
 * given the shared OnHelpLineClickListener together with the outer row position, so both are
 * available to each category's sub-list.
 */
package com.galrira.app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrira.app.R
import com.galrira.app.databinding.RowHelplineBinding
import com.galrira.app.interfaces.OnHelpLineClickListener
import com.galrira.app.model.ModelHelplineCategory

class AdapterHelpline(var activity: Activity, var helplineCategoryList: List<ModelHelplineCategory>, var onHelpLineClickListener: OnHelpLineClickListener): RecyclerView.Adapter<AdapterHelpline.MyViewHolder>() {

    lateinit var dataBinding: RowHelplineBinding

    inner class MyViewHolder(var binding: RowHelplineBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {

            val helplineCategory = helplineCategoryList[position]

            if (position == 0) {
                val param = binding.rvSubHelpline.layoutParams as? ViewGroup.MarginLayoutParams
                param?.topMargin
            }

            binding.tvTitle.text = helplineCategory.name

            // Every category must have a non-null companies list, or !! throws during binding. The
            // outer position is passed along with the listener.
            val subHelplineAdapter = AdapterSubHelpline(activity,helplineCategory.companies!!,onHelpLineClickListener,position)

            binding.rvSubHelpline.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false)
            binding.rvSubHelpline.adapter = subHelplineAdapter
            subHelplineAdapter.notifyDataSetChanged()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RowHelplineBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.row_helpline, parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return helplineCategoryList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }


}
