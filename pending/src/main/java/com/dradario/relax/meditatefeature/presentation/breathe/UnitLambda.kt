/*
 * Function object that calls the fragment's onFinished for each Unit it receives.
 */
package com.dradario.relax.meditatefeature.presentation.breathe

internal class UnitLambda(
    private val fragment: BreatheFragment,
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        fragment.onFinished()
    }
}
