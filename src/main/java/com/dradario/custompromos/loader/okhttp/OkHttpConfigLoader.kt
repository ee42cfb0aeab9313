/*
 * Loads the config over HTTP, falling back to a stored copy or a bundled asset. fetchRemoteConfig
 * first checks connectivity. With no connection it answers the listener from cache or default at
 * once. Otherwise it builds a POST on an io thread, adding an ETag if one is stored, runs it
 * through a fresh OkHttpClient, maps the result, and delivers it on the main thread. The asset
 * path also serves as the cache key.
 */
package com.dradario.custompromos.loader.okhttp

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import com.dradario.custompromos.analytics.events.ConfigAnalytics
import com.dradario.custompromos.loader.ConfigLoader
import com.dradario.custompromos.loader.ConfigRequestDataProvider
import com.dradario.custompromos.loader.ConfigResponse
import com.dradario.custompromos.loader.LoaderCallback
import com.dradario.custompromos.loader.etag.EtagStorage
import com.dradario.custompromos.loader.okhttp.rx.HttpRequestObservable
import com.dradario.custompromos.loader.okhttp.rx.RawResponse
import com.dradario.custompromos.logging2.Logger
import com.dradario.custompromos.session.DeviceInfo
import com.dradario.custompromos.cache.KeyValueStorage
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit

