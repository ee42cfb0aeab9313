/*
 * Logs the source of each successfully parsed config and, when it came from the network, stores it
 * through the host's network layer under the default config path. ConfigManager subscribes it on
 * the io scheduler after filtering out results with errors.
 */
package com.dradario.custompromos.async

import com.dradario.custompromos.loader.ConfigResponse
import com.dradario.custompromos.logging2.Logger
import com.dradario.custompromos.manager.module.ModuleData
import io.reactivex.functions.Consumer

internal class ConfigLogConsumer(
    private val owner: ConfigManager,
    private val logger: Logger
) : Consumer<ModuleData<*>?> {

    @Throws(Exception::class)
    override fun accept(moduleData: ModuleData<*>?) {
        val config = moduleData!!.config
        val source = config.source
        logger.debug(
            TAG, """
            Config received and parsed. Source: $source
            """.trimIndent()
        )
        if (source == ConfigResponse.Source.NETWORK) {
            logger.debug(
                TAG,
                "Caching remote config. Json: " + moduleData.config.json
            )
            val netBridge = owner.appComponent.networkLayer
            // Only network-sourced configs are written here, so a config that was itself read from
            // cache or defaults is never written back.
            netBridge.put(owner.defaultConfigPath, moduleData.config)
        }
    }

    companion object {
        private const val TAG = "ConfigManager"
    }
}
