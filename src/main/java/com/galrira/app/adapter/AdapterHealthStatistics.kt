/*
 * Renders employee statistics as cells showing a count and a title, and styles the first four
 * cells by their position. onCreateViewHolder inflates row_health_statistics via data binding.
 * onBindViewHolder passes the position to MyViewHolder.bind, which reads statisticsList and writes
 * the count as text along with the title.
 */
package com.galrira.app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galrira.app.R
import com.galrira.app.databinding.RowHealthStatisticsBinding
import com.galrira.app.model.ModelEmployeesDetail

class AdapterHealthStatistics(var activity: Activity, var statisticsList : List<ModelEmployeesDetail>) : RecyclerView.Adapter<AdapterHealthStatistics.MyViewHolder>() {

    inner class MyViewHolder(var binding: RowHealthStatisticsBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(position : Int){

            val modelEmployeesDetail = statisticsList[position]

            binding.tvCount.text = modelEmployeesDetail.count.toString()
            binding.tvTitle.text = modelEmployeesDetail.title

            // Positions 0 and 1 get the goal-create background and text colour, and positions 2
            // and 3 get the badge ones. Positions from 4 on are not styled here and keep whatever
            // background and colour the view already has. For example, a holder last bound at
            // position 1 and reused for position 5 keeps the goal-create style.
            if(position==0 || position==1){
                binding.llMain.setBackgroundResource(R.drawable.bg_goal_create_rounded)
                binding.tvCount.setTextColor(ContextCompat.getColor(activity,R.color.goal_create_text_color))
            }else if(position==2 || position==3){
                binding.llMain.setBackgroundResource(R.drawable.bg_badge_rounded)
                binding.tvCount.setTextColor(ContextCompat.getColor(activity,R.color.badge_text_color))
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RowHealthStatisticsBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.row_health_statistics, parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return statisticsList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

}
