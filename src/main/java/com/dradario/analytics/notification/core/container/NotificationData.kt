/*
 * A serializable notification payload; each Type carries the label used for it in analytics.
 */
package com.dradario.analytics.notification.core.container

import java.io.Serializable

data class NotificationData(
    val text: String,
    val picture: String,
    val pushId: String,
    val type: Type,
    val flow: String
) : Serializable {

    enum class Type(val analyticsName: String) {
        LOCAL("local"),
        SERVER("server")
    }

    companion object
}
