/*
 * Shows a list of premium plans in a RecyclerView, one row per entry in planList, each with a
 * title, a currency-formatted price and, when a discount applies, a struck-through original price
 * and a percentage badge. Selection is a single index, checkedPosition, shared by binding, clicks
 * and the setters. A click restyles the tapped row at once, rebinds the previously checked row so
 * it draws as unselected, stores the new index and reports it to customClickListener. The setters
 * change state without any notify call, so callers must refresh the list themselves.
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
import com.galrira.app.utility.K
import com.galrira.app.utility.Utility

class AdapterPremiumPlan(
    private var activity: Activity,
    private var planList: MutableList<ModelPremiumPlan>,
    val customClickListener: OnCustomClickListener
) : RecyclerView.Adapter<AdapterPremiumPlan.MyViewHolder>() {

    lateinit var dataBinding: RowPeriodDayBinding

    private var isCouponApplied = false
    private var isDiscountApplied = false

    /**
     * Index into planList of the selected row, or -1 when nothing is selected.
     */
    var checkedPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RowPremiumPlanBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.row_premium_plan, parent, false
        )
        return MyViewHolder(binding)
    }

    /**
     * Returns null when nothing is selected and a new empty ModelPremiumPlan when the list is
     * empty. Otherwise checkedPosition must still be a valid index, since the list can change
     * after a selection is stored.
     */
    fun getSelectedItem(): ModelPremiumPlan? {
        return if (checkedPosition != -1) {
            if (planList.size > 0) {
                planList[checkedPosition]
            } else {
                return ModelPremiumPlan()
            }
        } else {
            null
        }
    }

    /**
     * Only stores the index. Rows are not redrawn until the caller notifies the adapter.
     */
    fun setSelectedItem(position: Int) {
        checkedPosition = -1
        checkedPosition = position
    }

    /**
     * Clears the selection. While the flag is true, row clicks are ignored (see the click listener
     * in bind).
     */
    fun setIsCouponApplied(isApplied: Boolean) {
        checkedPosition = -1
        this.isCouponApplied = isApplied
    }

    fun setIsDiscountApplied(isApplied: Boolean) {
        checkedPosition = -1
        this.isDiscountApplied = isApplied
    }

    /**
     * Same flag as setIsDiscountApplied, but the current selection is kept.
     */
    fun setIsDiscountAppliedPremium(isApplied: Boolean) {
        this.isDiscountApplied = isApplied
    }

    override fun getItemCount(): Int {
        return planList.size
    }

    inner class MyViewHolder(var binding: RowPremiumPlanBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Every view that may differ between rows is reset or set on each bind, because recycled
         * holders keep whatever an earlier row left on them.
         */
        fun bind(position: Int) {

            val model = planList[position]
            val layoutParams: ViewGroup.LayoutParams = binding.llMain.layoutParams
            layoutParams.width = AppSpecific.getWidthRatio(activity, 33)
            layoutParams.height = AppSpecific.getWidthRatio(activity, 42)
            binding.llMain.layoutParams = layoutParams

            binding.tvTitle.text = model.title
            // Stays null when either price or currency is null.
            binding.tvPrice.text =
                model.price?.toDouble()
                    ?.let { model.currency?.let { it1 -> AppSpecific.getCurrencyWithSymbol(it1, it) } }

            // Hides the badge, tick and discount views up front so a recycled row never keeps them
            // from a plan it showed earlier; the strike-through flag is OR'd in, so repeating it
            // does no harm.
            binding.tvActive.visibility = View.GONE
            binding.ivSelection.visibility = View.GONE
            binding.tvDiscountPrice.paintFlags =
                binding.tvDiscountPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvDiscountPrice.visibility = View.GONE
            binding.tvDiscount.visibility = View.GONE
            // Subscriptions show the introductory price as the main price, with the regular price
            // struck out. This only happens when the discount is non-empty, not "0", and the
            // introductory price is above zero. Example: price 10, introductoryPrice 7, discount
            // "30" gives a main price of 7, a struck 10 and "30%".
            if (model.isSubscription) {
                val introductoryPrice = model.introductoryPrice?.toDouble() ?: 0.0
                if (Utility.isNotNullOrEmpty(model.discount) && !model.discount.equals("0") && introductoryPrice > 0) {
                    binding.tvDiscount.text = model.discount + "%"
                    binding.tvDiscountPrice.text =
                        model.price?.toDouble()?.let { model.currency?.let { it1 -> AppSpecific.getCurrencyWithSymbol(it1, it) } }

                    binding.tvPrice.text =
                        model.introductoryPrice?.toDouble()?.let { model.currency?.let { it1 ->
                            AppSpecific.getCurrencyWithSymbol(
                                it1,
                                it
                            )
                        } }

                    binding.tvDiscountPrice.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.black
                        )
                    )
                    binding.tvDiscountPrice.visibility = View.VISIBLE
                    binding.tvDiscount.visibility = View.VISIBLE

                } else {
                    binding.tvDiscountPrice.visibility = View.GONE
                    binding.tvDiscount.visibility = View.GONE
                }
            } else {
                // Here price is already the discounted amount. Example: price 60, discount "40"
                // gives 100 × 60 / 60 = 100 as the struck-through figure.
                if (Utility.isNotNullOrEmpty(model.discount) && !model.discount.equals("0")) {
                    // Original price before the discount percentage was applied
                    val amount =
                        ((100.0 * model.price!!.toDouble()) / (100.0 - model.discount!!.toDouble()))

                    binding.tvDiscount.text = model.discount + "%"
                    binding.tvDiscountPrice.text = model.currency?.let { AppSpecific.getCurrencyWithSymbol(it,amount) }

                    binding.tvDiscountPrice.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.black
                        )
                    )
                    binding.tvDiscountPrice.visibility = View.VISIBLE
                    binding.tvDiscount.visibility = View.VISIBLE
                } else {
                    binding.tvDiscountPrice.visibility = View.GONE
                    binding.tvDiscount.visibility = View.GONE
                }
            }


            // The selected row gets white discount text, then the selected or premium styling from
            // checCoupomAppliedOrNot. Other rows fall back to the unselected colours and
            // background.
            if (checkedPosition == position) {
                binding.tvDiscountPrice.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.white
                    )
                )
                checCoupomAppliedOrNot(binding, model)
            } else {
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

            // Clicks do nothing for premium or premium-employee users, or once a coupon is
            // applied. The tapped row is restyled directly, and only the old position is notified.
            // adapterPosition is used rather than the bound position, which can be stale after
            // list changes. Tapping the row that is already selected does not call the listener
            // again.
            binding.llMain.setOnClickListener {
                if (!K.isPremiumUser() && !K.isPremiumEmployeeUser()) {
                    if (!isCouponApplied) {
                        checCoupomAppliedOrNot(binding, model)
                        if (checkedPosition != adapterPosition) {
                            notifyItemChanged(checkedPosition)
                            checkedPosition = adapterPosition
                            customClickListener.onListItemClicked(adapterPosition)
                        }
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Premium users get the unselected background with the active badge and dark text. Everyone
     * else gets the selected background, the tick and white text. From the click handler only the
     * second branch can run, because that handler already excludes premium users.
     */
    fun checCoupomAppliedOrNot(binding: RowPremiumPlanBinding, model: ModelPremiumPlan) {
        if (K.isPremiumUser()) {
            binding.llSelection.setBackgroundResource(R.drawable.bg_unselected_plan)
            binding.tvActive.visibility = View.VISIBLE
            binding.ivSelection.visibility = View.GONE
            binding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.edittext_hint_color))
            binding.tvPrice.setTextColor(ContextCompat.getColor(activity, R.color.colorBlack))
            binding.tvDiscountPrice.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.colorBlack
                )
            )
        } else {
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
}
