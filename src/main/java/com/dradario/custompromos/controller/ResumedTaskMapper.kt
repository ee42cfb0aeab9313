/*
 * For each activity state, it maps activityTasks through an ActivityConsumerFunction built from
 * this mapper and that state. It keeps only the first mapped item, which gives an empty Maybe if
 * the stream completes without items.
 */
package com.dradario.custompromos.controller

import com.dradario.custompromos.rxbinding.ActivityState
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.functions.Function

@Suppress("UNCHECKED_CAST")
internal class ResumedTaskMapper<T, R>(
    val owner: PromoController2,
    private val activityTasks: Observable<T>
) : Function<ActivityState, Maybe<R>> {

    override fun apply(activityState: ActivityState): Maybe<R> {
        return activityTasks
            .map(ActivityConsumerFunction(this, activityState) as Function<T, R>)
            .firstElement()
    }

}
