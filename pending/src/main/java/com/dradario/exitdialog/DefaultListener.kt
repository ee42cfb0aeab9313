/*
 * Abstract exit-dialog listener that logs each dialog event to an optional Analyst and then acts
 * on it: it finishes the activity, opens the store's developer page, or hands a cross-promotion to
 * the CrossPromoHandler. setActivity must be called before any callback that reaches activityRef,
 * since reading the lateinit field earlier throws. setAppModel and setMarket choose the promoted
 * app and the store whose URLs are used. Subclasses supply beforeAppClose, and every path here
 * runs it right before closeApp.
 */
package com.dradario.exitdialog

import analytics.core.Analyst
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.dradario.promo.crosspromo.CrossPromoApp
import com.dradario.promo.crosspromo.CrossPromoHandler
import com.dradario.promo.crosspromo.PromoSource
import java.lang.ref.WeakReference

abstract class DefaultListener protected constructor(
        private val analyst: Analyst?,
        private val crossPromo: CrossPromoHandler
) : ExitDialogListener {
    /**
     * The promoted app. When it is null, a header click promotes nothing and analytics get an
     * empty app_name.
     */
    private var appModel: ExitAppModel? = null

    /**
     * The activity is held weakly, so get() may return null; the navigation steps below then do
     * nothing.
     */
    private lateinit var activityRef: WeakReference<Activity>

    private var market: ExitAppMarket = ExitAppMarket.GOOGLE_PLAY

    override fun onShow() {
        trackEvent(EVENT_IMPRESSION)
    }

    override fun onPositiveClick() {
        trackEvent(EVENT_CLICK_POSITIVE)
        beforeAppClose()
        closeApp()
    }

    override fun onNegativeClick() {
        trackEvent(EVENT_CLICK_NEGATIVE)
    }

    override fun onMoreAppsClick() {
        trackEvent(EVENT_CLICK_MORE)
        openDeveloperPage()
    }

    override fun onHeaderClick() {
        trackEvent(EVENT_CLICK_HEADER)
        openAppPage()
    }

    /**
     * Finishes only a live activity that is not already finishing, so repeated calls are harmless.
     */
    protected open fun closeApp() {
        val activity = activityRef.get()
        if (activity != null && !activity.isFinishing) {
            activity.finish()
        }
    }

    protected abstract fun beforeAppClose()

    protected fun openMarket(activity: Activity, uri: String) {
        val intent = Intent(INTENT_ACTION_VIEW)
        intent.data = Uri.parse(uri)
        // The VIEW intent is started only if some activity resolves it; otherwise the call quietly
        // does nothing.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }

    protected fun openDeveloperPage() {
        val activity = activityRef.get()
        if (activity != null) {
            openMarket(activity, market.getDeveloperUrl())
            // The app closes even when no store handler was found to open the page.
            beforeAppClose()
            closeApp()
        }
    }

    protected fun openAppPage() {
        val activity = activityRef.get()
        if (activity != null) {
            // current is the host app's own model, looked up by package name, and may be null; it
            // only feeds the referrer tag.
            val current = ExitDialogHelper.findModel(activity.packageName)
            val target = appModel
            if (target != null) {
                crossPromo.promote(
                        CrossPromoApp.getByPackageOrCustom(activity.packageName),
                        CrossPromoApp.getByPackage(target.pkgName),
                        PromoSource.PopupSource(market.getAppUrl(current, target))
                )
            }
            // Runs whether or not a target was set, so a header click with a live activity always
            // closes the app.
            beforeAppClose()
            closeApp()
        }
    }

    fun setAppModel(appModel: ExitAppModel?) {
        this.appModel = appModel
    }

    fun setActivity(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    fun setMarket(market: ExitAppMarket) {
        this.market = market
    }

    protected fun trackEvent(event: String) {
        if (analyst != null) {
            // The enum constant name is sent, not appName: REAL_GUITAR gives app_name=REAL_GUITAR.
            analyst.track(event, mapOf(APP_NAME to (appModel?.name ?: "")))
        }
    }

    companion object {
        private const val INTENT_ACTION_VIEW = "android.intent.action.VIEW"

        private const val EVENT_IMPRESSION = "exit_impression"
        private const val EVENT_CLICK_POSITIVE = "exit_yes"
        private const val EVENT_CLICK_NEGATIVE = "exit_no"
        private const val EVENT_CLICK_MORE = "exit_moreapps_click"
        private const val EVENT_CLICK_HEADER = "exit_banner_click"

        private const val APP_NAME = "app_name"
    }
}
