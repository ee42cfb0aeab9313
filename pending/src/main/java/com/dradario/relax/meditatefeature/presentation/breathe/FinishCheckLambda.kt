package com.dradario.relax.meditatefeature.presentation.breathe

internal class FinishCheckLambda(
    private val fragment: BreatheFragment,
    private val endTime: Long,
    private val delay: Long,
) {
    /**
     * Equality, not a range, so elapsed values stepping past that mark never trigger the reset.
     */
    fun check(elapsed: Long) {
        // Fires once, exactly 20 delay steps before the end.
        if (elapsed == endTime - delay * 20L) fragment.viewModel().resetBreathe()
    }
}
