/*
 * Shows a cached promo as a banner activity, passing campaign id, cache key, version and launch
 * orientation as extras.
 */
package com.dradario.custompromos.promos.promo.tasks

import android.app.Activity
import android.content.Intent
import com.dradario.custompromos.config.settings.PromoOrientation
import com.dradario.custompromos.promo.model2.CachedPromo
import com.dradario.custompromos.promos.activities.BannerActivity

internal open class BannerPromo(
    config: CachedPromo,
    private val orientation: PromoOrientation,
    relatedCampaignId: String
) : ActivityPromo<CachedPromo>(config, relatedCampaignId) {

    override val requestCode = REQUEST_CODE

    override fun present(activity: Activity) {
        // Runs before the launch so the result listener is attached by the time the banner
        // activity returns its result.
        super.present(activity)
        // maps the promo orientation to the orientation the activity is launched with
        val orientationToLaunch = bolts.a.t(activity, orientation)
        val intent = Intent(activity, BannerActivity::class.java)
        intent.putExtra("campaignId", relatedCampaignId)
        intent.putExtra("imageUrl", config.cacheKey)
        intent.putExtra("timeoutSeconds", config.version)
        intent.putExtra("orientation", orientationToLaunch)
        // Request code 90 is what the inherited result listener matches, so it has to stay
        // distinct from other activity promos such as the HTML one's 91.
        activity.startActivityForResult(intent, REQUEST_CODE)
    }

    companion object {
        private const val REQUEST_CODE = 90
    }
}
