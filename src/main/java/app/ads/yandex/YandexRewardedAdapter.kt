/*
 * Supplies MoPub rewarded-video settings for Yandex: an empty configuration map and the adapter's
 * fully qualified class name, and it forwards each consent change to the Yandex SDK.
 */
package app.ads.yandex

import com.dradario.mopub.rewarded.MoPubSettings
import com.mopub.mobileads.YandexRewarded
import com.yandex.mobile.ads.MobileAds

object YandexRewardedAdapter : MoPubSettings {

    override fun getConfiguration(): Map<String, String> = emptyMap()

    override fun getRewardedVideoClassName(): String = YandexRewarded::class.java.name

    override fun onGdprStatusChanged(consent: Boolean) {
        MobileAds.setUserConsent(consent)
    }
}
