/*
 * No-argument function object that restarts breathing on the fragment.
 */
package com.dradario.relax.meditatefeature.presentation.breathe

internal class FragmentActionLambda(
    private val fragment: BreatheFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.restartBreathe()
    }

}
