/*
 * Passes only RESUMED and PAUSED states, so the controller's state subject always holds the latest
 * resume or pause.
 */
package com.dradario.custompromos.controller

import com.dradario.custompromos.rxbinding.ActivityState
import com.dradario.custompromos.rxbinding.ActivityState.State
import io.reactivex.functions.Predicate

internal object ResumedOrPausedPredicate : Predicate<ActivityState> {
    override fun test(state: ActivityState): Boolean {
        return state.state == State.RESUMED || state.state == State.PAUSED
    }
}
