/*
 * Displays premium plans as fixed-size tiles in a RecyclerView and keeps one of them highlighted
 * as the selected plan. The shared checkedPosition field records the selection: -1 means none, and
 * bind compares each row against it to pick selected or unselected styling. A tap styles the
 * tapped tile at once, rebinds the previously selected row so it reverts, stores the new position
 * and reports it through customClickListener. getSelectedItem and setSelectedItem let the hosting
 * screen read or preset that same field.
 */
package com.galrira.app.adapter

import android.app.Activity
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galrira.app.R
import com.galrira.app.databinding.RowPeriodDayBinding
import com.galrira.app.databinding.RowPremiumPlanBinding
import com.galrira.app.interfaces.OnCustomClickListener
import com.galrira.app.model.ModelPremiumPlan
import com.galrira.app.utility.AppSpecific

class AdapterUpgradePlan(private var activity: Activity,private var planList: List<ModelPremiumPlan>,val customClickListener: OnCustomClickListener) :
    RecyclerView.Adapter<AdapterUpgradePlan.MyViewHolder>() {

    lateinit var dataBinding: RowPeriodDayBinding
    /**
     * Index of the highlighted plan in planList, or -1 when none is selected; bind and the click
     * handler both read and update it.
     */
    var checkedPosition: Int = -1
    /**
     * Returns null while nothing is selected; when a position is set but the list is empty it
     * returns a new ModelPremiumPlan rather than null.
     */
    fun getSelectedItem(): ModelPremiumPlan? {
        if (checkedPosition != -1) {
            if (planList.size > 0) return planList[checkedPosition]
            return ModelPremiumPlan()
        }
        return null
    }

    /**
     * Only stores the position and does not notify the adapter, so rows already bound keep their
     * current styling until they are bound again.
     */
    fun setSelectedItem(position: Int) {
        checkedPosition = position
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RowPremiumPlanBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.row_premium_plan, parent, false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return planList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }


    inner class MyViewHolder(var binding: RowPremiumPlanBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {

            val model = planList[position]

            // Reassigning the modified params makes the view request a new layout with the
            // computed size.
            binding.llMain.layoutParams.apply {
                width = AppSpecific.getWidthRatio(activity, 33)
                height = AppSpecific.getWidthRatio(activity, 42)
                binding.llMain.layoutParams = this
            }


            binding.tvTitle.text = model.title
            // price is shown only when both price and currency are known
            binding.tvPrice.text = model.price?.let { price ->
                model.currency?.let { currency ->
                    AppSpecific.getCurrencyWithSymbol(currency, price.toDouble())
                }
            }

            // Every row starts from the hidden tick and discount state, so a recycled view that
            // showed the selected look does not carry it over.
            binding.ivSelection.visibility = View.GONE
            // Adds strike-through with a bitwise OR so any paint flags already set on the view are
            // kept.
            binding.tvDiscountPrice.paintFlags =
                binding.tvDiscountPrice.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvDiscountPrice.visibility = View.GONE
            binding.tvDiscount.visibility = View.GONE


            binding.tvDiscountPrice.visibility = View.GONE
            binding.tvDiscount.visibility = View.GONE

            // A row is styled as selected only when its adapter position equals checkedPosition.
            if (checkedPosition == adapterPosition) {
                binding.tvDiscountPrice.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.white
                    )
                )

                checCoupomAppliedOrNot(binding, model)
            } else {
                // The unselected branch resets the background and text colours, because the view
                // may have been styled as selected when it last held another row.
                binding.llSelection.setBackgroundResource(R.drawable.bg_unselected_plan)
                binding.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.edittext_hint_color
                    )
                )
                binding.tvPrice.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.black
                    )
                )
            }

            // A tap styles this tile as selected at once; the tile is not rebound through
            // notifyItemChanged.
            binding.llMain.setOnClickListener {
                checCoupomAppliedOrNot(binding, model)


                // Tapping the row that is already selected only re-applies the styling and sends
                // no callback. For example, with row 2 selected and row 4 tapped, row 2 is rebound
                // and turns unselected, checkedPosition becomes 4 and the listener receives 4.
                if (checkedPosition != adapterPosition) {
                    notifyItemChanged(checkedPosition)
                    checkedPosition = adapterPosition
                    customClickListener.onListItemClicked(adapterPosition)
                }
            }
        }



    }

    /**
     * Applies the selected look: selected background, visible tick, hidden tvActive label, and
     * white title, price and discount text.
     */
    fun checCoupomAppliedOrNot(binding: RowPremiumPlanBinding, model: ModelPremiumPlan) {
        binding.llSelection.setBackgroundResource(R.drawable.bg_selected_plan)
        binding.tvActive.visibility = View.GONE
        binding.ivSelection.visibility = View.VISIBLE
        binding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.white))
        binding.tvPrice.setTextColor(ContextCompat.getColor(activity, R.color.white))
        binding.tvDiscountPrice.setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.white
            )
        )

    }

}
