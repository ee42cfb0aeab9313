/*
 * Turns the first occurrence of clickableText in this spannable into a link by placing two spans
 * on the same range: a ClickableLinkSpan that runs clickAction and a ForegroundColorSpan. The
 * underline flag and the colour both come from attributes of the current theme, and the same
 * spannable is returned for chaining.
 */
package com.dradario.gdpr.android

import android.content.Context
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import androidx.core.content.ContextCompat

internal fun Spannable.addClickableSpan(
    context: Context,
    clickableText: String,
    clickAction: () -> Unit
): Spannable {

    fun getColorAttr(attr: Int): Int {
        return TypedValue().also { context.theme.resolveAttribute(attr, it, true) }.resourceId
    }

    fun isUnderlineAttr(attr: Int): Boolean {
        return TypedValue().also { context.theme.resolveAttribute(attr, it, true) }.data == -1
    }

    val linkPosition = this.indexOf(clickableText)
    val underline = isUnderlineAttr(AttrRes.al_gdpr_linkUnderline)
    this.setSpan(
        ClickableLinkSpan(underline) { clickAction() },
        linkPosition,
        linkPosition + clickableText.length,
        33
    )

    // Only the attribute's resource id is used here, so the attribute must point to a colour
    // resource for getColor to resolve it.
    val colorLinkResId = getColorAttr(AttrRes.al_gdpr_linkColor)
    this.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, colorLinkResId)),
        linkPosition,
        linkPosition + clickableText.length,
        33
    )
    return this
}
