/*
 * Supplies MoPub rewarded-video settings: an empty configuration map, a GDPR callback that does
 * nothing, and the Facebook rewarded-video adapter's class name.
 */
package app.ads.mopub

import com.dradario.mopub.rewarded.MoPubSettings
import com.mopub.mobileads.FacebookRewardedVideo

object MopubConfig : MoPubSettings {

    override fun getConfiguration(): Map<String, String> = mapOf()

    private val rewardedVideoClassName: String = FacebookRewardedVideo::class.java.name

    override fun onGdprStatusChanged(isGdprApplies: Boolean) {
    }

    override fun getRewardedVideoClassName(): String = rewardedVideoClassName
}
