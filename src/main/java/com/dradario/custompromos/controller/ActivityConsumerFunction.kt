/*
 * Turns each activity consumer into a SafeAcceptRunnable that keeps this function, so the runnable
 * can later read the activity from `state` and reach the logger through `parent`.
 */
package com.dradario.custompromos.controller

import android.app.Activity
import com.dradario.custompromos.rxbinding.ActivityState
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

internal class ActivityConsumerFunction(val parent: ResumedTaskMapper<*, *>, val state: ActivityState) : Function<Consumer<Activity>, Runnable> {
    override fun apply(consumer: Consumer<Activity>): Runnable = SafeAcceptRunnable(this, consumer)
}
