/*
 * Shows a dashboard of vital tiles, one per ModelVitals entry, each with its own layout and widget
 * chosen from the entry's vital code. getItemViewType returns that code, onCreateViewHolder
 * matches it against K.Vital ordinals to inflate the matching data-binding layout, and
 * onBindViewHolder sends each holder to its own bind. Each bind turns the entry's percentage into
 * text plus a category widget, then resizes the tile's llMain container. vitalList is read on
 * every bind, so replacing or changing it needs the usual RecyclerView notify call before rows
 * update.
 */
package com.galrira.app.adapter

import android.app.Activity
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galrira.app.R
import com.galrira.app.databinding.RowExerciseStaticsBinding
import com.galrira.app.databinding.RowFoodStaticsBinding
import com.galrira.app.databinding.RowMoodStaticsBinding
import com.galrira.app.databinding.RowProductivityStaticsBinding
import com.galrira.app.databinding.RowRelaxedStaticsBinding
import com.galrira.app.databinding.RowSleepStaticsBinding
import com.galrira.app.databinding.RowSocialStaticsBinding
import com.galrira.app.databinding.RowWaterStaticsBinding
import com.galrira.app.model.ModelVitals
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.widgets.WaveDrawable

/**
 * activity is used for inflation, color lookup and AppSpecific sizing. vitalList supplies both the
 * view type and the displayed values for each position.
 */
