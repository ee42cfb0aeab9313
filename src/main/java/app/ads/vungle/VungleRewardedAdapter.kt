/*
 * Supplies MoPub rewarded-video settings for Vungle: an empty configuration map, the adapter's
 * fully qualified class name, and a consent callback that does nothing.
 */
package app.ads.vungle

import com.dradario.mopub.rewarded.MoPubSettings
import com.mopub.mobileads.VungleRewardedVideo

object VungleRewardedAdapter : MoPubSettings {

    override fun getConfiguration(): Map<String, String> = emptyMap()

    override fun getRewardedVideoClassName(): String = VungleRewardedVideo::class.java.name

    override fun onGdprStatusChanged(consent: Boolean) = Unit
}
