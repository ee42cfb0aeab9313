/*
 * Logs each emitted set of SKUs as one array-formatted debug line, using one shared instance as
 * subscriber.
 */
package com.dradario.relax.billing.sync

import app.log.DebugLog
import io.reactivex.functions.Consumer
import java.util.Arrays

class SkuLogger : Consumer<Set<String>> {
    override fun accept(skus: Set<String>) {
        DebugLog.log(Arrays.toString(skus.toTypedArray()))
    }

    companion object {
        @JvmStatic
        val instance = SkuLogger()
    }
}