class AdapterHealthDashboard(
    var activity: Activity,
    var vitalList: List<ModelVitals>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is the raw vital value from getItemViewType, so it must hold K.Vital ordinals:
        // an entry whose vital equals K.Vital.Food.ordinal gets the food row and FoodViewHolder.
        return if (viewType == K.Vital.Exercise.ordinal) {
            val itemBinding = DataBindingUtil.inflate<RowExerciseStaticsBinding>(
                LayoutInflater.from(activity),
                R.layout.row_exercise_statics,
                parent,
                false
            )
            ExerciseViewHolder(itemBinding)
        } else if (viewType == K.Vital.Food.ordinal) {
            val itemBinding = DataBindingUtil.inflate<RowFoodStaticsBinding>(
                LayoutInflater.from(activity),
                R.layout.row_food_statics,
                parent,
                false
            )
            FoodViewHolder(itemBinding)
        } else if (viewType == K.Vital.Mood.ordinal) {
            val itemBinding = DataBindingUtil.inflate<RowMoodStaticsBinding>(
                LayoutInflater.from(activity),
                R.layout.row_mood_statics,
                parent,
                false
            )
            MoodViewHolder(itemBinding)
        } else if (viewType == K.Vital.Productivity.ordinal) {
            val itemBinding = DataBindingUtil.inflate<RowProductivityStaticsBinding>(
                LayoutInflater.from(activity),
                R.layout.row_productivity_statics,
                parent,
                false
            )
            ProductivityViewHolder(itemBinding)
        } else if (viewType == K.Vital.Relaxation.ordinal) {
            val itemBinding = DataBindingUtil.inflate<RowRelaxedStaticsBinding>(
                LayoutInflater.from(activity),
                R.layout.row_relaxed_statics,
                parent,
                false
            )
            RelaxationViewHolder(itemBinding)
        } else if (viewType == K.Vital.Sleep.ordinal) {
            val itemBinding = DataBindingUtil.inflate<RowSleepStaticsBinding>(
                LayoutInflater.from(activity),
                R.layout.row_sleep_statics,
                parent,
                false
            )
            SleepViewHolder(itemBinding)
        } else if (viewType == K.Vital.Social.ordinal) {
            val itemBinding = DataBindingUtil.inflate<RowSocialStaticsBinding>(
                LayoutInflater.from(activity),
                R.layout.row_social_statics,
                parent,
                false
            )
            SocialViewHolder(itemBinding)
        } else if (viewType == K.Vital.Water.ordinal) {
            val itemBinding = DataBindingUtil.inflate<RowWaterStaticsBinding>(
                LayoutInflater.from(activity),
                R.layout.row_water_statics,
                parent,
                false
            )
            WaterViewHolder(itemBinding)
        } else {
            val itemBinding = DataBindingUtil.inflate<RowWaterStaticsBinding>(
                LayoutInflater.from(activity),
                R.layout.row_water_statics,
                parent,
                false
            )
            WaterViewHolder(itemBinding)
        }
    }


    /**
     * The stored vital code is returned unchanged, so the ordinal order in K.Vital decides which
     * layout each entry gets; position must be within vitalList.
     */
    override fun getItemViewType(position: Int): Int {
        return vitalList[position].vital
    }

    override fun getItemCount(): Int {
        return vitalList.size
    }

    /**
     * Each holder type is tested in turn because the bind methods share no common base type. Every
     * holder built by onCreateViewHolder is one of these eight classes, so every row reaches a
     * bind call.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ExerciseViewHolder) {
            holder.bind(position)
        } else if (holder is FoodViewHolder) {
            holder.bind(position)
        } else if (holder is MoodViewHolder) {
            holder.bind(position)
        } else if (holder is ProductivityViewHolder) {
            holder.bind(position)
        } else if (holder is RelaxationViewHolder) {
            holder.bind(position)
        } else if (holder is SleepViewHolder) {
            holder.bind(position)
        } else if (holder is SocialViewHolder) {
            holder.bind(position)
        } else if (holder is WaterViewHolder) {
            holder.bind(position)
        }
    }

    inner class ExerciseViewHolder(internal var binding: RowExerciseStaticsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val obj = vitalList[position]
            // toInt drops any fraction, so a fractional 72.9 shows as 72.
            binding.tvExercise.setText(obj.percentage.toInt().toString())
            // Every holder uses the same AppSpecific width and height calls with 40 and 25, so all
            // tiles match in size. Assigning layoutParams back makes the container request a new
            // layout with the changed size.
            var params = binding.llMain.layoutParams
            params.width = AppSpecific.getWidthRatio(activity, 40)
            params.height = AppSpecific.getHeightRatio(activity, 25)
            binding.llMain.layoutParams = params
        }
    }

    inner class FoodViewHolder(internal var binding: RowFoodStaticsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val obj = vitalList[position]
            binding.tvFood.setText(obj.percentage.toInt().toString() + "%")
            // The seek bar gets the same truncated value as the text, so the bar and the label
            // agree.
            binding.sbFood.setProgress(obj.percentage.toInt())
            // Swallow touches so the seek bar only displays the value
            binding.sbFood.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    return true
                }
            })
            var params = binding.llMain.layoutParams
            params.width = AppSpecific.getWidthRatio(activity, 40)
            params.height = AppSpecific.getHeightRatio(activity, 25)
            binding.llMain.layoutParams = params
        }
    }

    inner class MoodViewHolder(internal var binding: RowMoodStaticsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val obj = vitalList[position]
            // Color and dot settings are applied again on every bind, so a recycled holder always
            // ends up in the mood style.
            binding.pbMood.setProgressColor(ContextCompat.getColor(activity, R.color.colorMood))
            binding.pbMood.setShouldDrawDot(false)
            // The progress view receives the untruncated percentage, while the text below shows it
            // truncated.
            binding.pbMood.setCurrentProgress(obj.percentage)
            val spanableText =
                SpannableString(obj.percentage.toInt().toString() + "%")
            // The span starts after the digits and runs to the end, so it covers only the percent
            // sign: for "85%" it spans 2 to 3 and draws "%" at 0.6 of the text size.
            spanableText.setSpan(
                RelativeSizeSpan(0.6f),
                obj.percentage.toInt().toString().length,
                spanableText.length,
                0
            )
            binding.tvMood.setText(spanableText)
            var params = binding.llMain.layoutParams
            params.width = AppSpecific.getWidthRatio(activity, 40)
            params.height = AppSpecific.getHeightRatio(activity, 25)
            binding.llMain.layoutParams = params
        }
    }

    inner class ProductivityViewHolder(internal var binding: RowProductivityStaticsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val obj = vitalList[position]
            // Dividing by 20 maps 0–100 onto a five-step scale: 70 gives a rating of 3.5.
            binding.rbProductive.setRating(obj.percentage.toFloat() / 20)
            binding.tvProductive.setText(obj.percentage.toInt().toString() + "%")
            // Swallow touches so the rating bar only displays the value
            binding.rbProductive.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    return true
                }
            })
            var params = binding.llMain.layoutParams
            params.width = AppSpecific.getWidthRatio(activity, 40)
            params.height = AppSpecific.getHeightRatio(activity, 25)
            binding.llMain.layoutParams = params
        }
    }

    inner class RelaxationViewHolder(internal var binding: RowRelaxedStaticsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val obj = vitalList[position]
            // The label is built as in the mood row, but the percent sign is shrunk to half size.
            val spanableText =
                SpannableString(obj.percentage.toInt().toString() + "%")
            spanableText.setSpan(
                RelativeSizeSpan(0.5f),
                obj.percentage.toInt().toString().length,
                spanableText.length,
                0
            )
            binding.tvRelaxed.setText(spanableText)
            var params = binding.llMain.layoutParams
            params.width = AppSpecific.getWidthRatio(activity, 40)
            params.height = AppSpecific.getHeightRatio(activity, 25)
            binding.llMain.layoutParams = params
        }
    }

    inner class SleepViewHolder(internal var binding: RowSleepStaticsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val obj = vitalList[position]
            val spanableText =
                SpannableString(obj.percentage.toInt().toString() + "%")
            // The percent sign is shrunk further here, to 0.4 of the text size.
            spanableText.setSpan(
                RelativeSizeSpan(0.4f),
                obj.percentage.toInt().toString().length,
                spanableText.length,
                0
            )
            binding.tvSleep.setText(spanableText)
            var params = binding.llMain.layoutParams
            params.width = AppSpecific.getWidthRatio(activity, 40)
            params.height = AppSpecific.getHeightRatio(activity, 25)
            binding.llMain.layoutParams = params
        }
    }

    inner class SocialViewHolder(internal var binding: RowSocialStaticsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val obj = vitalList[position]
            // This follows the mood holder exactly, with only the color resource changed.
            binding.pbSocial.setProgressColor(ContextCompat.getColor(activity, R.color.colorSocial))
            binding.pbSocial.setShouldDrawDot(false)
            binding.pbSocial.setCurrentProgress(obj.percentage)
            val spanableText =
                SpannableString(obj.percentage.toInt().toString() + "%")
            // For "7%" the digit part has length 1, so the span covers index 1 to 2, just the "%".
            spanableText.setSpan(
                RelativeSizeSpan(0.6f),
                obj.percentage.toInt().toString().length,
                spanableText.length,
                0
            )
            binding.tvSocial.setText(spanableText)
            var params = binding.llMain.layoutParams
            params.width = AppSpecific.getWidthRatio(activity, 40)
            params.height = AppSpecific.getHeightRatio(activity, 25)
            binding.llMain.layoutParams = params
        }
    }

    inner class WaterViewHolder(internal var binding: RowWaterStaticsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val obj = vitalList[position]
            // A new WaveDrawable is built on every bind and replaces any drawable left on the
            // recycled view, so no fill level carries over from an earlier row.
            val drawable = WaveDrawable(activity, R.drawable.ic_glass_water_fill)
            binding.ivWater.setImageDrawable(drawable)
            drawable.setIndeterminate(false)
            // Drawable levels run from 0 to 10000, so multiplying by 100 maps 0–100 percent onto
            // that range: 45 gives 4500 and 100 gives a full 10000.
            drawable.setLevel((obj.percentage * 100).toInt())
            // Wave amplitude, length and speed are fixed values that are the same for every water
            // tile.
            drawable.setWaveAmplitude(4)
            drawable.setWaveLength(120)
            drawable.setWaveSpeed(1)
            val spanableText =
                SpannableString(obj.percentage.toInt().toString() + "%")
            spanableText.setSpan(
                RelativeSizeSpan(0.5f),
                obj.percentage.toInt().toString().length,
                spanableText.length,
                0
            )
            binding.tvWater.setText(spanableText)
            var params = binding.llMain.layoutParams
            params.width = AppSpecific.getWidthRatio(activity, 40)
            params.height = AppSpecific.getHeightRatio(activity, 25)
            binding.llMain.layoutParams = params
        }
    }
}