internal class OkHttpConfigLoader(
    private val context: Context,
    private val jsonParser: Json,
    private val deviceInfoResolver: DeviceInfo,
    private val configAssetFilePath: String,
    override val timeout: Long,
    private val cache: KeyValueStorage,
    private val etagStore: EtagStorage,
    private val logger: Logger,
    override val url: String,
    private val configRequestDataProvider: ConfigRequestDataProvider,
    private val configAnalyticsSender: ConfigAnalytics
) : ConfigLoader() {

    // Turns a raw HTTP result into a config response, failing on non-2xx codes
    private object LoaderResultMapper : Function<RawResponse, ConfigResponse> {

        /**
         * Accepts codes 200 through 299 inclusive. Anything else, such as a 304, throws, which
         * sends the chain to its error handler and so to the cached or default config.
         */
        override fun apply(loaderResult: RawResponse): ConfigResponse {
            val responseCode = loaderResult.code
            if (responseCode !in HTTP_SUCCESSFUL_RANGE_START..HTTP_SUCCESSFUL_RANGE_END) {
                throw IllegalStateException("Failed to load remote config. Error code: ${responseCode}")
            }

            return ConfigResponse.fromNetwork(
                loaderResult.headers,
                loaderResult.body
            )
        }

        private const val HTTP_SUCCESSFUL_RANGE_START = 200
        private const val HTTP_SUCCESSFUL_RANGE_END = 299
    }

    /**
     * Uses the stored response under the asset path unless it is absent or failed, and tags it
     * with source CACHE; otherwise it reads the bundled asset.
     */
    override fun loadCachedConfig(): ConfigResponse {
        val cachedResponse = cache.get(configAssetFilePath, ConfigResponse::class.java)

        return if (cachedResponse != null && !cachedResponse.isFailed()) {
            logger.debug(TAG, "Getting config from cache")
            cachedResponse.withSource(ConfigResponse.Source.CACHE)
        } else {
            logger.debug(TAG, "Cached config not found, getting default config")
            getDefaultConfig()
        }
    }

    override fun getDefaultConfig(): ConfigResponse {
        // Reads the asset line by line and re-appends a newline after each line, so a file without
        // a trailing newline gains one. use closes the reader even if reading fails, and an
        // IOException yields empty text.
        val json = try {
            val stream = context.assets.open(configAssetFilePath)
            val reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
            val builder = StringBuilder()
            reader.use {
                while (true) {
                    val line = it.readLine() ?: break
                    builder.append(line)
                    builder.append('\n')
                }
            }
            builder.toString()
        } catch (ex: IOException) {
            ""
        }

        return ConfigResponse.fromDefault(json)
    }

    @SuppressLint("CheckResult")
    override fun fetchRemoteConfig(url: String, timeout: Long, listener: LoaderCallback) {
        // Sent before the connectivity check, so the offline branch reports a start too; both
        // branches follow it with a completed event carrying null or an error description.
        getAnalyticsSender().sendDownloadStarted()

        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = manager.activeNetworkInfo
        // With no active or connected network, the listener is answered synchronously on the
        // calling thread, before the completed event is sent.
        if (networkInfo == null || !networkInfo.isConnected) {
            logDebug("No network connection. Trying to use cached or default config response")
            loadCachedOrDefault(listener)
            getAnalyticsSender().sendDownloadCompleted(errorDescription = "network is not available")
        } else {
            // subscribeOn(io) runs buildRequest, the client setup and the call off the main
            // thread, and observeOn moves both callbacks to the main thread. firstElement keeps
            // only the first emitted response.
            Single.fromCallable { buildRequest() }
                .flatMapObservable { request ->
                    val userAgent = getUserAgent()
                    // Builds a new client for each fetch, with the timeout applied in seconds to
                    // connect, read and write; for example, a timeout of 10 allows up to 10 s for
                    // each phase.
                    val httpClient = OkHttpClient().newBuilder()
                        .connectTimeout(timeout, TimeUnit.SECONDS)
                        .readTimeout(timeout, TimeUnit.SECONDS)
                        .writeTimeout(timeout, TimeUnit.SECONDS)
                        .addInterceptor(UserAgentInterceptor(userAgent))
                        .build()

                    HttpRequestObservable.defer(request, httpClient)
                }
                .firstElement()
                .map(LoaderResultMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ config ->
                    getAnalyticsSender().sendDownloadCompleted(errorDescription = null)
                    handleRemoteResponse(config, listener)
                }, { loadError ->
                    logError(loadError)
                    getAnalyticsSender().sendDownloadCompleted(errorDescription = "errorMessage: ${loadError.message}")
                    // A failure, including a non-2xx code rejected by LoaderResultMapper, falls
                    // back to the cached or default config.
                    loadCachedOrDefaultOnError(listener)
                })
        }
    }

    private fun getAnalyticsSender(): ConfigAnalytics = configAnalyticsSender

    private fun getUserAgent(): String {
        // Joins the system http.agent with the config id and version, giving for example A/x/1.
        // Before setConfigInfo, the id and version appear as null in the text, and a missing agent
        // leaves an empty prefix.
        return System.getProperty("http.agent").orEmpty() + "/" + configId + "/" + configVersion
    }

    private fun loadCachedOrDefault(listener: LoaderCallback) {
        val configToUse = loadCachedConfig()

        // A failed fallback calls onStart instead of onResponse, so the listener receives no
        // config in that case.
        if (configToUse.isFailed()) {
            logDebug("Cached or default config has error")
            listener.onStart()
        } else {
            logDebug("Cached or default config received. Json: ${configToUse.getJson().toString()}")
            listener.onResponse(configToUse)
        }
    }

    private fun loadCachedOrDefaultOnError(listener: LoaderCallback) {
        loadCachedOrDefault(listener)
    }

    private fun logError(e: Throwable) {
        logger.logException(TAG, e)
    }

    private fun handleRemoteResponse(response: ConfigResponse, listener: LoaderCallback) {
        // A 2xx response can still fail its own check and then falls back to the cached or default
        // config. The completed event has already been sent without an error by then.
        if (response.isFailed()) {
            logDebug("Remote config has error. Trying to use cached or default config.")
            loadCachedOrDefault(listener)
        } else {
            logDebug("Remote config received. Json: ${response.getJson().toString()}")
            listener.onResponse(response)
        }
    }

    private fun buildRequest(): Request {
        val body = JsonRequestBody(jsonParser, configRequestDataProvider.getConfigRequestData())
        val builder = Request.Builder()
            .url(url)
            .post(body)

        logDebug("Making POST request to $url")
        // Logging the body calls toString, which serializes the entity once more here.
        logDebug("With request body: $body")

        val appId = deviceInfoResolver.getAppId()

        // ETags are keyed by app id; when one exists it is sent as If-None-Match.
        if (etagStore.hasEtag(appId)) {
            val etag = etagStore.getEtag(appId)
            logDebug("added ETag to request : $etag")
            builder.addHeader("If-None-Match", etag)
        }

        return builder.build()
    }

    private fun logDebug(msg: String) {
        logger.debug(TAG, msg)
    }

    companion object {
        private const val TAG = "OkHttpConfigLoader"
    }
}
