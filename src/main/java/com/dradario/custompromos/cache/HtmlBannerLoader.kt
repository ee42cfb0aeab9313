/*
 * Fetches an HTML banner as text for an ImageLoader caller. A cached string is returned at once;
 * otherwise the URL is requested over HTTP and the body is delivered through LoadCallback. Both
 * load and cancel go through loadBanner, but cancel passes no callbacks, so its outcome is only
 * logged.
 */
package com.dradario.custompromos.cache

import android.content.Context
import android.util.Log
import com.dradario.custompromos.loader.okhttp.rx.HttpRequestObservable
import com.dradario.custompromos.loader.okhttp.rx.RawResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableMaybeObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request

class HtmlBannerLoader(
    private val cache: KeyValueStorage,
    private val context: Context
) : ImageLoader {

    private fun loadBanner(url: String, callbacks: ImageLoader.LoadCallback?) {
        // The result of bolts.a.n(url) is the key for both the contains check and the get, so both
        // lookups hit the same entry.
        val s = bolts.a.n(url)
        if (cache.contains(s)) {
            Log.d(TAG, "Htlm banner is getting from cache by $url.")
            callbacks?.onLoaded(cache.get(s, String::class.java))
        } else {
            Log.d(TAG, "Start loading html banner from $url.")
            // The request runs on the io scheduler and is observed on the main thread, so
            // callbacks fire on the main thread; firstElement keeps only the first response.
            HttpRequestObservable.defer(
                Request.Builder()
                    .url(url)
                    .get()
                    .build(),
                OkHttpClient()
            )
                .firstElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HtmlLoadObserver(url, callbacks))
        }
    }

    class HtmlLoadObserver(private val url: String, private val callbacks: ImageLoader.LoadCallback?) : DisposableMaybeObserver<RawResponse>() {
        override fun onSuccess(response: RawResponse) {
            val body = response.body
            if (body != null) {
                callbacks?.onLoaded(body)
            } else {
                callbacks?.onError(IllegalArgumentException("No response body!"))
            }
        }

        override fun onError(e: Throwable) {
            Log.e(TAG, "Error has occurred during loading html banner from $url", e)
            callbacks?.onError(e)
        }

        /**
         * Runs only when the request stream ends without any response, and neither callback is
         * invoked then.
         */
        override fun onComplete() {
            Log.d(TAG, "Loading html banner from $url finished successfully.")
        }
    }

    override fun load(url: String, callbacks: ImageLoader.LoadCallback) {
        loadBanner(url, callbacks)
    }

    // Loads the banner into the cache without notifying anyone.
    override fun cancel(url: String) {
        loadBanner(url, null)
    }

    companion object {
        private const val TAG = "d"
    }

}
