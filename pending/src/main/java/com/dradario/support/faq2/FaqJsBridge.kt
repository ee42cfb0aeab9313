/*
 * Turns tap ids sent by page JavaScript into FaqEvents calls. Ids matching none of the four
 * constants are ignored.
 */
package com.dradario.support.faq2

import android.webkit.JavascriptInterface
import com.dradario.support.faq.FaqEvents

class FaqJsBridge(private val analyst: FaqEvents) {

    @Suppress("unused")
    @JavascriptInterface
    fun clickHandler(id: String) {
        id.let {
            when (it) {
                MANAGE_TAP -> analyst.onManageTap()
                MANAGE_LINK_TAP -> analyst.onManageLinkTap()
                CANCEL_LINK_TAP -> analyst.onCancelLinkTap()
                CANCEL_TAP -> analyst.onCancelTap()
            }
        }
    }

    companion object {

        private const val MANAGE_TAP = "manage_tap"

        private const val MANAGE_LINK_TAP = "manage_link_tap"

        private const val CANCEL_LINK_TAP = "cancel_link_tap"

        private const val CANCEL_TAP = "cancel_tap"
    }
}
