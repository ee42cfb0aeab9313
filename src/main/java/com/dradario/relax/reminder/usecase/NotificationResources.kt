/*
 * Holds the title, description and drawable resource of one reminder notification.
 */
package com.dradario.relax.reminder.usecase

import androidx.annotation.DrawableRes

data class NotificationResources(
        val title: String,
        val description: String,
        @DrawableRes val icon: Int
)
