/*
 * Shows a list of notifications in a RecyclerView, one data-bound row per item. onCreateViewHolder
 * inflates a row, and onBindViewHolder hands the position to MyViewHolder.bind. bind picks an icon
 * and arrow visibility by notification type, then fills the relative time, an optional picture and
 * the read-more text. Tapping a row reports its position to the listener. One ReadMoreOption
 * instance is shared by every row.
 */
package com.galrira.app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.facebook.internal.Utility
import com.galrira.app.R
import com.galrira.app.databinding.RowNotificationBinding
import com.galrira.app.interfaces.OnCustomClickListener
import com.galrira.app.model.ModelNotification
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.widgets.ReadMoreOption
import com.galrira.app.widgets.image_loader.ILoader

/**
 * Positions passed to the listener are indexes into notificationList. Because the list is a var, a
 * replaced list takes effect through getItemCount and bind on the next layout pass.
 */
class AdapterNotification(var activity: Activity, var notificationList: List<ModelNotification>, var listener: OnCustomClickListener) : RecyclerView.Adapter<AdapterNotification.MyViewHolder>() {

    /**
     * Overwritten each time onCreateViewHolder runs, so it only ever refers to the most recently
     * inflated row. Each holder keeps its own binding and does not use this field.
     */
    lateinit var dataBinding: RowNotificationBinding

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this default builder
     * result is replaced by the one built in the init block below.
     */
    private var readMoreOption: ReadMoreOption? = ReadMoreOption.Builder(activity).build()


