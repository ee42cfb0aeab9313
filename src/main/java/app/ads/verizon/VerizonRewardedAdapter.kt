/*
 * Supplies MoPub rewarded-video settings for Verizon: an empty configuration map, the adapter's
 * fully qualified class name, and a consent callback that does nothing.
 */
package app.ads.verizon

import com.dradario.mopub.rewarded.MoPubSettings
import com.mopub.mobileads.VerizonRewardedVideo

object VerizonRewardedAdapter : MoPubSettings {

    override fun getConfiguration(): Map<String, String> = emptyMap()

    override fun getRewardedVideoClassName(): String = VerizonRewardedVideo::class.java.name

    override fun onGdprStatusChanged(consent: Boolean) = Unit
}
