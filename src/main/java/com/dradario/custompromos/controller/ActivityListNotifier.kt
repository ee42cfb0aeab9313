/*
 * Passes one activity to each listener in list order, so a single Consumer can stand in for
 * several.
 */
package com.dradario.custompromos.controller

import android.app.Activity
import io.reactivex.functions.Consumer

internal class ActivityListNotifier<T : Activity>(private val listeners: List<Consumer<Activity>>) :
    Consumer<T> {
    override fun accept(activity: T) {
        listeners.forEach { it.accept(activity) }
    }
}
