/*
 * Keeps only module results without an error, so ConfigLogConsumer receives successful configs
 * only.
 */
package com.dradario.custompromos.async

import com.dradario.custompromos.manager.module.ModuleData
import io.reactivex.functions.Predicate

internal object ModuleNotEmptyPredicate : Predicate<ModuleData<*>> {

    @Throws(Exception::class)
    override fun test(moduleData: ModuleData<*>): Boolean {
        return !moduleData.hasError()
    }
}
