/*
 * Logs the initial game's exit, with its progress sent as a string under "percent", and its
 * reaching 100 percent.
 */
package com.dradario.relax.playfeature.presentation.analytics

import analytics.core.Analyst

class InitialGameAnalytics(
    private val analyst: Analyst,
) {

    fun trackInitialGameExit(progress: Int) {
        analyst.logEvent("initial_game_exit", mapOf("percent" to progress.toString()))
    }

    fun trackInitialGame100Completed() {
        analyst.logEvent("initial_game_100_completed")
    }
}