    /**
     * Holders are recycled, so bind must reset every view it touches for the new position.
     */
    inner class MyViewHolder(var binding: RowNotificationBinding) : RecyclerView.ViewHolder(binding.root) {
        // Reads the item fresh from notificationList on each call, so the row reflects the list at
        // bind time.
        fun bind(position: Int) {
            val notification = notificationList[position]
            // Only the first row gets the highlighted background. The else branch resets recycled
            // views to white so a reused first-row view does not keep the highlight.
            if (position == 0) {
                binding.llMain.setBackgroundResource(R.drawable.bg_main_background)
            } else {
                binding.llMain.setBackgroundResource(R.color.white)
            }
            // When notificationDateTimeUTC is null, the let yields null and the time text is
            // cleared.
            binding.tvTime.text = notification.notificationDateTimeUTC?.let { AppSpecific.getTimesAgoString(it) }

            // The type is compared with enum ordinals, so the integer in the model must match the
            // declaration order of K.NotificationTypes. Reordering that enum changes which icon
            // each stored type gets.
            if (notificationList[position].notificationType == K.NotificationTypes.Vitals.ordinal) {
                binding.ivNotificationTypeImage.setImageResource(R.drawable.ic_tab_one_selected)
                binding.ivNext.visibility = View.INVISIBLE
            } else if (notificationList[position].notificationType == K.NotificationTypes.Gratitude.ordinal) {
                binding.ivNotificationTypeImage.setImageResource(R.drawable.ic_gratitude)
                binding.ivNext.visibility = View.INVISIBLE
            } else if (notificationList[position].notificationType == K.NotificationTypes.Goals.ordinal) {
                binding.ivNotificationTypeImage.setImageResource(R.drawable.ic_goals)
                binding.ivNext.visibility = View.INVISIBLE
            } else if (notificationList[position].notificationType == K.NotificationTypes.Journals.ordinal) {
                binding.ivNotificationTypeImage.setImageResource(R.drawable.ic_notes)
                binding.ivNext.visibility = View.INVISIBLE
            } else if (notificationList[position].notificationType == K.NotificationTypes.Medicine.ordinal) {
                binding.ivNotificationTypeImage.setImageResource(R.drawable.ic_personal_alert)
                binding.ivNext.visibility = View.INVISIBLE
            } else if (notificationList[position].notificationType == K.NotificationTypes.CouponExpiry.ordinal) {
                binding.ivNotificationTypeImage.setImageResource(R.drawable.ic_tab_one_selected)
                binding.ivNext.visibility = View.INVISIBLE
            } else if (notificationList[position].notificationType == K.NotificationTypes.CouponExpiryExtended.ordinal) {
                binding.ivNotificationTypeImage.setImageResource(R.drawable.ic_tab_one_selected)
                binding.ivNext.visibility = View.INVISIBLE
            } else if (notificationList[position].notificationType == K.NotificationTypes.EmployeeExpiryExtended.ordinal) {
                // For these server-driven types the icon comes from iconUrl through ILoader. The
                // local-drawable branches use bundled resources instead.
                notification.iconUrl?.let { ILoader.loadImage(binding.ivNotificationTypeImage, it) }
                binding.ivNext.visibility = View.INVISIBLE
            } else if (notificationList[position].notificationType == K.NotificationTypes.EmployeeRequestAccepted.ordinal) {
                notification.iconUrl?.let { ILoader.loadImage(binding.ivNotificationTypeImage, it) }
                // The next arrow is shown only for EmployeeRequestAccepted, HealthReport,
                // PeriodTracker and BadgeEarn. Every other matched type makes it INVISIBLE, which
                // keeps its space in the layout.
                binding.ivNext.visibility = View.VISIBLE
            } else if (notificationList[position].notificationType == K.NotificationTypes.HRMessage.ordinal) {
                notification.iconUrl?.let { ILoader.loadImage(binding.ivNotificationTypeImage, it) }
                binding.ivNext.visibility = View.INVISIBLE
            } else if (notificationList[position].notificationType == K.NotificationTypes.KeepiNotification.ordinal) {
                notification.iconUrl?.let { ILoader.loadImage(binding.ivNotificationTypeImage, it) }
                binding.ivNext.visibility = View.INVISIBLE
            } else if (notificationList[position].notificationType == K.NotificationTypes.HealthReport.ordinal) {
                binding.ivNotificationTypeImage.setImageResource(R.drawable.ic_health_report)
                binding.ivNext.visibility = View.VISIBLE
            } else if (notificationList[position].notificationType == K.NotificationTypes.DomainValidity.ordinal) {
                binding.ivNotificationTypeImage.setImageResource(R.drawable.ic_tab_one_selected)
                binding.ivNext.visibility = View.INVISIBLE
            } else if (notificationList[position].notificationType == K.NotificationTypes.Admin.ordinal) {
                binding.ivNext.visibility = View.INVISIBLE
                notification.iconUrl?.let { ILoader.loadImage(binding.ivNotificationTypeImage, it) }

            } else if (notificationList[position].notificationType == K.NotificationTypes.ReferFriend.ordinal) {
                binding.ivNotificationTypeImage.setImageResource(R.drawable.ic_refer)
                binding.ivNext.visibility = View.INVISIBLE
            } else if (notificationList[position].notificationType == K.NotificationTypes.PeriodTracker.ordinal) {
                binding.ivNext.visibility = View.VISIBLE
                binding.ivNotificationTypeImage.setImageResource(R.drawable.ic_peroid_tracker)
            } else if (notificationList[position].notificationType == K.NotificationTypes.BadgeEarn.ordinal) {
                binding.ivNext.visibility = View.VISIBLE
                notification.iconUrl?.let { ILoader.loadImage(binding.ivNotificationTypeImage, it) }
            }
            // A null or empty imageUrl uses GONE, so the picture takes no space. Otherwise the
            // view is made visible and loaded.
            if (Utility.isNullOrEmpty(notification.imageUrl)){
                binding.ivImage.visibility = View.GONE
            }else{
                binding.ivImage.visibility = View.VISIBLE
                notification.imageUrl?.let { ILoader.loadImage(binding.ivImage, it) }
            }

            // OnclickEvents
            binding.llMain.setOnClickListener { listener.onListItemClicked(position) }
            // The text goes through a string template with a trailing space, so a null
            // notificationText would become the literal "null ". ReadMoreOption then sets tvTitle
            // from that string.
            readMoreOption?.addReadMoreTo(binding.tvTitle, "${notification.notificationText} ")
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself. The binding is also
     * stored in dataBinding before being wrapped.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.row_notification, parent, false)
        return MyViewHolder(dataBinding)
    }

    /**
     * Reads the current list size on every call, so it stays in step with bind's index lookups.
     */
    override fun getItemCount(): Int {
        return notificationList.size
    }

    /**
     * All binding work happens in the holder, which reads the list by this position.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Runs after the property initializer, so this ReadMoreOption with expandAnimation(false) is
     * the one bind actually uses.
     */
    init {
        readMoreOption = ReadMoreOption.Builder(activity)
                .expandAnimation(false)
                .build()
    }
}
