package com.dradario.onboarding.notification.activitycallbacks.model

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * Icon, title and text of the onboarding return notification; with no colour the system's is used.
 */
data class NotificationInfo(
    @DrawableRes val smallIconResId: Int,
    val title: String,
    val text: String,
    @ColorInt val color: Int? = null
)
