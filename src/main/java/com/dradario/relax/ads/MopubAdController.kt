/*
 * Shows Mopub ads for an activity through an AdvtManager, acting as a PromoController. showPromo
 * builds an ad config from the remote feature. If that config is not ready, it uses ids bundled in
 * resources. It then registers and loads the rewarded video if enabled, initializes the shared
 * SDK, and configures the manager. The adShown flag makes this a one-time setup per controller.
 * The lifecycle methods forward pause, resume and destroy to the manager.
 */
package com.dradario.relax.ads

import android.app.Activity
import com.dradario.advt.promo.feature.AdConfigFeature
import com.dradario.advt.promo.feature.mapper.AdConfigMapper
import com.dradario.android.advt.AdvtManager
import com.dradario.android.advt.AdvtType
import com.dradario.android.advt.config.AdConfig
import com.dradario.android.advt.config.AdUnitConfig
import com.dradario.android.advt.config.InterstitialConfig
import com.dradario.custompromos.KeyProvider
import com.dradario.mopub.rewarded.MopubRewardedVideo
import com.dradario.relax.core.promo.MopubInitializeData
import com.dradario.relax.core.promo.PromoController
import debug.log.DebugLog
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class MopubAdController(private val activity: Activity, private val advtManager: AdvtManager) : PromoController {

    /**
     * Becomes true only after SDK initialization succeeds; a failure leaves it false so the next
     * call repeats the whole setup.
     */
    private var adShown: Boolean = false

    /**
     * Created on first access without synchronization and reused for every later registration and
     * load.
     */
    private val rewardedAd: MopubRewardedVideo by lazy(LazyThreadSafetyMode.NONE) {
        MopubRewardedVideo(activity)
            .also { it.isLoaded = true }
    }

    override suspend fun showPromo(keyProvider: KeyProvider, adUnitId: String, initData: MopubInitializeData) {
        if (adShown) return

        val feature = keyProvider as AdConfigFeature
        val adConfig = try {
            // Reading an unassigned lateinit property during mapping throws
            // UninitializedPropertyAccessException, which selects the fallback below.
            AdConfigMapper().transform(feature)
        } catch (e: UninitializedPropertyAccessException) {
            // Remote config is not ready: build one from the ad unit ids bundled in resources
            val bannerId = activity.getString(R.string.ad_banner_id)
            val rewardedId = activity.getString(R.string.ad_rewarded_id)
            // The fallback enables only banner and rewarded video; interstitial and native banner
            // get empty ids and are disabled.
            AdConfig(
                appId = rewardedId,
                bannerConfig = AdUnitConfig(
                    bannerId,
                    true
                ),
                interstitialConfig = InterstitialConfig(AdUnitConfig("", false).id),
                rewardedVideoConfig = AdUnitConfig(
                    rewardedId,
                    true
                ),
                nativeBannerConfig = AdUnitConfig("", false)
            )
        }

        // Loading uses the adUnitId argument, not the rewarded id stored in adConfig.
        if (adConfig.getConfig(AdvtType.REWARDED_VIDEO).isEnabled) {
            advtManager.addAdvt(rewardedAd)
            advtManager.loadWithReason(rewardedAd.type, adUnitId, null)
        }

        // On failure the error is only logged; the manager is not configured and adShown stays
        // false.
        MopubSdkHolder.initialize(activity, adConfig, initData).fold(onSuccess = {
            advtManager.configure(adConfig)
            adShown = true
        }, onFailure = {
            DebugLog.logError(it)
        })
    }

    override fun destroy() {
        advtManager.release()
    }

    override fun onPause() {
        advtManager.pause()
    }

    override fun onResume() {
        advtManager.resume(activity)
    }

}
