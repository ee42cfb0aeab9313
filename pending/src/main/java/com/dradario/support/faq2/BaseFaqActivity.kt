package com.dradario.support.faq2

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.dradario.relax.util.ui.hideNavigation
import com.dradario.support.faq.FaqEvents

abstract class BaseFaqActivity : AppCompatActivity() {

    private var shouldHideSystemUi = true

    protected abstract val analyst: FaqEvents

    private var downloadTask: FaqDownloadTask? = null

    private var faqView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extra means true, so full-screen mode is the default.
        shouldHideSystemUi = intent.getBooleanExtra("should_hide_system_ui", true)
        if (shouldHideSystemUi) {
            // Window features must be requested before content is added, so this has to run before
            // setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            hideNavigation(this)
        }

        val contentView = WebView(this)
        val httpOrFileUrl = intent.getStringExtra("http_or_file_url")
        contentView.settings.setAppCacheEnabled(true)
        contentView.settings.javaScriptEnabled = true
        contentView.settings.allowFileAccess = true
        contentView.addJavascriptInterface(FaqJsBridge(analyst), "Android")
        contentView.webViewClient = FaqWebViewClient(this)
        contentView.setDownloadListener(FaqDownloadListener(this))

        // A null URL also goes to the download branch, where URL(null) throws an IOException, so
        // the callback gets onFail.
        if (httpOrFileUrl?.startsWith("file://") == true) {
            contentView.loadUrl(httpOrFileUrl)
        } else {
            // Remote FAQ is downloaded into the cache and shown from there
            val path = "${cacheDir.absolutePath}/faq.html"
            downloadTask = FaqDownloadTask(FaqLoadCallback(this, contentView, path))
                .also { it.execute(httpOrFileUrl, path) }
        }

        faqView = contentView
        setContentView(contentView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching first means a result that still arrives reaches no callback and does not touch
        // this WebView.
        downloadTask?.clearCallback(null)
        downloadTask?.cancel(true)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        faqView?.let {
            // Back is consumed only while the WebView has history; otherwise default handling,
            // such as finishing, applies.
            if (event.action == KeyEvent.ACTION_DOWN
                && keyCode == KeyEvent.KEYCODE_BACK
                && it.canGoBack()
            ) {
                it.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Navigation is hidden again each time the window regains focus, and only in full-screen
        // mode.
        if (shouldHideSystemUi) {
            if (hasFocus) {
                hideNavigation(this)
            }
        }
    }

    companion object {

        @JvmStatic
        fun buildFileUrl(activity: BaseFaqActivity, filePath: String) = "file:///$filePath"
    }
}
