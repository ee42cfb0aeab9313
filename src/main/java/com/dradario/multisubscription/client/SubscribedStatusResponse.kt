/*
 * Decoded reply: JSON key status fills success, a missing subscribed becomes false and a missing
 * error becomes null.
 */
package com.dradario.multisubscription.client

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class SubscribedStatusResponse(
    @SerialName("status")
    val success: Boolean,
    val subscribed: Boolean = false,
    val error: String? = null,
)
