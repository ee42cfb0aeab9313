/*
 * Shows a full-screen banner image for a promo campaign and closes with one of the PromoActivity
 * result codes. onCreate passes the three required extra keys to bolts.a.w and, depending on its
 * result, either builds the layout and click handlers or closes with an error. onStart then waits
 * on the dependencies subject, fetches the image off the main thread and shows it on the main
 * thread, racing a timeout runnable posted for timeoutSeconds. onStop disposes the fetch, so each
 * start begins a fresh load.
 */
package com.dradario.custompromos.promos.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.dradario.custompromos.LayoutIds
import com.dradario.custompromos.promos.promo.PromoStrategies
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_banner.*
import java.util.concurrent.TimeUnit

class BannerActivity : FullscreenOrientatedActivity() {
    fun logError(message: String) {
        Log.e("BannerActivity", message)
    }

    fun logWarning(message: String) {
        Log.w("BannerActivity", message)
    }

    /**
     * The !! throws NullPointerException when the extra is absent instead of returning null.
     */
    private fun getCampaignId() = intent.getStringExtra("campaignId")!!

    /**
     * Holds the image subscription made in onStart so that onStop can dispose it; it is replaced
     * on every start.
     */
    private var disposable: Disposable? = null

    /**
     * Back closes with the plain close result instead of the default finish, so the caller still
     * gets a result extra.
     */
    override fun onBackPressed() {
        closePromo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val requiredExtras = arrayOf(
            "campaignId",
            "imageUrl",
            "timeoutSeconds"
        )

        // Called with a key name and only logs it; closing is left to the false branch below.
        val onExtraMissing: (String) -> Unit = { key ->
            logError("Can't find parameter with key '$key' in intent. Closing promo.")
        }

        val hasAllExtras = bolts.a.w(intent, requiredExtras, onExtraMissing)

        if (hasAllExtras) {
            setContentView(LayoutIds.activity_banner)

            imageView.setOnClickListener {
                // Looks up the strategy by campaign id and hands it closePromoWithClickAction as
                // the callback.
                PromoStrategies.getStrategy(getCampaignId()).show(this, ::closePromoWithClickAction)
            }
            buttonClose.setOnClickListener { closePromo() }
        } else {
            closePromoWithError()
        }
    }

    override fun onStart() {
        super.onStart()

        val imageUrl = intent.getStringExtra("imageUrl")
        // A missing timeout defaults to 0, which posts the timeout runnable with no delay.
        val timeoutSeconds = intent.getIntExtra("timeoutSeconds", 0)

        val handler = Handler(Looper.getMainLooper())
        val timeoutRunnable = ImageTimeoutRunnable(this, imageUrl, timeoutSeconds)

        // Because dependencies is a BehaviorSubject, a component provided before onStart is
        // replayed at once, and one provided later starts the load when it arrives; each component
        // emitted starts another getImage.
        disposable = dependencies
            .flatMapSingle { it.networkError.getImage(imageUrl) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bitmap ->
                handler.removeCallbacks(timeoutRunnable)
                progressBar.visibility = View.GONE
                imageView.setImageBitmap(bitmap)
            }, BannerLoadErrorConsumer(this))

        // For example, timeoutSeconds 5 gives 5000 ms, and a successful load before then removes
        // the runnable.
        handler.postDelayed(timeoutRunnable, TimeUnit.SECONDS.toMillis(timeoutSeconds.toLong()))
    }

    override fun onStop() {
        super.onStop()

        disposable?.dispose()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Repeats the bolts.a.p call made in FullscreenOrientatedActivity.onCreate each time
            // the window regains focus.
            bolts.a.p(this)
        }
    }
}
