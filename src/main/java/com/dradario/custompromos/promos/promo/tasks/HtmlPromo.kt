/*
 * Shows a scheduled promo in an HTML activity, passing campaign id, the schedule as the URL, the
 * delay as the timeout and the launch orientation.
 */
package com.dradario.custompromos.promos.promo.tasks

import android.app.Activity
import android.content.Intent
import com.dradario.custompromos.config.settings.PromoOrientation
import com.dradario.custompromos.promo.model2.ScheduledPromo
import com.dradario.custompromos.promos.activities.HtmlActivity

internal class HtmlPromo(
    config: ScheduledPromo,
    private val orientation: PromoOrientation,
    relatedCampaignId: String
) : ActivityPromo<ScheduledPromo>(config, relatedCampaignId) {

    override val requestCode = REQUEST_CODE

    override fun present(activity: Activity) {
        // maps the promo orientation to the orientation the activity is launched with
        val orientationToLaunch = bolts.a.t(activity, orientation)
        val intent = Intent(activity, HtmlActivity::class.java)
        intent.putExtra("campaignId", relatedCampaignId)
        intent.putExtra("htmlUrl", config.schedule)
        intent.putExtra("timeoutSeconds", config.delay)
        intent.putExtra("orientation", orientationToLaunch)
        // Request code 91 separates its results from the banner promo's 90 in the inherited result
        // listener.
        activity.startActivityForResult(intent, REQUEST_CODE)
    }

    companion object {
        private const val REQUEST_CODE = 91
    }
}
