/*
 * Waits for the second timer value that filterTicks lets through, then subtracts 1,000 ms from the
 * shared elapsed reference for each value the given flow emits.
 */
package com.dradario.relax.meditatefeature.presentation.breathe

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest
import kotlin.jvm.internal.Ref

internal class CountdownCollectorLambda(
    private val fragment: BreatheFragment,
    private val flow: Flow<Long>,
    private val elapsedRef: Ref.LongRef,
) {
    suspend fun collect() {
        (fragment.viewModel() as BreatheViewModel).timerFlow
            .filterTicks()
            .drop(1)
            .take(1)
            .transformLatest { emitAll(flow) }
            .collect { elapsedRef.element -= 1_000L }
    }
}
