/*
 * Lists helpline contact options in a bottom sheet, with one layout for the first row and another
 * for the rest. getItemViewType picks the layout by position and onCreateViewHolder inflates the
 * matching binding. bind then fills a holder shared by both layouts and routes taps to
 * OnHelpLineClickListener by the row's title.
 */
package com.galrira.app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galrira.app.R
import com.galrira.app.databinding.RowHelplineFirstItemBottomsheetBinding
import com.galrira.app.databinding.RowHelplineItemBottomsheerBinding
import com.galrira.app.interfaces.OnHelpLineClickListener
import com.galrira.app.model.ModelSubHelpline

/**
 * The "Visit", "Email" and "Call" rows of the helpline company sheet; the first row has its own
 * layout. A tap hands the row to the listener method its title names.
 */
class AdapterBottomSheetHelpline(
    var activity: Activity,
    var list: MutableList<ModelSubHelpline>,
    var listener: OnHelpLineClickListener
) : RecyclerView.Adapter<AdapterBottomSheetHelpline.MyViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // Type 0 is used only for position 0, so the first-row layout appears once; position 3,
        // for example, gets type 1.
        return if (position == 0) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(activity)
        return if (viewType == 0) {
            val binding: RowHelplineFirstItemBottomsheetBinding =
                DataBindingUtil.inflate(inflater, R.layout.row_helpline_first_item_bottomsheet, parent, false)
            // Both layouts expose tvTitle and tvDescription, so the holder keeps those two views
            // rather than a binding, and one bind serves either type.
            MyViewHolder(binding.root, binding.tvTitle, binding.tvDescription)
        } else {
            val binding: RowHelplineItemBottomsheerBinding =
                DataBindingUtil.inflate(inflater, R.layout.row_helpline_item_bottomsheer, parent, false)
            MyViewHolder(binding.root, binding.tvTitle, binding.tvDescription)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class MyViewHolder(view: View, val tvTitle: TextView, val tvLink: TextView) :
        RecyclerView.ViewHolder(view) {

        fun bind(position: Int) {
            val model = list[position]
            tvTitle.text = model.title
            // The description view shows the row's link.
            tvLink.text = model.link
            itemView.setOnClickListener {
                // This is an exact, case-sensitive match on the model captured at bind time. Any
                // other title, such as "visit" or "Website", makes the tap do nothing.
                when (model.title) {
                    "Visit" -> listener.onVisitClicked(model)
                    "Email" -> listener.onEmailClicked(model)
                    "Call" -> listener.oncallClicked(model)
                }
            }
        }
    }
}
