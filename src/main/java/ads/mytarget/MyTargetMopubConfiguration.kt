/*
 * Points MoPub at the myTarget rewarded-video class with no extra settings, and forwards GDPR
 * changes to the SDK.
 */
package ads.mytarget

import com.dradario.mopub.rewarded.MoPubSettings
import com.mopub.mobileads.MyTargetMopubCustomEventRewardedVideo
import com.my.target.common.c

/**
 * MoPub Rewarded Videos configuration for myTarget SDK
 */
object MyTargetMopubConfiguration : MoPubSettings {
    override fun getConfiguration(): Map<String, String> = emptyMap()
    override fun getRewardedVideoClassName(): String = MyTargetMopubCustomEventRewardedVideo::class.java.name

    /**
     * The flag is passed through unchanged to c.c.
     */
    override fun onGdprStatusChanged(enabled: Boolean) {
        c.c(enabled)
    }
}
