/*
 * Immutable holder for whether the notification is on and what it says.
 */
package com.dradario.relax.notification.params

class NotificationParams(
        val enabled: Boolean,
        val title: String,
        val text: String
)
