/*
 * Firebase messaging service that passes each received message to a PushMessageHandler, which is
 * created lazily on first use.
 */
package com.dradario.analytics.common.subsstatepushes.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class SubsAnalyticsFcmService : FirebaseMessagingService() {

    private val messageHandler by lazy {
        PushMessageHandler(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The handler's Boolean result is ignored here.
        messageHandler.handlePush(remoteMessage)
    }

    /**
     * Does nothing beyond the base behaviour.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

}
