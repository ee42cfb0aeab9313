/*
 * Passes only RESUMED states. setConfig takes the first such state to decide when the promo tasks
 * run.
 */
package com.dradario.custompromos.controller

import com.dradario.custompromos.rxbinding.ActivityState
import com.dradario.custompromos.rxbinding.ActivityState.State
import io.reactivex.functions.Predicate

internal object ResumedPredicate : Predicate<ActivityState> {
    override fun test(state: ActivityState): Boolean {
        return state.state == State.RESUMED
    }
}
