/*
 * Records whether a config was loaded and parsed, and its source.
 */
package com.dradario.custompromos.loader

data class ConfigLoadResult(
    val wasConfigLoadedAndParsed: Boolean,
    val configSource: ConfigResponse.Source
)
