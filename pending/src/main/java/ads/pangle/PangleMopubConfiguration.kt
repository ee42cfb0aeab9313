package ads.pangle

import com.dradario.mopub.rewarded.MoPubSettings
import com.mopub.mobileads.PangleAdapterConfiguration

class PangleMopubConfiguration(id: String) : MoPubSettings {

    /**
     * The single entry maps "app_id" to the id given at construction; GDPR changes are ignored.
     */
    override val configuration: Map<String, String> = mapOf("app_id" to id)
    override val rewardedVideoClassName: String = (PangleAdapterConfiguration::class.java.name)

    override fun onGdprStatusChanged(enabled: Boolean) = Unit
}
