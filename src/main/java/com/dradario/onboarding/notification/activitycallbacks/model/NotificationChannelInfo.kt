package com.dradario.onboarding.notification.activitycallbacks.model

/**
 * Channel of the onboarding return notification; with no raw sound the default sound plays.
 */
data class NotificationChannelInfo(
    val name: String,
    val description: String? = null,
    val channelId: String = "onboarding_return",
    val soundRawRes: Int? = null
)
