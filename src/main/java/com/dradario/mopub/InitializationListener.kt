/*
 * Runs once MoPub finishes initializing. It registers lifecycle forwarding, starts the trackers,
 * subscribes consent relaying to the networks, runs the caller's callback, and may then load the
 * consent dialog. The callback runs before any dialog load, so it does not wait for the user's
 * consent choice.
 */
package com.dradario.mopub

import android.app.Application
import android.content.Context
import com.dradario.android.advt.config.AdConfig
import com.mopub.common.MoPub
import com.mopub.common.SdkInitializationListener
import com.mopub.common.logging.MoPubLog

internal class InitializationListener(
        private val context: Context,
        private val sdk: MopubSdk,
        adConfig: AdConfig,
        private val function: (() -> Unit)?
) : SdkInitializationListener {

    override fun onInitializationFinished() {
        val application: Application = context.applicationContext as Application
        application.registerActivityLifecycleCallbacks(LifecycleCallbacks())
        sdk.startTrackers(application)

        val manager = MoPub.getPersonalInformationManager()
        manager?.subscribeConsentStatusChangeListener(ConsentChangeListener(sdk))
        function?.invoke()

        // consentDialogEnabled stays true unless disableConsentDialog was called before the SDK
        // was initialized. The dialog loads only when MoPub says one is needed, and its handler
        // gets no listener.
        if (sdk.consentDialogEnabled) {
            if (!MoPub.isSdkInitialized()) {
                MoPubLog.w("Cannot show consent dialog, Mopub Sdk hasn't been inited yet")
            } else {
                val infoManager = MoPub.getPersonalInformationManager()
                if (infoManager == null) {
                    MoPubLog.w("Cannot show consent dialog, PersonalInfoManager is null")
                } else {
                    if (infoManager.shouldShowConsentDialog()) {
                        infoManager.loadConsentDialog(ConsentDialogHandler(null, infoManager))
                    }
                }
            }
        }
    }
}
