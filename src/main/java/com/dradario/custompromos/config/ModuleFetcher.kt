/*
 * Maps a config load result to a one-item observable of the module for the given class, typed by
 * the caller as T.
 */
package com.dradario.custompromos.config

import com.dradario.custompromos.exceptions.ModuleNotFoundException
import com.dradario.custompromos.loader.ConfigLoadResult
import io.reactivex.Observable
import com.dradario.custompromos.manager.module.AbstractModule
import io.reactivex.functions.Function

@Suppress("UNCHECKED_CAST")
internal class ModuleFetcher<T>(
    private val controller: ConfigHelper,
    private val clazz: Class<*>
) : Function<ConfigLoadResult, Observable<T>> {

    override fun apply(configLoadResult: ConfigLoadResult): Observable<T> {
        return when {
            configLoadResult.wasConfigLoadedAndParsed -> {
                try {
                    // Nothing checks that clazz matches T, so each caller pairs them, e.g.
                    // CampaignModule with PromoController; a missing module becomes an error item,
                    // and a result that was not loaded and parsed gives IllegalStateException.
                    val module = controller.configManager.getModule(clazz as Class<AbstractModule<*, T, *>>)
                    Observable.just(module)
                } catch (e: ModuleNotFoundException) {
                    Observable.error(e)
                }
            }

            else -> Observable.error(IllegalStateException("ModulesPipe broken, see logs for details"))
        }
    }
}
