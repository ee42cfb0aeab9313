/*
 * Collects networks and trackers, then initializes MoPub once with an ad unit id taken from the
 * AdConfig. addNetworks and disableConsentDialog have effect only before MoPub reports it is
 * initialized. The context is held weakly, so initialize does nothing if the context has been
 * collected.
 */
package com.dradario.mopub

import android.app.Application
import android.content.Context
import com.dradario.android.advt.AdvtType
import com.dradario.android.advt.config.AdConfig
import com.dradario.mopub.rewarded.MoPubSettings
import com.mopub.common.MoPub
import com.mopub.common.SdkConfiguration
import com.mopub.common.logging.MoPubLog
import java.lang.ref.WeakReference

open class MopubSdk(context: Context) {

    private val contextRef = WeakReference(context)
    private var trackers = mutableSetOf<MoPubInitializer>()
    internal val networks = mutableSetOf<MoPubSettings>()
    internal var consentDialogEnabled = true

    fun addTracker(tracker: MoPubInitializer) = apply {
        trackers.add(tracker)
    }

    /**
     * Networks passed after MoPub is initialized are dropped without notice. Duplicates collapse
     * in the set.
     */
    fun addNetworks(vararg networks: MoPubSettings) = apply {
        for (network in networks) {
            if (MoPub.isSdkInitialized()) continue
            this.networks.add(network)
        }
    }

    fun initialize(adConfig: AdConfig, function: (() -> Unit)?) {
        // A repeat call skips setup but still runs the callback at once, so callers get it on both
        // paths.
        if (MoPub.isSdkInitialized()) {
            MoPubLog.w("No need to initialize MopubSdk twice")
            function?.invoke()
            return
        }
        contextRef.get()?.let { context ->

            val type = AdvtType.values().find { adConfig.getConfig(it).id.isNotEmpty() }
            val adUnitId = when {
                type != null -> adConfig.getConfig(type).id
                adConfig.nativeBannerConfig.id.isNotEmpty() -> adConfig.nativeBannerConfig.id
                else -> adConfig.appId
            }

            val builder = SdkConfiguration.Builder(adUnitId).withMediationSettings()
            // Each network is registered by its rewarded class name. Its configuration is added
            // only when it is non-empty.
            for (network in networks) {
                builder.withAdditionalNetwork(network.rewardedVideoClassName)
                val configuration: Map<String, String> = network.configuration
                if (configuration.isNotEmpty()) {
                    builder.withMediatedNetworkConfiguration(network.rewardedVideoClassName, configuration)
                }
            }
            MoPub.initializeSdk(context, builder.build(), InitializationListener(context, this, adConfig, function))
        }
    }

    internal fun startTrackers(application: Application) {
        for (tracker in trackers) {
            tracker.initialize(application)
        }
    }

    fun disableConsentDialog() = apply {
        if (!MoPub.isSdkInitialized()) {
            consentDialogEnabled = false
        }
    }

    interface DialogListener {
        fun onError(reason: Reason)
        fun onShown()
    }

    enum class Reason(val message: String) {
        MOPUB_NOT_INITED("Mopub Sdk hasn't been inited yet"),
        PERSONAL_MANAGER_IS_NULL("PersonalInfoManager is null"),
        LOADING_ERROR("Failed to load with some error"),
        NO_NEED("No need to show dialog")
    }
}
