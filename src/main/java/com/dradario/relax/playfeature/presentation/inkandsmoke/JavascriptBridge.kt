/*
 * Lets the WebView page call onScriptLoaded, which passes each call to the listener on WebView's
 * JavaScript thread.
 */
package com.dradario.relax.playfeature.presentation.inkandsmoke

import android.webkit.JavascriptInterface

class JavascriptBridge(private val listener: Listener) {

    @JavascriptInterface
    fun onScriptLoaded() {
        listener.onScriptEvent()
    }

    interface Listener {
        fun onScriptEvent()
    }
}
