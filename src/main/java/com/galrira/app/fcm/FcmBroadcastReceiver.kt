/*
 * Turns an incoming push broadcast into a system notification. onReceive logs every extra, reads
 * title, body, type and badge with defaults for missing keys, passes them to sendNotification and
 * then aborts the broadcast. sendNotification builds an intent to SplashActivity marked as coming
 * from a notification, then posts a high-priority notification through a channel on Android O and
 * later, or through the channel-less builder below that.
 */
package com.galrira.app.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.galrira.app.R
import com.galrira.app.activity.SplashActivity
import com.galrira.app.utility.K
import com.galrira.app.utility.Utility

class FcmBroadcastReceiver : BroadcastReceiver() {
    /**
     * Lollipop and later use ic_noti as the small icon; older versions use the launcher icon.
     */
    private val notificationIcon: Int
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) R.drawable.ic_noti else R.mipmap.ic_launcher

    override fun onReceive(context: Context, intent: Intent?) {
        // Without extras there is nothing to show, so no notification is posted.
        if (intent == null || intent.extras == null) {
            return
        }
        val mExtras = intent.extras
        for (mKey in mExtras!!.keySet()) {
            Log.e("~~FCM", mKey + " = " + mExtras[mKey])
        }
        val notificationPrimaryId =
            if (intent.hasExtra(K.NotificationPrimaryId)) intent.getStringExtra(K.NotificationPrimaryId) else ""
        val notificationTitle =
            if (intent.hasExtra(K.NotificationTitle)) intent.getStringExtra(K.NotificationTitle) else ""
        // Missing badge and type default to "0" so the toInt() calls in sendNotification get a
        // number; a present but non-numeric value makes toInt() throw NumberFormatException.
        val notificationBadge =
            if (intent.hasExtra(K.NotificationBadge)) intent.getStringExtra(K.NotificationBadge) else "0"
        var notificationBody = ""
        if (intent.hasExtra(K.NotificationBody)) {
            notificationBody = intent.getStringExtra(K.NotificationBody)
        }
        val notificationType =
            if (intent.hasExtra(K.NotificationType)) intent.getStringExtra(K.NotificationType) else "0"
        sendNotification(
            context,
            notificationPrimaryId,
            notificationTitle,
            notificationBody,
            notificationType,
            notificationBadge
        )
        // Stops an ordered broadcast from reaching lower-priority receivers once the notification
        // is posted.
        abortBroadcast()
    }

    fun sendNotification(
        c: Context,
        primaryId: String,
        notificationTitle: String,
        notificationBody: String,
        notificationType: String,
        notificationBadge: String
    ) {
        val notifyIntent = Intent(c, SplashActivity::class.java)
        // A per-call action makes each intent differ under Intent.filterEquals, so getActivity
        // with request code 0 and FLAG_UPDATE_CURRENT creates a new PendingIntent instead of
        // rewriting an earlier notification's.
        notifyIntent.action = System.currentTimeMillis().toString()
        notifyIntent.putExtra(K.IsNotification, true)
        // The type travels as an Int only when Utility.isNotNullOrEmpty accepts it; "3" becomes 3.
        if (Utility.isNotNullOrEmpty(notificationType)) {
            notifyIntent.putExtra(K.NotificationType, notificationType.toInt())
        }
        val mNotificationManager =
            c.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            // The channel id is always the app_name string while its visible name is this
            // notification's title, so each call re-registers one channel and can update its name
            // and description.
            val notificationChannel = NotificationChannel(
                c.getString(R.string.app_name),
                notificationTitle,
                importance
            )
            notificationChannel.description = notificationBody
            notificationChannel.enableVibration(true)
            mNotificationManager.createNotificationChannel(notificationChannel)
            val notificationBuilder: NotificationCompat.Builder
            notificationBuilder = NotificationCompat.Builder(c, c.getString(R.string.app_name))
            val pendingIntent =
                PendingIntent.getActivity(c, 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            notificationBuilder.setContentTitle(notificationTitle)
                .setSmallIcon(notificationIcon)

            notificationBuilder.setContentText(notificationBody)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setStyle(NotificationCompat.BigTextStyle().bigText(notificationBody))
                .setLargeIcon(BitmapFactory.decodeResource(c.resources, R.drawable.ic_noti))
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setContentIntent(pendingIntent)
                .setNumber(notificationBadge.toInt())
            val builtNotification = notificationBuilder.build()
            // The id is the current time truncated to Int, so successive notifications get
            // different ids and stack instead of replacing each other.
            mNotificationManager.notify(System.currentTimeMillis().toInt(), builtNotification)
        } else {
            val pendingIntent =
                PendingIntent.getActivity(c, 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            // Below O there are no channels, so the single-argument builder is used and priority
            // plus defaults decide how prominently it shows.
            val notificationBuilder = NotificationCompat.Builder(c)
                .setSmallIcon(notificationIcon)
                .setContentTitle(notificationTitle)
            notificationBuilder.setContentText(notificationBody)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setStyle(NotificationCompat.BigTextStyle().bigText(notificationBody))
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setNumber(notificationBadge.toInt())
                .setContentIntent(pendingIntent)
            mNotificationManager.notify(System.currentTimeMillis().toInt(), notificationBuilder.build())
        }
    }
}
