/*
 * Tells an organic source apart from a campaign carrying campaign and media-source names.
 */
package com.dradario.relax.common.entity

sealed class TrafficSource {

    object Organic : TrafficSource()

    class Campaign(
        val campaign: String,
        val mediaSource: String
    ) : TrafficSource()
}
