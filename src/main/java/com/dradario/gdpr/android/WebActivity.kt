/*
 * Shows a titled web page in its own activity with a close button. createIntent puts the url, the
 * title and the screen orientation into the intent. onCreate reads the url and title back, sets up
 * the WebView and loads the page. onBackPressed steps back through the WebView's history before it
 * leaves the activity.
 */
package com.dradario.gdpr.android

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.dradario.gdpr.android.controller.ScreenOrientation

/**
 * Web view representation
 */
internal class WebActivity : AppCompatActivity(LayoutIds.al_gdpr_activity_web) {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.let { bolts.a.q(it) }
        // The same window call runs again every time system UI visibility changes.
        window?.decorView?.setOnSystemUiVisibilityChangeListener { window?.let { bolts.a.q(it) } }
        bolts.a.y(this)

        findViewById<ImageView>(ResourceIds.btn_webview_close)?.setOnClickListener { finish() }

        val url = intent.extras?.getString("url")
        // If the title extra is missing, the title is blank.
        findViewById<TextView>(ResourceIds.tv_webview_title)?.text = intent.extras?.getString("title") ?: ""
        findViewById<WebView>(ResourceIds.wv_content).apply {

            settings.javaScriptEnabled = true
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            webViewClient = WebViewClient()
            CookieManager.getInstance().setAcceptCookie(true)
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)

            // A newly created WebView has no history, so the page is loaded when the activity is
            // created.
            if (!canGoBack()) loadUrl(url)
        }
    }

    override fun onBackPressed() {
        with(findViewById<WebView>(ResourceIds.wv_content)) {
            // The back key moves back through page history first and finishes the activity only
            // when there is no history left.
            if (canGoBack()) {
                goBack()
            } else {
                super.onBackPressed()
            }
        }
    }

    companion object {
        fun createIntent(
                activity: FragmentActivity,
                title: String,
                url: String,
                screenOrientation: ScreenOrientation
        ): Intent = Intent(activity, WebActivity::class.java)
                .putExtra("url", url)
                .putExtra("title", title)
                .also { bolts.a.v(it, screenOrientation) }
    }
}
