/*
 * Renders one row per ModelUserPoint: the formatted point total, a title, a description and an
 * optional icon. The title, the description suffix and the icon come from
 * AppSpecific.getDataAsPerGamificationData for that entry. bind picks the description by checking
 * basePoint first, then actionModule, and otherwise falls back to the bare completion text.
 */
package com.galrira.app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galrira.app.R
import com.galrira.app.databinding.RowGamificationBinding
import com.galrira.app.model.ModelUserPoint
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.Utility

class AdapterGamification(var activity: Activity, var companyList: List<ModelUserPoint>) :
    RecyclerView.Adapter<AdapterGamification.MyViewHolder>() {

    lateinit var dataBinding: RowGamificationBinding

    inner class MyViewHolder(var binding: RowGamificationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val modelPoint = companyList[position]
            binding.tvCount.text = Utility.formatPointsCount(modelPoint.point)
            val gamificationData = AppSpecific.getDataAsPerGamificationData(modelPoint, activity)
            binding.tvTitle.text = gamificationData.Title
            // A positive basePoint takes priority, and only the wording differs between its two
            // branches: basePoint 1 gives "1 point - " plus completeTimesString, while basePoint 5
            // gives "5 points - " plus the same text.
            if (modelPoint.basePoint != null && modelPoint.basePoint!! > 0 && modelPoint.basePoint==1) {
                binding.tvDescription.text =
                    "${modelPoint.basePoint} point - ${gamificationData.completeTimesString}"
            }else if (modelPoint.basePoint != null && modelPoint.basePoint!! > 0) {
                binding.tvDescription.text =
                    "${modelPoint.basePoint} points - ${gamificationData.completeTimesString}"
            } else if (modelPoint.actionModule.equals("ReferFriend")) {
                binding.tvDescription.text =
                    "${modelPoint.point.toInt()} points - ${gamificationData.completeTimesString}"
            } else {
                binding.tvDescription.text = gamificationData.completeTimesString
            }
            // A zero image means no drawable. Visibility is set in both branches so a recycled row
            // never keeps the previous entry's icon.
            if (gamificationData.image != 0) {
                binding.ivImage.setImageResource(gamificationData.image)
                binding.ivImage.visibility = View.VISIBLE
            } else {
                binding.ivImage.visibility = View.GONE
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RowGamificationBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.row_gamification,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return companyList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }
}
