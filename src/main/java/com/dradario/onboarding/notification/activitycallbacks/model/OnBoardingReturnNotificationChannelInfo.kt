/*
 * Describes the notification channel. channelId comes from channelVersion: version 1 gives
 * "onboardingReturn", and version 3 gives "onboardingReturn 3".
 */
package com.dradario.onboarding.notification.activitycallbacks.model

data class OnBoardingReturnNotificationChannelInfo(
    val name: String,
    val description: String? = null,
    val soundRawRes: Int? = null,
    val channelVersion: Int = 1
) {

    private val versionSuffix = if (channelVersion == 1) "" else " $channelVersion"

    val channelId: String = StringBuilder("onboardingReturn")
        .append(versionSuffix)
        .toString()
}
