/*
 * Wraps a list of activity consumers in one ActivityListNotifier, so setConfig's `map` turns each
 * event's task list into a single object.
 */
package com.dradario.custompromos.controller

import android.app.Activity
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

internal object ConsumerCombiner : Function<List<Consumer<Activity>>, ActivityListNotifier<Activity>> {
    override fun apply(tasks: List<Consumer<Activity>>): ActivityListNotifier<Activity> = ActivityListNotifier(tasks)
}
