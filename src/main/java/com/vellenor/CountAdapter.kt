/*
 * Shows five numbered markers in a RecyclerView, built from a list of CountModel entries.
 * onCreateViewHolder inflates row_count_adapter and onBindViewHolder hands the position to
 * MyViewHolder.bind. bind reads list[pos] and styles the number oval and its connector line as
 * selected or unselected. It also hides the line of the last marker.
 */
package com.vellenor

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galrira.app.R
import android.widget.TextView

class CountAdapter(var activity: Activity, var list: List<CountModel>) :
        RecyclerView.Adapter<CountAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            CountAdapter.MyViewHolder {
        val view: View? =
            LayoutInflater.from(activity).inflate(R.layout.row_count_adapter, parent, false)
        return MyViewHolder(view!!)
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        // The count is fixed at five whatever the list holds, so bind indexes list for positions 0
        // to 4 and the list needs at least five entries.
        return 5
    }

    /**
     * Inner so that bind can read the adapter's list and use activity as the Context for colors
     * and drawables.
     */
    inner class MyViewHolder(var view: View) : RecyclerView.ViewHolder(view.rootView) {

        fun bind(pos: Int) {
            val model = list[pos]
            view.tvNumber.text = model.number
            // Both branches set the same three properties (text color, oval background, line
            // color), so a recycled holder never keeps the other state's styling.
            if (model.isSelected) {
                view.tvNumber.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite))
                view.tvNumber.background = ContextCompat.getDrawable(activity, R.drawable.oval_selected)
                view.line.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorSelected))
            } else {
                view.tvNumber.setTextColor(ContextCompat.getColor(activity, R.color.colorUnSelectedText))
                view.tvNumber.background = ContextCompat.getDrawable(activity, R.drawable.oval_default)
                view.line.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorUnSelected))
            }

            // Position 4 is the last of the five rows, so its trailing line is made invisible,
            // which keeps its space in the layout.
            if (pos == 4){
                view.line.visibility =  View.INVISIBLE
            }
        }
    }
}

// The ids of row_count_adapter, as view synthetics gave them
private val View.tvNumber: TextView get() = findViewById(R.id.tvNumber)
private val View.line: View get() = findViewById(R.id.line)
