/*
 * Shows genders as tappable pills with a single selection tracked in checkedPosition, where -1
 * means none. bind paints the selected row green with white text and every other row grey. A tap
 * paints the tapped row at once, asks the previously selected row to rebind so it turns grey, then
 * records the new position. getSelectedId maps the stored position back to a model id.
 * setSelectedId stores a position directly without notifying, so rows already on screen keep their
 * old colours until they are rebound.
 */
package com.galrira.app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galrira.app.R
import com.galrira.app.databinding.RowGenderBinding
import com.galrira.app.databinding.RowKeepieBinding
import com.galrira.app.model.ModelGender

class AdapterGender(var activity: Activity, var genderList: List<ModelGender>) :
    RecyclerView.Adapter<AdapterGender.MyViewHolder>() {

    lateinit var dataBinding: RowKeepieBinding
    var checkedPosition: Int = -1

    inner class MyViewHolder(var binding: RowGenderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val modelLanguage = genderList[position]
            binding.tvTitle.text =modelLanguage.title
            // adapterPosition is compared rather than the position argument, which matches the
            // value the click handler stores in checkedPosition.
            if (checkedPosition == adapterPosition) {
                binding.tvTitle.setBackgroundResource(R.drawable.bg_green_rounded)
                binding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite))
            } else {
                binding.tvTitle.setBackgroundResource(R.drawable.bg_grey_rounded)
                binding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.text_color))
            }

            binding.llMain.setOnClickListener {
                binding.tvTitle.setBackgroundResource(R.drawable.bg_green_rounded)
                binding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite))
                // Tapping the row that is already selected changes nothing, so a selection cannot
                // be cleared by tapping.
                if (checkedPosition != adapterPosition) {
                    notifyItemChanged(checkedPosition)
                    checkedPosition = adapterPosition
                }

            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RowGenderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.row_gender,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return genderList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

    fun getSelectedId(): Int {
        return if (checkedPosition != -1) {
            val kp = genderList[checkedPosition]
            kp.id
        } else {
            -1
        }
    }

    fun setSelectedId(position: Int) {
        checkedPosition = position
    }
}
