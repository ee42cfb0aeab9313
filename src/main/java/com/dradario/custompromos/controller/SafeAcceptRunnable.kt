/*
 * Runs one consumer on the activity held by the parent's state. It does nothing once that
 * reference is cleared, and logs any Exception instead of rethrowing it.
 */
package com.dradario.custompromos.controller

import android.app.Activity
import io.reactivex.functions.Consumer

internal class SafeAcceptRunnable(private val parent: ActivityConsumerFunction, private val consumer: Consumer<Activity>) : Runnable {
    override fun run() {
        val activity = parent.state.activityRef.get() ?: return
        val logger = parent.parent.owner.logger

        try {
            consumer.accept(activity)
        } catch (e: Exception) {
            logger.logException("CONSUMER", e)
        }
    }
}
