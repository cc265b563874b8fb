/*
 * Lists the info strings of one medicine entry, each in a row_sub_medicine row whose title is the
 * string. Rows send no position of their own to the listener: every tap calls onCustomClick with
 * mainPosition, the index of the parent entry given when the adapter is built.
 */
package com.galrira.app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galrira.app.R
import com.galrira.app.databinding.RowSubMedicineBinding
import com.galrira.app.interfaces.OnMedicineClickListener

class AdapterSubMedicine(
    var activity: Activity,
    var infoList: List<String>,
    var mainPosition: Int,
    var listener: OnMedicineClickListener
) : RecyclerView.Adapter<AdapterSubMedicine.MyViewHolder>() {

    lateinit var dataBinding: RowSubMedicineBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(activity)
        val binding: RowSubMedicineBinding =
            DataBindingUtil.inflate(inflater, R.layout.row_sub_medicine, parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return infoList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class MyViewHolder(var binding: RowSubMedicineBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val data = infoList[position]
            binding.tvTitle.text = data

            binding.llMain.setOnClickListener {
                // Only mainPosition is passed, so the listener can tell which parent entry was
                // tapped but not which info line.
                listener.onCustomClick(mainPosition)
            }
        }
    }
}
