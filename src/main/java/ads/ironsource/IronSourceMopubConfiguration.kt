/*
 * Points MoPub at the IronSource rewarded-video class with no extra configuration; GDPR changes
 * are ignored.
 */
package ads.ironsource

import com.dradario.mopub.rewarded.MoPubSettings
import com.mopub.mobileads.IronSourceRewardedVideo

object IronSourceMopubConfiguration : MoPubSettings {
    override fun getConfiguration(): Map<String, String> = emptyMap()
    override fun getRewardedVideoClassName(): String = IronSourceRewardedVideo::class.java.name

    override fun onGdprStatusChanged(enabled: Boolean) = Unit
}
