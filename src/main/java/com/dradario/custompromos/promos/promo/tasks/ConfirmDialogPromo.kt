/*
 * Shows a non-cancelable two-button dialog built from a MediaPromo. The positive button runs the
 * displayer strategy registered for relatedCampaignId, and the negative button cancels.
 */
package com.dradario.custompromos.promos.promo.tasks

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.dradario.custompromos.promo.model2.MediaPromo
import com.dradario.custompromos.promos.promo.PromoStrategies

internal open class ConfirmDialogPromo(
    config: MediaPromo,
    relatedCampaignId: String
) : DialogPromo<MediaPromo>(config, relatedCampaignId) {

    override fun createDialogBuilder(activity: Activity): AlertDialog.Builder {
        // Field mapping: header is the title, footer the message, buttonText the positive label
        // and body the negative label. setCancelable(false) stops back presses and outside taps
        // from dismissing it.
        return AlertDialog.Builder(activity)
            .setTitle(config.header)
            .setMessage(config.footer)
            .setCancelable(false)
            .setPositiveButton(config.buttonText) { _, _ ->
                PromoStrategies.getStrategy(relatedCampaignId).show(activity) {
                    // Serves as the strategy's close callback, so the dialog counts as clicked
                    // only when the strategy calls it.
                    clickDialog()
                }
            }
            .setNegativeButton(config.body) { _, _ ->
                cancelDialog()
            }
    }

}
