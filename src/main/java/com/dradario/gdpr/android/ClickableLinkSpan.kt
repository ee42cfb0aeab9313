/*
 * Makes a stretch of text clickable: each tap calls the given callback, and the only paint change
 * is the underline flag.
 */
package com.dradario.gdpr.android

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

internal class ClickableLinkSpan(
        private val underline: Boolean,
        private val onClick: () -> Unit
) : ClickableSpan() {

    override fun onClick(view: View) {
        onClick.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = this.underline
    }
}
