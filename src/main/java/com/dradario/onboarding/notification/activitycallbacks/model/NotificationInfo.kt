package com.dradario.onboarding.notification.activitycallbacks.model

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * What the onboarding return notification shows.
 */
data class NotificationInfo(
    @DrawableRes val smallIconResId: Int,
    val title: String,
    val text: String,
    @ColorInt val color: Int? = null
)
