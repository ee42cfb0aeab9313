/*
 * Supplies MoPub rewarded-video settings that name the AppLovin rewarded video adapter class, pass
 * an empty configuration map and ignore GDPR status changes.
 */
package app.ads.config

import com.dradario.mopub.rewarded.MoPubSettings
import com.mopub.mobileads.AppLovinRewardedVideo

object AppLovinRewardedVideoConfig : MoPubSettings {
    override fun getConfiguration(): Map<String, String> = emptyMap()
    override fun getRewardedVideoClassName(): String = AppLovinRewardedVideo::class.java.name

    override fun onGdprStatusChanged(personalDataCollectionAllowed: Boolean) = Unit
}
