/*
 * Hands incoming intents to a deep link provider and reacts to two results. An unlock flag grants
 * or resets a fake purchase tagged as coming from a dynamic link. A URI that matches the login
 * link records the install as coming from the web. The use cases are wrapped in Lazy, so each is
 * obtained only when its branch runs.
 */
package com.dradario.relax.presentation.dynamiclinks

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.dradario.relax.RelaxApplication
import com.dradario.relax.common.domain.usecase.FakePurchaseUseCase
import com.dradario.relax.common.domain.usecase.ResetFakePurchaseUseCase
import com.dradario.relax.common.domain.usecase.SaveInstalledFromWebUseCase
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.core.billing.FakePurchaseSource
import com.dradario.relax.utils.extensions.appScope
import dagger.Lazy
import debug.logging.DebugLog
import kotlinx.coroutines.launch
import sdk.core.deeplinks.dynamic.handler.DeepLinkCallback
import sdk.core.deeplinks.dynamic.handler.DeepLinkListener
import sdk.core.deeplinks.dynamic.handler.DeepLinkProvider
import javax.inject.Inject

class DynamicLinkRouter @Inject constructor(
    private val application: Application,
    private val dynamicLinkHandler: DeepLinkProvider,
    private val makeFakePurchaseUseCase: Lazy<FakePurchaseUseCase>,
    private val resetFakePurchaseUseCase: Lazy<ResetFakePurchaseUseCase>,
    private val saveInstalledFromWebUseCase: Lazy<SaveInstalledFromWebUseCase>
) {

    /**
     * fromNewIntent decides whether the application's onLoginLinkOpened runs after a matching
     * login link is handled.
     */
    data class CheckData(val intent: Intent, val fromNewIntent: Boolean)

    fun processCheckData(checkData: CheckData) {
        /**
         * A fresh callback and listener are set before handleIntent, so results for this intent
         * reach instances that carry this call's fromNewIntent flag.
         */
        dynamicLinkHandler.setCallback(UnlockCallback())
        dynamicLinkHandler.setListener(LoginLinkListener(checkData.fromNewIntent))
        dynamicLinkHandler.handleIntent(checkData.intent)
    }

    private inner class UnlockCallback : DeepLinkCallback {
        override fun onUnlockChanged(shouldUnlock: Boolean) {
            DebugLog.log("shouldUnlockContent $shouldUnlock")
            if (shouldUnlock) {
                makeFakePurchaseUseCase.get().execute(FakePurchaseSource.DYNAMIC_LINK)
            } else {
                resetFakePurchaseUseCase.get().execute(FakePurchaseSource.DYNAMIC_LINK)
            }
        }
    }

    private inner class LoginLinkListener(private val fromNewIntent: Boolean) : DeepLinkListener {

        override fun onDeepLink(uri: Uri?) {
            // A null URI is ignored.
            uri?.let {
                val loginUri = Uri.parse(DynamicLinkTypes.TYPE_LOGIN.uriString)
                // Only the scheme, authority and encoded path are compared, case-insensitively,
                // against TYPE_LOGIN. The query and fragment are not compared, so parameters on
                // the link do not affect the match.
                if (loginUri.scheme.equals(uri.scheme, ignoreCase = true)
                    && loginUri.authority.equals(uri.authority, ignoreCase = true)
                    && loginUri.encodedPath.equals(uri.encodedPath, ignoreCase = true)
                ) {
                    // The save is awaited before onLoginLinkOpened is called, so the
                    // installed-from-web flag is stored first.
                    appScope.launch {
                        saveInstalledFromWebUseCase.get().await(true)
                        if (fromNewIntent) {
                            (application as RelaxApplication).onLoginLinkOpened()
                        }
                    }
                }
            }
        }
    }
}
