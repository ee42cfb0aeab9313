/*
 * Interstitial unit settings, enabled by default, with a frequency cap defaulting to -1, which
 * AdConfig reads as unlimited.
 */
package com.dradario.android.advt.config

class InterstitialConfig(
    id: String,
    enabled: Boolean = true,
    val frequencyCap: Int = -1
) : AdUnitConfig(id, enabled)
