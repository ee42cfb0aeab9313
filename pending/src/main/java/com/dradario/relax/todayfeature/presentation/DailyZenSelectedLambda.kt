/*
 * Forwards a selected meditation item into the Today adapter state as its daily zen entry.
 */
package com.dradario.relax.todayfeature.presentation

import com.dradario.relax.meditate.model.MeditationItem

internal class DailyZenSelectedLambda(private val fragment: TodayFragment) : (MeditationItem) -> Unit {
    override fun invoke(item: MeditationItem) {
        fragment.launchInCreated { adapter -> adapter.updateState(dailyZen = item) }
    }

}
