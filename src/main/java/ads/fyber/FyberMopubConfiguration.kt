/*
 * Supplies MoPub with the Fyber adapter class and the app ID under the key appID.
 */
package ads.fyber

import com.fyber.mediation.mopub.FyberAdapterConfiguration
import com.dradario.mopub.rewarded.MoPubSettings

class FyberMopubConfiguration(private val fyberAppId: String) : MoPubSettings {

    override fun getConfiguration(): Map<String, String> = mapOf("appID" to fyberAppId)
    override fun getRewardedVideoClassName(): String = FyberAdapterConfiguration::class.java.name

    /**
     * The enabled flag is not passed on; only d() is called.
     */
    override fun onGdprStatusChanged(enabled: Boolean) {
        FyberAdapterConfiguration.d()
    }
}
