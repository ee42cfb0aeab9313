/*
 * Base for config loaders: loadConfig passes the subclass's url and timeout to its
 * fetchRemoteConfig, which answers through the listener. Subclasses also supply the cached and
 * default configs. The id and version can be changed only through setConfigInfo.
 */
package com.dradario.custompromos.loader

abstract class ConfigLoader {

    abstract val timeout: Long

    protected abstract val url: String

    protected var configId: String? = null
        private set

    protected var configVersion: String? = null
        private set

    fun setConfigInfo(id: String, version: String) {
        this.configId = id
        this.configVersion = version
    }

    protected abstract fun fetchRemoteConfig(url: String, timeout: Long, listener: LoaderCallback)

    abstract fun loadCachedConfig(): ConfigResponse

    abstract fun getDefaultConfig(): ConfigResponse

    fun loadConfig(listener: LoaderCallback) {
        fetchRemoteConfig(url, timeout, listener)
    }
}
