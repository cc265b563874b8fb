/*
 * Shows suggested journals in the same row layout used for suggested goals, filling each row's
 * title from the journal at its position in list. A tap reports the row's adapterPosition, read
 * when the click happens, to the listener. The flag set by setTextToCenter picks centred or
 * start-aligned text for rows bound afterwards.
 */
package com.galrira.app.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galrira.app.R
import com.galrira.app.databinding.RowSuggestedGoalBinding
import com.galrira.app.interfaces.OnJournalClickListener
import com.galrira.app.model.ModelJournal

class AdapterSuggestedJournal(
    var activity: FragmentActivity?,
    var list: MutableList<ModelJournal>,
    var listener: OnJournalClickListener
) : RecyclerView.Adapter<AdapterSuggestedJournal.MyViewHolder>() {

    lateinit var dataBinding: RowSuggestedGoalBinding
    /**
     * Starts true, so rows are centred until setTextToCenter(false) is called, and a change
     * reaches only rows bound later.
     */
    private var hasMyJournalEmpty = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<RowSuggestedGoalBinding>(
            LayoutInflater.from(activity),
            R.layout.row_suggested_goal,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Only updates the view, not list: the entry must already be gone from list, or the count
     * RecyclerView expects will not match getItemCount.
     */
    fun removeAt(position: Int) {
        notifyItemRemoved(position)
    }

    fun setTextToCenter(hasMyJournalEmpty: Boolean) {
        this.hasMyJournalEmpty = hasMyJournalEmpty
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class MyViewHolder(var binding: RowSuggestedGoalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val journal = list[position]
            binding.tvTitle.text = journal.title
            binding.llMain.setOnClickListener {
                // adapterPosition is read at click time, so it follows shifts after removeAt, and
                // is RecyclerView.NO_POSITION (-1) once the row is no longer bound.
                listener.onSuggestedJournalClickListener(adapterPosition)
            }
            if (hasMyJournalEmpty) {
                binding.tvTitle.gravity = Gravity.CENTER
                binding.tvClickToAdd.gravity = Gravity.CENTER
            } else {
                binding.tvTitle.gravity = Gravity.START
                binding.tvClickToAdd.gravity = Gravity.START
            }
        }
    }
}
