/*
 * Builds the consent dialog settings and asks the consent controller to show the dialog, then
 * returns true at once. The advertising and analytics link lists come from a privacy feature
 * loaded through the promo loader. Each entry is copied into a privacy item by title and url. The
 * other settings are fixed: strict access mode, the default legal links, the app name from
 * resources and a custom dialog class.
 */
package com.dradario.relax.consent

import android.app.Application
import com.dradario.gdpr.android.controller.ConsentController
import com.dradario.gdpr.android.controller.CustomDialogParams
import com.dradario.gdpr.android.controller.DialogParams
import com.dradario.gdpr.base.AccessMode
import com.dradario.gdpr.base.PrivacyItem
import com.dradario.gdpr.base.PrivacyParams
import com.dradario.gdpr.base.LegalLinks
import com.dradario.gdpr.st.PrivacySettingsFeature
import com.dradario.relax.R
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.core.ads.PromoLoader
import com.dradario.relax.gdpr.GdprConsentDialog
import javax.inject.Inject

class ShowPrivacyDialogUseCase @Inject constructor(
        private val context: Application,
        private val featureProvider: PromoLoader
) : AsyncUseCase<Boolean, None>() {

    override suspend fun run(params: None): Result<Boolean> {
        // The feature is looked up by its own key and class, and its link lists are used exactly
        // as loaded.
        val privacyFeature = featureProvider.loadPromo(PrivacySettingsFeature().key, PrivacySettingsFeature::class.java)

        val privacySettings = DialogParams(
                appName = context.resources.getString(R.string.app_name),
                accessMode = AccessMode.STRICT,
                appLegalInfo = LegalLinks.DefaultLinks,
                privacyParams = PrivacyParams(
                        advtLinks = privacyFeature.advtLinks.map { PrivacyItem(it.title, it.url) },
                        analyticsLinks = privacyFeature.analyticsLinks.map { PrivacyItem(it.title, it.url) }
                ),
                customDialogParams = CustomDialogParams(GdprConsentDialog::class.java, true)
        )

        // The returned true does not mean the dialog was answered or even shown. The await use
        // case waits for the dialog to become visible.
        ConsentController.showConsentDialog(privacySettings, themeRes = R.style.ZenConsentAppTheme)

        return Result.Success(true)
    }
}
