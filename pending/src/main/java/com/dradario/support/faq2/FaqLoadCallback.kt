/*
 * Decides what the WebView shows after a download ends: the new file, else an existing file at the
 * target path, else the bundled default asset.
 */
package com.dradario.support.faq2

import android.webkit.WebView
import java.io.File

class FaqLoadCallback(
        private val activity: BaseFaqActivity,
        private val webView: WebView,
        private val filePath: String
) : FaqDownloadTask.DownloadCallback {

    override fun onSuccess(path: String) {
        webView.loadUrl(BaseFaqActivity.buildFileUrl(activity, path))
    }

    override fun onFail() {
        // A file already at the target path is still shown even though this download failed.
        if (File(filePath).exists()) {
            webView.loadUrl(BaseFaqActivity.buildFileUrl(activity, filePath))
        } else {
            webView.loadUrl("file:///android_asset/support_tools_default.htm")
        }
    }
}
