/*
 * Fills one category's grid with badge cells from row_badge_screen, each showing an image, a
 * title, and a tick or lock overlay based on whether the badge is earned. categoryPosition is
 * fixed when the adapter is built. A click therefore reports both the category index and the
 * badge's index within it to onBadgeDialogClicked, so the listener can find the badge in the outer
 * category list.
 */
package com.galrira.app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.galrira.app.R
import com.galrira.app.databinding.RowBadgeScreenBinding
import com.galrira.app.interfaces.OnBadgeClickListener
import com.galrira.app.model.ModelBadge
import com.galrira.app.widgets.image_loader.ILoader

class AdapterBadgeListing (
    var activity: Activity,
    var badgeList: MutableList<ModelBadge>,
    var listener :OnBadgeClickListener,
    var categoryPosition :Int
)
    : RecyclerView.Adapter<AdapterBadgeListing.MyViewHolder>()
{
    lateinit var dataBinding :RowBadgeScreenBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterBadgeListing.MyViewHolder {
        val binding: RowBadgeScreenBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.row_badge_screen,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return badgeList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class MyViewHolder (var binding :RowBadgeScreenBinding):RecyclerView.ViewHolder(binding.root) {

        fun bind(position :Int) {

            val model =badgeList[position]

            // When imageUrl is null no load is started and ivBadgeImage keeps its current content.
            if(model.imageUrl != null)
            ILoader.loadImageWithProgress(activity,binding.ivBadgeImage, model.imageUrl!!)

            binding.tvBadgeTitle.text = model.title

            // When hasEarned is null, alpha and both overlays stay as they were. When it is true
            // the image is opaque with the tick shown, and when it is false the image is at 0.5
            // with the lock shown.
            model.hasEarned?.also {
                if(it){
                    binding.ivBadgeImage.alpha = 1f
                    binding.ivHexaTick.visibility = VISIBLE
                    binding.ivHexaLock.visibility = GONE
                }else{
                    binding.ivBadgeImage.alpha = 0.5f
                    binding.ivHexaTick.visibility = GONE
                    binding.ivHexaLock.visibility = VISIBLE
                }
            }

            // For example, tapping the third badge in the second category calls
            // onBadgeDialogClicked(1, 2).
            binding.llMain.setOnClickListener {

                listener.onBadgeDialogClicked(categoryPosition,position)
            }
        }
    }

}
