/*
 * Messaging service that stores each refreshed push token in SharedPreferenceUtil under "Token"
 * and saves it; incoming messages get only the base class handling.
 */
package com.galrira.app.fcm

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.galrira.app.storage.SharedPreferenceUtil

class FirebaseInstanceID : FirebaseMessagingService() {

    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)
        Log.e("TOKEN",refreshedToken)
        SharedPreferenceUtil.putValue("Token",refreshedToken)
        SharedPreferenceUtil.save()
    }
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
    }
}
