/*
 * Wraps a fixed action index and a BreatheFragment as a no-argument function, so one class can
 * serve as the click callback for any of the fragment's five handlers, chosen by indexes 0 to 4.
 */
package com.dradario.relax.meditatefeature.presentation.breathe

// Runs one of the fragment's actions, picked by index.
internal class BreatheFragmentAction(
    private val actionIndex: Int,
    private val fragment: BreatheFragment
) : () -> Unit {

    override fun invoke() {
        when (actionIndex) {
            0 -> fragment.onBackClick()
            1 -> fragment.onEmotionsClick()
            2 -> fragment.onStartClick()
            3 -> fragment.onRestartClick()
            4 -> fragment.onTimerClick()
            else -> throw NullPointerException()
        }
    }
}
