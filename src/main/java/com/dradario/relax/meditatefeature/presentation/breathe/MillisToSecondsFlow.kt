/*
 * Flow that re-emits every value of source converted from milliseconds to whole seconds, by
 * wrapping the downstream collector in MillisToSecondsCollector.
 */
package com.dradario.relax.meditatefeature.presentation.breathe

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MillisToSecondsFlow(private val source: Flow<Long>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        source.collect(MillisToSecondsCollector(collector))
    }

    class MillisToSecondsCollector(private val downstream: FlowCollector<Long>) : FlowCollector<Long> {
        override suspend fun emit(value: Long) {
            // The conversion truncates, so 1999 ms becomes 1.
            downstream.emit(TimeUnit.MILLISECONDS.toSeconds(value))
        }
    }
}
