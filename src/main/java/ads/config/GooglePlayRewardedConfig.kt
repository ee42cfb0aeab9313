/*
 * Supplies MoPub rewarded-video settings for the Google Play Services adapter by reporting the
 * adapter's class name and no extra configuration, and it ignores GDPR changes.
 */
package ads.config

import com.dradario.mopub.rewarded.MoPubSettings
import com.mopub.mobileads.GooglePlayServicesRewardedVideo

object GooglePlayRewardedConfig: MoPubSettings {

    override fun onGdprStatusChanged(gdprStatus: Boolean) {
        // no-op
    }

    override fun getRewardedVideoClassName(): String {
        return className
    }

    override fun getConfiguration(): Map<String, String> {
        return emptyMap()
    }

    /**
     * Taken from the class reference, so renaming the adapter class updates this value.
     */
    private val className = GooglePlayServicesRewardedVideo::class.java.name
}
