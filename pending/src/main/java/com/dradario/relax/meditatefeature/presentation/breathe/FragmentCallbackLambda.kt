/*
 * No-argument function object that starts a session through the fragment's view model.
 */
package com.dradario.relax.meditatefeature.presentation.breathe

internal class FragmentCallbackLambda(
    private val fragment: BreatheFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.startSession()
    }
}
