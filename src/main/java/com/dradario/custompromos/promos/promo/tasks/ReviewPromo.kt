/*
 * Presents the in-app review flow and reports the outcome through notifyClosed or
 * notifyFailedToShow. present requests review info, stamps shownAt and launches the flow. A
 * successful launch goes to finishRateFlow, which judges from elapsed time whether the flow was
 * really shown. A failure in either step goes to onReviewRequestFailed.
 */
package com.dradario.custompromos.promos.promo.tasks

import android.app.Activity
import com.dradario.custompromos.logging2.Logger
import com.dradario.custompromos.promo.model2.PlainPromo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.OnFailureListener
import com.google.android.play.core.tasks.OnSuccessListener

internal class ReviewPromo(
    config: PlainPromo,
    relatedCampaignId: String,
    private val logger: Logger,
) : PromoBase<PlainPromo>(config, relatedCampaignId) {

    /**
     * Set when review info arrives, just before launch; it stays null if the request never
     * succeeded, which finishRateFlow reads as not shown.
     */
    private var shownAt: Long? = null

    override fun present(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)

        manager.requestReviewFlow()
            .addOnSuccessListener { reviewInfo ->
                shownAt = System.currentTimeMillis()
                // The listener objects hold this promo so their callbacks can reach its private
                // methods.
                manager.launchReviewFlow(activity, reviewInfo)
                    .addOnSuccessListener(SuccessCallback(this))
                    .addOnFailureListener(ReviewFailureListener(this))
            }
            .addOnFailureListener { e ->
                onReviewRequestFailed(e)
            }
    }

    /**
     * Shared failure path for both the review-info request and the launch: it reports failure
     * first, then logs the exception.
     */
    private fun onReviewRequestFailed(e: Throwable) {
        notifyFailedToShow()
        logger.logException(Category, e)
    }

    private fun finishRateFlow() {
        val shownAt = shownAt
        val shown = if (shownAt == null) {
            false
        } else {
            // Elapsed milliseconds from shownAt to launch completion. Launched at 10000 and
            // completed at 10400 gives 400, which is reported as failure. Completion at 12500
            // gives 2500, which counts as closed.
            val passed = System.currentTimeMillis() - shownAt

            val genericMessage = "Native rate show duration - "
            val messageSuffix = " ms"

            val message = buildString {
                append(genericMessage)
                append(passed)
                append(messageSuffix)
            }
            logger.info(Category, message)
            // A flow that closed within a second is treated as not shown
            passed >= 1000
        }

        if (shown) {
            notifyClosed()
        } else {
            // A made-up exception, so that short-lived flows are logged through the same exception
            // channel as real failures.
            val exception = IllegalStateException("Native rate wasn't shown")
            notifyFailedToShow()
            logger.logException(Category, exception)
        }
    }

    companion object {

        private const val Category: String = "RateRequestNativePromo"

        private class SuccessCallback(private val delegate: ReviewPromo) : OnSuccessListener<Void> {

            /**
             * The Void result carries nothing; only the completion itself matters.
             */
            override fun onSuccess(void: Void?) {
                delegate.finishRateFlow()
            }

        }

        private class ReviewFailureListener(private val promo: ReviewPromo) : OnFailureListener {

            override fun onFailure(e: Exception) = promo.onReviewRequestFailed(e)

        }

    }

}
