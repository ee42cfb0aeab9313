/*
 * Fills a TextView with two clickable links, terms and privacy, joined by a spaced ampersand
 * string, all read from string resources.
 */
package com.dradario.relax.cutout

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.dradario.relax.common.ui.util.ClickableSpanFactory
import com.dradario.relax.dimens5.StringResources

fun applyPromoLinks(view: TextView, onTermsClick: () -> Unit, onPrivacyClick: () -> Unit) {
    val termsText = view.context.getString(StringResources.subscription_promo_terms)
    val ampersandText = view.context.getString(StringResources.subscription_promo_ampersand)
    val privacyText = view.context.getString(StringResources.subscription_promo_privacy)
    with(SpannableStringBuilder()) {
        append(ClickableSpanFactory.createClickableText(view.context, termsText,
            onTermsClick))
        append(" $ampersandText ")
        append(ClickableSpanFactory.createClickableText(view.context, privacyText,
            onPrivacyClick))
        view.text = this
        view.isClickable = true
        // LinkMovementMethod routes taps to the clickable spans, which is how onTermsClick and
        // onPrivacyClick get called; without it the spans show but do not respond.
        view.movementMethod = LinkMovementMethod.getInstance()
    }
}
