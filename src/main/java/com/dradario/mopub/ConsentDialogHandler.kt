/*
 * Reacts to a consent dialog load. When it loads, this notifies the optional listener and shows
 * the dialog. When it fails, this reports LOADING_ERROR and logs the MoPub error code.
 */
package com.dradario.mopub

import com.dradario.mopub.MopubSdk.DialogListener
import com.dradario.mopub.MopubSdk.Reason
import com.mopub.common.logging.MoPubLog
import com.mopub.common.privacy.ConsentDialogListener
import com.mopub.common.privacy.PersonalInfoManager
import com.mopub.mobileads.MoPubErrorCode

class ConsentDialogHandler internal constructor(
        private val listener: DialogListener?,
        private val infoManager: PersonalInfoManager
) : ConsentDialogListener {

    override fun onConsentDialogLoaded() {
        // The listener hears onShown before showConsentDialog is called.
        listener?.onShown()
        infoManager.showConsentDialog()
    }

    override fun onConsentDialogLoadFailed(moPubErrorCode: MoPubErrorCode) {
        listener?.onError(Reason.LOADING_ERROR)
        MoPubLog.w("Consent dialog failed to load with error code = $moPubErrorCode")
    }
}
