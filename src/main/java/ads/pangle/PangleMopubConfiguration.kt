/*
 * Points MoPub at the Pangle adapter class, passing the given ID under app_id; GDPR status changes
 * are ignored.
 */
package ads.pangle

import com.dradario.mopub.rewarded.MoPubSettings
import com.mopub.mobileads.PangleAdapterConfiguration

class PangleMopubConfiguration(private val id: String) : MoPubSettings {

    override fun getConfiguration(): Map<String, String> = mapOf("app_id" to id)
    override fun getRewardedVideoClassName(): String = (PangleAdapterConfiguration::class.java.name)

    override fun onGdprStatusChanged(enabled: Boolean) = Unit
}
