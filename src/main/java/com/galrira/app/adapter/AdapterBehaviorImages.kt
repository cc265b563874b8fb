/*
 * Shows behaviour images in a RecyclerView: position 0 is always drawn as an "add image" tile, and
 * every other position shows its image. Taps on rows and delete icons are passed to the
 * OnBehaviorItemClickListener along with the row position. Admin-provided images differ from user
 * images in caption, delete icon and padding. The current selection is kept as a list position in
 * selectedItem. It is set while binding flagged rows or on tap, cleared by delete or
 * setSelectedId, and turned into an item id by getSelectedId.
 */
package com.galrira.app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galrira.app.R
import com.galrira.app.databinding.RowBehaviourImageBinding
import com.galrira.app.interfaces.OnBehaviorItemClickListener
import com.galrira.app.model.ModelBehaviorImage
import com.galrira.app.widgets.image_loader.ILoader

class AdapterBehaviorImages(
    var activity: Activity,
    var imageList: List<ModelBehaviorImage>,
    var listener: OnBehaviorItemClickListener
) : RecyclerView.Adapter<AdapterBehaviorImages.MyViewHolder>() {
    lateinit var binding: RowBehaviourImageBinding
    // -99 means no image is selected
    private var selectedItem: Int = -99

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RowBehaviourImageBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.row_behaviour_image, parent, false
        )
        return MyViewHolder(binding)
    }

    fun getSelectedId(): Int {
        if (selectedItem != -99) {
            // selectedItem is a position rather than an id, so the id returned is that of whatever
            // item currently sits at that position in imageList.
            return imageList!![selectedItem].id!!
        }
        return -99
    }

    /**
     * Only resets the selection to -99; no item is notified, so borders keep their look until rows
     * are bound again.
     */
    fun setSelectedId() {
        selectedItem = -99
    }

    override fun getItemCount(): Int {
        return imageList?.size ?: 0
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class MyViewHolder(var binding: RowBehaviourImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            var data = imageList[position]
            // Admin images show their title and a 10px inset with no delete icon, while user
            // images fill the frame and show the delete icon.
            if (data.isFromAdmin) {
                data.imageUrl?.let {
                    ILoader.loadImageWithProgress(
                        activity,
                        binding.ivImage,
                        it
                    )
                }
                binding.tvCategory.visibility = View.VISIBLE
                binding.tvCategory.text = data.title
                binding.ivDelete.visibility = View.GONE

                binding.ivImage.setPadding(10, 10, 10, 10)
            } else {
                data.imageUrl?.let {
                    ILoader.loadImageWithProgress(
                        activity,
                        binding.ivImage,
                        it
                    )
                }

                binding.tvCategory.visibility = View.GONE
                binding.ivDelete.visibility = View.VISIBLE

                binding.ivImage.setPadding(0, 0, 0, 0)
            }
            // The first item is the "add image" tile
            if (position == 0) {
                binding.ivAddImage.visibility = View.VISIBLE
                binding.cvimage.visibility = View.GONE
                binding.ivImage.visibility = View.GONE
                binding.ivDelete.visibility = View.GONE
            } else {

                binding.ivAddImage.visibility = View.GONE
                binding.cvimage.visibility = View.VISIBLE
                binding.ivImage.visibility = View.VISIBLE
            }


            // Position 0 is never highlighted even if flagged, and binding any flagged row
            // overwrites selectedItem; with rows 2 and 3 both flagged, whichever is bound last
            // wins.
            if (data.isSelected && position != 0) {
                selectedItem = position
                binding.rlBg.setBackgroundResource(R.drawable.bg_image_border_rounded)
            } else {
                binding.rlBg.setBackgroundResource(R.drawable.bg_white_border)
            }

            // The lambdas capture the position passed to bind, so a row reports the index it had
            // when it was last bound.
            binding.ivDelete.setOnClickListener {
                selectedItem = -99
                listener.onDeleteImageClickListener(position)
            }

            binding.llMain.setOnClickListener {
                if (position == 0) {
                    listener.onAddImageClickListener(position)
                } else {
                    // Records the tap locally, but the border only changes when the row is bound
                    // again with its isSelected flag.
                    selectedItem = position
                    listener.onImageSelectionClickListener(position, 0)
                }
            }

        }
    }
}
