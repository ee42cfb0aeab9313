/*
 * Passes the shared elapsed value to the fragment's timer update, reading it fresh on each tick.
 */
package com.dradario.relax.meditatefeature.presentation.breathe

import kotlin.jvm.internal.Ref

internal class TimerTickLambda2(
    private val fragment: BreatheFragment,
    private val elapsedRef: Ref.LongRef,
) {
    fun onTick() {
        fragment.updateTimer(elapsedRef.element)
    }
}
