/*
 * Shows a list of ModelBadge items as rows inflated from row_badge through data binding. Each
 * holder reads the item at its own position from badgeList. The row at index 4 always shows its
 * title as text over a hexagon background. Every other row shows the badge image, dimmed when the
 * badge is not earned. When setVisibleToolTips(true) is called before binding, binding position 0
 * also shows a modal tooltip anchored to that row. Clicks report the row position through the
 * listener's onBadgeScreenClicked.
 */
package com.galrira.app.adapter

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.galrira.app.R
import com.galrira.app.databinding.RowBadgeBinding
import com.galrira.app.interfaces.OnBadgeClickListener
import com.galrira.app.model.ModelBadge
import com.galrira.app.widgets.image_loader.ILoader

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

class AdapterBadge (
    var activity: Activity,
    var badgeList: MutableList<ModelBadge>,
    var listener: OnBadgeClickListener
)
    : RecyclerView.Adapter<AdapterBadge.MyViewHolder>()
{
    lateinit var dataBinding :RowBadgeBinding
    /**
     * This starts false, so no tooltip appears until setVisibleToolTips(true). The flag is only
     * read inside bind, so a change affects rows bound after it.
     */
    var isVisibleToolTip = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterBadge.MyViewHolder {
        val binding: RowBadgeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.row_badge,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return badgeList.size
    }

    fun setVisibleToolTips (isVisibleToolTip : Boolean){
        this.isVisibleToolTip = isVisibleToolTip
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class MyViewHolder (var binding :RowBadgeBinding):RecyclerView.ViewHolder(binding.root) {

        fun bind(position :Int) {

            val model = badgeList[position]

            // Only the first row can anchor the tooltip. Each time position 0 is bound while the
            // flag is on, a new tooltip is built and shown.
            if(position == 0 && isVisibleToolTip){
                // The tooltip is modal and closes on a touch inside or outside it, so any tap
                // dismisses it. Its body comes from the R.layout.tooltip content view.
                val tooltip = SimpleTooltip.Builder(activity)
                    .anchorView(binding.rvMain)
                    .text("test")
                    .transparentOverlay(true)
                    .gravity(Gravity.BOTTOM)
                    .dismissOnOutsideTouch(true)
                    .dismissOnInsideTouch(true)
                    .modal(true)
                    .animated(false)
                    .arrowColor(ContextCompat.getColor(activity, R.color.colorGoalPurple))
                    .contentView(R.layout.tooltip)
                    .focusable(false)
                    .build()
                
                tooltip.show()
                
            }
            // The fifth row (index 4) is chosen by position alone, not by anything in the model.
            // Its title goes into tvNumber and the image is hidden.
            if (position == 4){
                binding.tvNumber.visibility = VISIBLE
                binding.ivHexaBg.visibility = VISIBLE
                binding.ivImage.visibility = GONE
                binding.tvNumber.text = model.title
            }else{
                // All three visibilities are set in both branches because holders are recycled. A
                // holder that last showed index 4 would otherwise keep the text layout.
                binding.tvNumber.visibility = GONE
                binding.ivHexaBg.visibility = GONE
                binding.ivImage.visibility = VISIBLE

                // When imageUrl is null the loader is skipped and ivImage is left as it is.
                if(model.imageUrl != null)
                    ILoader.loadImageWithProgress(activity, binding.ivImage, model.imageUrl!!)

                val hasEarned = model.hasEarned
                // When hasEarned is null, alpha is not touched. When it is true the image is fully
                // opaque, and when it is false it is drawn at 0.3 so unearned badges look faded.
                if(hasEarned != null){
                    if(hasEarned)
                        binding.ivImage.alpha = 1f
                    else
                        binding.ivImage.alpha = 0.3f
                }
            }

            // The lambda captures the position given at bind time and passes it to
            // onBadgeScreenClicked.
            binding.rvMain.setOnClickListener {
                listener.onBadgeScreenClicked(position)
            }
        }
    }
}
