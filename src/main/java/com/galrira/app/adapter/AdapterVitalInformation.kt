/*
 * Shows one row per vital measure, in which a SeekBar edits a percentage and a separate progress
 * bar plus a floating label mirror it. Each row writes the dragged value straight into its
 * ModelVitalInfo item, so getUpdatedVitalList returns those same list objects with the user's
 * edits. isPastDate only switches the row colours between grey and blue.
 */
package com.galrira.app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galrira.app.R
import com.galrira.app.databinding.RowVitalInformationBinding
import com.galrira.app.model.ModelVitalInfo

class AdapterVitalInformation(
    var activity: Activity,
    var vitalInfoList: List<ModelVitalInfo>,
    var isPastDate: Boolean
) : RecyclerView.Adapter<AdapterVitalInformation.MyViewHolder>() {

    lateinit var dataBinding: RowVitalInformationBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RowVitalInformationBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.row_vital_information, parent, false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return vitalInfoList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Returns the list passed to the constructor, whose items bind has modified in place, not a
     * copy.
     */
    fun getUpdatedVitalList(): List<ModelVitalInfo> {
        return vitalInfoList
    }

    inner class MyViewHolder(var binding: RowVitalInformationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val currentObj = vitalInfoList.get(position)

            binding.tvTitle.text = currentObj.title
            binding.ivIcon.setImageResource(currentObj.imageId)

            // Past dates get grey label and progress colours, other dates get blue.
            if (isPastDate) {
                binding.tvPercentage.setBackgroundResource(R.drawable.ic_oval_grey_2)
                binding.pbProgress.setProgressColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.colorProgressGrey
                    )
                )
            } else {
                binding.tvPercentage.setBackgroundResource(R.drawable.ic_oval_blue)
                binding.pbProgress.setProgressColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.colorProgress
                    )
                )
            }

            // The progress bar takes the SeekBar's maximum so both bars use the same scale and the
            // same value fills them equally.
            binding.pbProgress.max = binding.sbProgress.max
            binding.pbProgress.progress = currentObj.progress

            // The listener is replaced on every bind, so a recycled holder only edits the item it
            // is currently showing.
            binding.sbProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // At 0 the progress bar is drawn at 1 while the model and label keep 0. For
                    // example, dragging to 0 stores 0 and shows "0%" over a bar filled to 1.
                    if (progress == 0) {
                        binding.pbProgress.progress = 1
                        currentObj.progress = 0
                    } else {
                        binding.pbProgress.progress = progress
                        currentObj.progress = progress
                    }
                    // The thumb bounds are in SeekBar coordinates, and the label is shifted
                    // horizontally by the thumb's centre x so it follows the thumb.
                    val x = seekBar.thumb.bounds.centerX()
                    binding.tvPercentage.translationX = x.toFloat()
                    binding.tvPercentage.text = StringBuilder().append("$progress%")
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {

                }
            })
            // Set after the listener is attached, so a change from the previous value runs
            // onProgressChanged and updates the progress bar and label for this item.
            binding.sbProgress.progress = currentObj.progress


            //      to set progress of bar to view when recycler view will initiate again and again while scrolling
            binding.sbProgress.post {
                val x = binding.sbProgress.thumb.bounds.centerX()
                binding.tvPercentage.translationX = x.toFloat()
                binding.tvPercentage.text = StringBuilder().append("${currentObj.progress}%")

            }

        }
    }


}
