/*
 * Passes only DESTROYED states whose activity is still referenced. PromoController2 sends these
 * states to InterstitialStateConsumer.
 */
package com.dradario.custompromos.controller

import com.dradario.custompromos.rxbinding.ActivityState
import com.dradario.custompromos.rxbinding.ActivityState.State
import io.reactivex.functions.Predicate

internal object DestroyedActivityPredicate : Predicate<ActivityState> {
    override fun test(state: ActivityState): Boolean {
        return state.activityRef.get() != null && state.state == State.DESTROYED
    }
}
