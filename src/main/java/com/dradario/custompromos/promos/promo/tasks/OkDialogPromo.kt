/*
 * Shows a single-button, non-cancelable dialog for a UrlPromo. On press, it runs the displayer
 * strategy registered for relatedCampaignId. With no negative button, that press is the only way
 * to dismiss it.
 */
package com.dradario.custompromos.promos.promo.tasks

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.dradario.custompromos.promo.model2.UrlPromo
import com.dradario.custompromos.promos.promo.PromoStrategies

internal class OkDialogPromo(
    config: UrlPromo,
    relatedCampaignId: String
) : DialogPromo<UrlPromo>(config, relatedCampaignId) {

    override fun createDialogBuilder(activity: Activity): AlertDialog.Builder {
        // url supplies the title, videoUrl the message and imageUrl the button label.
        return AlertDialog.Builder(activity)
            .setTitle(config.url)
            .setMessage(config.videoUrl)
            .setCancelable(false)
            .setPositiveButton(config.imageUrl) { _, _ ->
                PromoStrategies.getStrategy(relatedCampaignId).show(activity) {
                    // Called by the strategy once it closes, marking the dialog as clicked.
                    clickDialog()
                }
            }
    }

}
