/*
 * Formats the consent title and description texts. Each description inserts localized link phrases
 * into a format string, then marks those same phrases as clickable spans. The spans open the
 * terms, privacy policy or settings through ConsentController. The TextView's link movement method
 * is what lets taps reach those spans.
 */
package com.dradario.gdpr.android.dialog

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.dradario.gdpr.android.DialogArgs
import com.dradario.gdpr.android.ResourceStrings
import com.dradario.gdpr.android.addClickableSpan
import com.dradario.gdpr.android.controller.ConsentController

/**
 * Sets CCPA Description text to target [TextView].
 *
 * Terms, privacy policy and settings options parts of the text are made clickable.
 */
internal fun TextView.updateCcpaDescription(dialogContext: Context, consentArguments: DialogArgs) {
    val termsString = context.getString(ResourceStrings.gdpr_terms)
    val privacyPolicyString = context.getString(ResourceStrings.gdpr_privacy_policy)
    val theOptionsString = context.getString(ResourceStrings.the_options_of_settings)
    // The arguments are, in order, terms, privacy policy and the settings phrase. The spans below
    // are keyed on these same strings, so the translation must contain them unchanged.
    val description =
        dialogContext.getString(ResourceStrings.ccpa_description, termsString, privacyPolicyString, theOptionsString)
    val appLegalInfo = consentArguments.appLegalInfo
    // Without LinkMovementMethod the spans still render, but taps are never delivered to them.
    movementMethod = LinkMovementMethod.getInstance()

    val richDescription = SpannableString(description).apply {
        addClickableSpan(dialogContext, termsString) { ConsentController.showTermsOfUse(appLegalInfo) }
        addClickableSpan(dialogContext, privacyPolicyString) { ConsentController.showPrivacyPolicy(appLegalInfo) }
        addClickableSpan(dialogContext, theOptionsString) { ConsentController.showSettings() }
    }
    text = richDescription
}

/**
 * Sets GDPR Description text to target [TextView].
 *
 * Terms and privacy policy parts of the text are made clickable.
 */
internal fun TextView.updateGdprDescription(dialogContext: Context, consentArguments: DialogArgs) {
    val termsString = context.getString(ResourceStrings.gdpr_terms)
    val privacyPolicyString = context.getString(ResourceStrings.gdpr_privacy_policy)
    // This is the third format argument, and it gets no span.
    val appAgeString = consentArguments.age.toString()
    val appLegalInfo = consentArguments.appLegalInfo

    val description =
        context.getString(ResourceStrings.gdpr_description, termsString, privacyPolicyString, appAgeString)
    movementMethod = LinkMovementMethod.getInstance()
    // GDPR has only two links; unlike CCPA, there is no settings span.
    val richDescription = SpannableString(description).apply {
        addClickableSpan(dialogContext, termsString) { ConsentController.showTermsOfUse(appLegalInfo) }
        addClickableSpan(dialogContext, privacyPolicyString) { ConsentController.showPrivacyPolicy(appLegalInfo) }
    }
    text = richDescription
}

internal fun TextView.updateGdprTitle(dialogContext: Context, consentArguments: DialogArgs) {
    // Formats gdpr_title with the app name from the arguments. Unlike the descriptions, the title
    // has no clickable parts.
    val title = dialogContext.getString(ResourceStrings.gdpr_title, consentArguments.appName)
    text = title
}
