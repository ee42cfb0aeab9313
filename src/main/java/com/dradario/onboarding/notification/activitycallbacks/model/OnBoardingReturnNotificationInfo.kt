/*
 * Holds the content of the onboarding-return notification: small icon, title, text and an optional
 * accent color.
 */
package com.dradario.onboarding.notification.activitycallbacks.model

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class OnBoardingReturnNotificationInfo(
    @DrawableRes val smallIconResId: Int,
    val title: String,
    val text: String,
    @ColorInt val color: Int? = null
)
