package app.ads.config

import com.dradario.mopub.rewarded.MoPubSettings
import com.mopub.mobileads.AppLovinRewardedVideo

object AppLovinRewardedVideoConfig : MoPubSettings {
    override val configuration: Map<String, String> get() = emptyMap()
    override val rewardedVideoClassName: String
        get() = AppLovinRewardedVideo::class.java.name

    override fun onGdprStatusChanged(personalDataCollectionAllowed: Boolean) = Unit
}
