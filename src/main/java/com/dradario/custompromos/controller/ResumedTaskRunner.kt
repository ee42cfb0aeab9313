/*
 * Logs through the owner, then runs each received task synchronously on the calling thread.
 */
package com.dradario.custompromos.controller

import io.reactivex.functions.Consumer

internal class ResumedTaskRunner<T : Runnable>(private val owner: PromoController2) : Consumer<T> {

    override fun accept(task: T) {
        owner.logInfo("onAppActivityResumed. Executing activity task")
        task.run()
    }

}
