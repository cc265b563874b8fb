/*
 * Lists the gratitude strings inside one parent item, setting each row_sub_gratitude row's title
 * to its string. Every row reports the same mainPosition on tap, so the listener learns which
 * parent was tapped but not which string.
 */
package com.galrira.app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galrira.app.R
import com.galrira.app.databinding.RowSubGratitudeBinding
import com.galrira.app.interfaces.OnCustomClickListener

class AdapterSubGratitude(
    var activity: Activity,
    var gratitudeList: List<String>,
    var mainPosition: Int,
    var onCustomClickListener: OnCustomClickListener
) : RecyclerView.Adapter<AdapterSubGratitude.MyViewHolder>() {

    lateinit var dataBinding: RowSubGratitudeBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(activity)
        val binding: RowSubGratitudeBinding =
            DataBindingUtil.inflate(inflater, R.layout.row_sub_gratitude, parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return gratitudeList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class MyViewHolder(var binding: RowSubGratitudeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // Rows are read from gratitudeList by position, and getItemCount reports that list's
            // size.
            val data = gratitudeList[position]
            binding.tvGratitudeItemTitle.text = data

            binding.llChild.setOnClickListener {
                // mainPosition is fixed when the adapter is built and the row's own position is
                // not passed, so every row in this adapter triggers the same callback.
                onCustomClickListener.onListItemClicked(mainPosition)
            }
        }
    }
}
