/*
 * Supplies MoPub with InMobi settings: the rewarded custom-event class name to register, no extra
 * mediation configuration, and consent changes written into InMobi's consent dictionary.
 */
package com.dradario.inmobi

import com.dradario.mopub.rewarded.MoPubSettings
import com.mopub.mobileads.InMobiGDPR
import com.mopub.mobileads.InMobiRewardedCustomEvent

object InMobiNetwork : MoPubSettings {

    override fun getRewardedVideoClassName(): String = InMobiRewardedCustomEvent::class.java.name

    override fun getConfiguration(): Map<String, String> = emptyMap()

    override fun onGdprStatusChanged(canCollectUserData: Boolean) {
        InMobiGDPR.getGDPRConsentDictionary()?.put("gdpr_consent_available", canCollectUserData)
    }

}
