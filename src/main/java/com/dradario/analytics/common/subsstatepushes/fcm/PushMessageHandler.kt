/*
 * Filters incoming push messages and forwards analytics ones as a broadcast to
 * SubsAnalyticsFcmReceiver. The returned Boolean tells whether the message was taken.
 */
package com.dradario.analytics.common.subsstatepushes.fcm

import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

internal class PushMessageHandler(private val firebaseMessagingService: FirebaseMessagingService) {

    fun handlePush(remoteMessage: RemoteMessage): Boolean {
        // A missing pushType becomes an empty string, which fails the prefix check, so the method
        // returns false.
        val type = remoteMessage.data["pushType"] ?: ""
        if (!type.startsWith("ua_events_")) return false
        val value: String? = remoteMessage.data["value"]
        Intent(firebaseMessagingService, SubsAnalyticsFcmReceiver::class.java)
            .setAction(SubsAnalyticsFcmReceiver::class.java.name)
            .putExtra("pushType", type)
            .apply {
                // Null and empty values are both left out, so the receiver reads no value extra
                // for either case.
                if (!value.isNullOrEmpty()) putExtra("value", value)
            }
            .run(firebaseMessagingService::sendBroadcast)
        return true
    }
}
