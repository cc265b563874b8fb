/*
 * Messaging service that writes each key and value of a message's data payload to Utility.log and
 * does nothing else with the message.
 */
package com.galrira.app.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.galrira.app.utility.Utility

class FirebaseMessageHandleService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        val mKeys = data.keys
        for (mKey in mKeys) {
            Utility.log(
                "F " + mKey + " = " + data[mKey]
            )
        }
    }
}
