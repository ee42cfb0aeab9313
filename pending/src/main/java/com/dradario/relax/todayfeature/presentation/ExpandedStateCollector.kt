/*
 * Passes each Boolean emitted by a flow to the adapter's updateState as its isCompact flag.
 */
package com.dradario.relax.todayfeature.presentation

import kotlinx.coroutines.flow.FlowCollector

class ExpandedStateCollector(private val state: TodayItemsAdapter): FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {

        state.updateState(isCompact = value)
    }
}
