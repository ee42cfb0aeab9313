/*
 * Shows the exit dialog when exit() is called. It loads the ExitDialogFeature promo in the
 * app-wide coroutine scope, then passes it to ExitDialogHelper with a listener that reports
 * through the Analyst and the ImpressionTracker.
 */
package com.dradario.relax.exit

import android.app.Activity
import analytics.core.Analyst
import com.dradario.exitdialog.DefaultListener
import com.dradario.exitdialog.ExitAppModel
import com.dradario.exitdialog.ExitDialogFeature
import com.dradario.exitdialog.ExitDialogHelper
import com.dradario.promo.crosspromo.tracking.ImpressionTracker
import com.dradario.relax.common.navigation.ExitNavigator
import com.dradario.relax.core.ads.PromoLoader
import com.dradario.relax.util.coroutines.appScope
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class ExitDialogPresenter(activity: Activity,
                          private val featureProvider: PromoLoader,
                          private val analyst: Analyst,
                          private val appsFlyerCrossPromo: ImpressionTracker) : ExitNavigator {

    /**
     * Held weakly so that the presenter does not keep a finished Activity from being garbage
     * collected.
     */
    private val activityRef = WeakReference(activity)

    override fun exit() {
        // If the Activity is already gone, exit() returns silently and nothing is loaded; once
        // launched, the coroutine holds a strong reference to the Activity until it finishes.
        val activity = activityRef.get() ?: return
        appScope.launch {
            val feature =
                    featureProvider.loadPromo(ExitDialogFeature().key, ExitDialogFeature::class.java)
            ExitDialogHelper.showExitDialog(
                    activity, ExitAppModel.GUITAR_PLAY, feature,
                    object : DefaultListener(analyst, appsFlyerCrossPromo) {
                        override fun beforeAppClose() {
                            // Nothing to do before the app closes.
                        }
                    }
            )
        }
    }
}
