/*
 * Shows the companies of one helpline group as tiles, each with a name and an icon. Each bind sets
 * the title, sets the tile width and calls ILoader.loadImage for ivSubHelpline with iconImageName.
 * A tap reports both parentPosition, given at construction, and the tile's adapter position, so
 * the listener can find the company within the nested lists.
 */
package com.galrira.app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galrira.app.R
import com.galrira.app.databinding.RowSubHelplineBinding
import com.galrira.app.interfaces.OnHelpLineClickListener
import com.galrira.app.model.ModelCompany
import com.galrira.app.utility.AppSpecific
import com.galrira.app.widgets.image_loader.ILoader

class AdapterSubHelpline(
    var activity: Activity,
    var companyList: List<ModelCompany>,
    var onHelpLineClickListener: OnHelpLineClickListener,
    var parentPosition: Int
) : RecyclerView.Adapter<AdapterSubHelpline.MyViewHolder>() {

    lateinit var dataBinding: RowSubHelplineBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(activity)
        val binding: RowSubHelplineBinding =
            DataBindingUtil.inflate(inflater, R.layout.row_sub_helpline, parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return companyList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class MyViewHolder(var binding: RowSubHelplineBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val data = companyList[position]
            binding.tvSubHelplineTitle.text = data.name

            // The width comes from AppSpecific.getWidthRatio with 25. The params object is
            // assigned back so the layout uses the new width.
            var layoutParams = binding.llMain.layoutParams
            layoutParams.width = AppSpecific.getWidthRatio(activity, 25)
            binding.llMain.layoutParams = layoutParams


            ILoader.loadImage(
                binding.ivSubHelpline,
                data.iconImageName
            )

            binding.llMain.setOnClickListener {
                // adapterPosition is read at tap time, so it is -1 (NO_POSITION) if the company
                // was removed before the tap.
                onHelpLineClickListener.onHelplineClicked(
                    parentPosition,
                    adapterPosition
                )
            }
        }
    }
}
