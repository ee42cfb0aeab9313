package com.dradario.onboarding.notification.activitycallbacks.model

import androidx.annotation.RawRes

/**
 * The channel of the onboarding return notification; a new channelVersion gives a new channel id
 * under the same name.
 */
data class NotificationChannelInfo(
    val name: String,
    val description: String = "",
    @RawRes val soundRawRes: Int? = null,
    val channelVersion: Int = 1
) {
    val channelId: String get() = "onboarding_return_$channelVersion"
}
