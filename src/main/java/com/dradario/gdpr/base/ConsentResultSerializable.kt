/*
 * The JSON shape decoded by ConsentFetcher. dialogType stays a raw string.
 */
package com.dradario.gdpr.base

import kotlinx.serialization.Serializable

@Serializable
class ConsentResultSerializable internal constructor(
        val dialogType: String,
        val minAge: Int,
        val country: String,
)
