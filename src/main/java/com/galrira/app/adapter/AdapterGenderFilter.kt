/*
 * Binds each ModelDashboardFilter in list to a checkbox row showing its title and isSelected
 * state, and reports each user toggle through listener.onGenderSelection with the row position and
 * the new checked value. isSelected is only read here, so after a rebind the checkbox shows
 * whatever the model then holds.
 */
package com.galrira.app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galrira.app.R
import com.galrira.app.databinding.RowCompanyFilterBinding
import com.galrira.app.interfaces.OnCompanyFilterClickListnener
import com.galrira.app.model.ModelDashboardFilter

class AdapterGenderFilter(
    var activity: Activity,
    var list: List<ModelDashboardFilter>,
    var listener: OnCompanyFilterClickListnener
) : RecyclerView.Adapter<AdapterGenderFilter.MyViewHolder>() {

    lateinit var binding: RowCompanyFilterBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RowCompanyFilterBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.row_company_filter,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class MyViewHolder(var binding: RowCompanyFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val model = list[position]
            // Clearing the listener before assigning isChecked stops a recycled holder from
            // reporting the programmatic change as a toggle for the row it showed before.
            binding.cbFilter.setOnCheckedChangeListener(null)
            binding.cbFilter.isChecked = model.isSelected
            binding.cbFilter.text = model.title
            binding.cbFilter.setOnCheckedChangeListener { buttonView, isChecked ->
                listener.onGenderSelection(position, isChecked)
            }
        }
    }
}
