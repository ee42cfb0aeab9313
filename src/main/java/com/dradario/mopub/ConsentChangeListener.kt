/*
 * Relays MoPub consent changes to every network registered on the owning MopubSdk. It logs the new
 * status and passes on only whether personal data may be collected.
 */
package com.dradario.mopub

import com.mopub.common.logging.MoPubLog
import com.mopub.common.privacy.ConsentStatus
import com.mopub.common.privacy.ConsentStatusChangeListener

internal class ConsentChangeListener(
        private val owner: MopubSdk
) : ConsentStatusChangeListener {
    override fun onConsentStateChange(
            oldConsentStatus: ConsentStatus,
            newConsentStatus: ConsentStatus,
            canCollectPersonalInformation: Boolean
    ) {
        MoPubLog.d("Consent: " + newConsentStatus.name)
        for (network in owner.networks) {
            network.onGdprStatusChanged(canCollectPersonalInformation)
        }
    }
}
