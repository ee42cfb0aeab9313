/*
 * No-argument function object that resets the fragment's timer to BreatheDefaults.DEFAULT_VALUE.
 */
package com.dradario.relax.meditatefeature.presentation.breathe

internal class FragmentDispatchLambda(
    private val fragment: BreatheFragment
) : () -> Unit {
    override fun invoke() {
        fragment.resetTimer(BreatheDefaults.DEFAULT_VALUE)
    }
}
