/*
 * Sets the adapter's profile hint flag to the value fixed at construction.
 */
package com.dradario.relax.todayfeature.presentation

internal class ProfileHintLambda(private val show: Boolean) : (TodayItemsAdapter) -> Unit {
    override fun invoke(adapter: TodayItemsAdapter) {
        adapter.updateState(showProfileHint = show)
    }

}
