/*
 * Holds one privacy entry as a title paired with a url string.
 */
package com.dradario.gdpr.base

data class PrivacyItem(
    val title: String,
    val url: String
)
