/*
 * Passes each received activity points info straight to the fragment's updateProgress.
 */
package com.dradario.relax.todayfeature.presentation

internal class ZenPointsLambda(private val fragment: TodayFragment) : (ActivityPointsInfo) -> Unit {
    override fun invoke(zenPoints: ActivityPointsInfo) = fragment.updateProgress(zenPoints)

}
