/*
 * Supplies MoPub rewarded-video settings for Tapjoy: an empty configuration map, the adapter's
 * simple class name, and a consent callback that does nothing.
 */
package app.ads.tapjoy

import com.dradario.mopub.rewarded.MoPubSettings
import com.mopub.mobileads.TapjoyRewardedVideo

object TapjoyRewardedAdapter : MoPubSettings {

    override fun getConfiguration(): Map<String, String> = emptyMap()

    override fun getRewardedVideoClassName(): String = TapjoyRewardedVideo::class.java.simpleName

    override fun onGdprStatusChanged(consent: Boolean) = Unit
}
