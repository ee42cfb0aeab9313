/*
 * Refreshing runs only the view model's everyday chat check.
 */
package com.dradario.relax.todayfeature.presentation

internal suspend inline fun TodayViewModel.refreshRoutine() {
    checkEverydayChat()
}
