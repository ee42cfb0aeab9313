/*
 * Displays a cross promo by matching the configured url against the known CrossPromoApp entries.
 * On a match, it asks the CrossPromoHandler to promote that app from the current one. When nothing
 * matches, or the match is the running app itself, it logs two warnings and passes the url to
 * bolts.a.u instead. The close callback runs after either path.
 */
package com.dradario.custompromos.promos.promo.display.crosspromo

import android.app.Activity
import com.dradario.custompromos.logging2.Logger
import com.dradario.custompromos.promos.promo.display.PromoDisplayer
import com.dradario.promo.crosspromo.CrossPromoApp
import com.dradario.promo.crosspromo.CrossPromoHandler
import com.dradario.promo.crosspromo.PromoSource

/**
 * Promo action that uses custom cross promo library to open another app.
 * Falls back to opening [promotedAppUrl] when no promoted app matches the url.
 */
class CustomCrossPromoStrategy(
    private val logger: Logger,
    private val customCrossPromoOpener: CrossPromoHandler,
    private val promotedAppUrl: String
) : PromoDisplayer {

    /**
     * Built once at construction; its url is what the matching below searches, read through
     * orEmpty so a null url is searched as empty text.
     */
    private val promotedAppLink: PromoSource = PromoSource.PopupSource(promotedAppUrl)

    override fun show(activity: Activity, closePromo: () -> Unit) {
        val package_ = activity.packageName
        // Describes the running app, looked up by its package name, and is the source side passed
        // to promote.
        val app = CrossPromoApp.getByPackageOrCustom(package_)
        // The package name must not be followed by a further package segment
        val promotedApp = CrossPromoApp.values.find { app ->
            promotedAppLink.url.orEmpty().indexOf(app.packageName, ignoreCase = true)
                .let { index ->
                    index != -1 && promotedAppLink.url.orEmpty().getOrNull(index + app.packageName.length) != '.'
                }
        }?.takeUnless { it.packageName == package_ }

        // promotedApp is the first CrossPromoApp whose package name occurs, ignoring case, in the
        // url and is not followed by '.'. For package com.a.b, a url ending id=com.a.b or
        // containing id=com.a.b&x matches, but id=com.a.b.pro does not. Only the first occurrence
        // in the url is tested, and a match equal to the current package becomes null.
        val promoted = if (promotedApp != null) {
            customCrossPromoOpener.promote(app, promotedApp, promotedAppLink)
            true
        } else {
            logger.warn(Category, "Can't find promoted app for url: ${promotedAppLink.url}. Current app package: $package_")
            false
        }

        // Reached only when no app matched; the raw promotedAppUrl goes to bolts.a.u.
        if (!promoted) {
            logger.warn(Category, "Can't open cross promo with custom opener. Falling back to regular url opening.")
            bolts.a.u(activity, promotedAppUrl)
        }

        // Runs after promotion or fallback alike, so the caller's close handling does not depend
        // on which path was taken.
        closePromo.invoke()
    }

    private companion object {

        /**
         * Tag passed to every logger call in this class.
         */
        private const val Category: String = "CustomCrossPromoActionStrategy"

    }

}
