/*
 * Flow that wraps each collector so every value from source is divided by 1000 before reaching it.
 */
package com.dradario.relax.meditatefeature.presentation.breathe

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SecondsFlowWrapper(private val source: Flow<Long>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        source.collect(SecondsCollector(collector))
    }

    class SecondsCollector(private val downstream: FlowCollector<Long>) : FlowCollector<Long> {
        override suspend fun emit(value: Long) {
            // Integer division truncates, so 2500 becomes 2.
            downstream.emit(value / 1000L)
        }
    }
}
