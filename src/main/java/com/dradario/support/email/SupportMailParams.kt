/*
 * Holds everything collected for a support mail and renders it as a plain text body.
 */
package com.dradario.support.email

import java.util.Locale

data class SupportMailParams(
    val address: String,
    val subject: String,
    val deviceVendor: String,
    val deviceModel: String,
    val osVersion: String,
    val versionCode: Int,
    val versionName: String,
    val proUser: Boolean,
    val locale: Locale,
    val advertisingId: String,
    val customParams: Map<String, String>
) {
    /**
     * Labeled fields in a fixed order, where Device joins vendor and model with a space.
     */
    private val basicParams = listOf(
        "Device" to "$deviceVendor $deviceModel",
        "Android version" to osVersion,
        "App version" to versionName,
        "Bundle version" to versionCode.toString(),
        "PRO" to proUser.toString(),
        "Region" to locale.toString(),
        "Android advertising id" to advertisingId
    )

    /**
     * Declared before body because initializers run in order; below it, these would still be null
     * when body is built.
     */
    private val customPairs = customParams.toList()
    /**
     * Each pair becomes one "label: value" line, with the fixed fields first and then custom pairs
     * in map order; for example, false gives "PRO: false".
     */
    val body =  (basicParams + customPairs).joinToString("\n") { "${it.first}: ${it.second}" }
}
