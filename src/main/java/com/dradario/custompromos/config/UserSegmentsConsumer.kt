/*
 * Sends each emitted segment list to segment analytics, tagged with the config source of the load
 * result captured when ConfigHelper.onConfigLoaded created this consumer.
 */
package com.dradario.custompromos.config

import com.dradario.custompromos.loader.ConfigLoadResult
import com.dradario.custompromos.targeting.segment.Segment
import io.reactivex.functions.Consumer

internal class UserSegmentsConsumer(
    private val controller: ConfigHelper,
    private val configLoadResult: ConfigLoadResult
) : Consumer<List<Segment>> {

    override fun accept(userSegments: List<Segment>) {
        controller.userSegmentsTracker.sendSegments(
            configLoadResult.configSource,
            userSegments
        )
    }
}
