/*
 * Supplies MoPub rewarded-video settings for Unity: an empty configuration map, the adapter's
 * fully qualified class name, and a consent callback that does nothing.
 */
package app.ads.unity

import com.dradario.mopub.rewarded.MoPubSettings
import com.mopub.mobileads.UnityRewardedVideo

object UnityRewardedAdapter : MoPubSettings {

    override fun getConfiguration(): Map<String, String> = emptyMap()

    override fun getRewardedVideoClassName(): String = UnityRewardedVideo::class.java.name

    override fun onGdprStatusChanged(consent: Boolean) = Unit
}
