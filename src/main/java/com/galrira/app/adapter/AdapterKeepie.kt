/*
 * Shows keepie images as square tiles and tracks a single selected tile. The selection lives in
 * checkedPosition, which bind, the tile click handler, setSelectedId and selectedId all share.
 * bind shows the selection overlay only on the checked row. A tap shows the overlay on the tapped
 * row and refreshes the previously checked row so that its overlay is hidden when it rebinds.
 * selectedId maps the checked row back to its item's id.
 */
package com.galrira.app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.galrira.app.R
import com.galrira.app.databinding.RowKeepieBinding
import com.galrira.app.model.ModelKeepie
import com.galrira.app.utility.AppSpecific
import com.galrira.app.widgets.image_loader.ILoader

class AdapterKeepie(var activity: Activity, var keepieList: List<ModelKeepie>) :
    RecyclerView.Adapter<AdapterKeepie.MyViewHolder>() {

    lateinit var dataBinding: RowKeepieBinding
    /**
     * -1 means no tile is selected, and selectedId then returns -1 as well.
     */
    internal var checkedPosition = -1
    val selectedId: Int
        get() = if (checkedPosition != -1) {
            keepieList[checkedPosition].id
        } else -1

    /**
     * Only stores the position without notifying the adapter, so rows already on screen keep their
     * current overlay until they are rebound.
     */
    fun setSelectedId(position:Int){
        checkedPosition = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RowKeepieBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.row_keepie, parent, false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return keepieList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class MyViewHolder(var binding: RowKeepieBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val `object` = keepieList[position]
            val params = binding.llMain.layoutParams
            // Both sides get the same getWidthRatio value with 25, so each tile is square.
            params.height = AppSpecific.getWidthRatio(activity, 25)
            params.width = AppSpecific.getWidthRatio(activity, 25)
            binding.llMain.layoutParams = params
            ILoader.loadImage(binding.ivImage, `object`.keepieUrl)
            if (checkedPosition == adapterPosition) {
                binding.llSelection.visibility = View.VISIBLE
            } else {
                binding.llSelection.visibility = View.GONE
            }
            binding.llMain.setOnClickListener {
                binding.llSelection.visibility = View.VISIBLE
                if (checkedPosition != adapterPosition) {
                    // Rebinding the old row makes bind compare it against the new checkedPosition,
                    // which hides its overlay.
                    notifyItemChanged(checkedPosition)
                    checkedPosition = adapterPosition
                }
            }
        }
    }
}
