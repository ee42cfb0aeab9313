/*
 * Acts on a value by ordinal: 0 binds the visibility helper and shows constraints only when the
 * Boolean is true and full mode is on, 1 launches a VisibilityChange, and any other ordinal
 * throws.
 */
package com.dradario.relax.todayfeature.presentation

class VisibilityObserver(private val ordinal: Int, private val fragment: TodayFragment): (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (ordinal) {
            0 -> {
                val visible = arg as Boolean
                val shouldShow = visible && fragment.isFullMode
                if (shouldShow) {
                    fragment.view?.let { fragment.visibilityHelper.bind(it) }
                }
                fragment.updateConstraintVisibility(shouldShow)
            }
            1 -> fragment.launchInCreated(VisibilityChange(arg as Boolean))
            else -> { throw NullPointerException(); }
        }
    }
}
