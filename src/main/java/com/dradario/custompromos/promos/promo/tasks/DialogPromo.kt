/*
 * Shows a promo as an alert dialog built by the subclass, and reports click or cancel when the
 * subclass calls the matching method, each followed by close. The dismissed flag separates a final
 * close from a temporary hide: a pause hides the dialog and a later resume of the same activity
 * class shows it again, until click or cancel sets the flag.
 */
package com.dradario.custompromos.promos.promo.tasks

import android.app.Activity
import android.app.Application
import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import com.dradario.custompromos.functions.orFalse
import com.dradario.custompromos.logging.ActivityLifecycleAdapter
import com.dradario.custompromos.promo.model.Promo

internal abstract class DialogPromo<T : Promo>(
    config: T,
    relatedCampaignId: String
) : PromoBase<T>(config, relatedCampaignId) {

    private val lifecycleCallbacks = DialogLifecycleCallbacks()
    private var dialog: Dialog? = null
    private var application: Application? = null
    private var activityClass: Class<out Activity>? = null
    private var dismissed: Boolean = true

    protected abstract fun createDialogBuilder(activity: Activity): AlertDialog.Builder

    override fun present(activity: Activity) {
        application = activity.application
        activityClass = activity::class.java
        dialog = createDialogBuilder(activity).create()
        dismissed = false
        dialog?.show()
        // Unregistering first keeps a repeated present from registering the same callbacks twice.
        unregisterLifecycleCallbacks()
        application?.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    private fun unregisterLifecycleCallbacks() {
        application?.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    protected fun cancelDialog() {
        dismissed = true
        dialog?.dismiss()
        unregisterLifecycleCallbacks()
        notifyCanceled()
        notifyClosed()
    }

    protected fun clickDialog() {
        dismissed = true
        dialog?.dismiss()
        unregisterLifecycleCallbacks()
        notifyClicked()
        notifyClosed()
    }

    private inner class DialogLifecycleCallbacks : ActivityLifecycleAdapter() {

        override fun onActivityResumed(activity: Activity) {
            if (activityClass?.equals(activity::class.java).orFalse()) {
                if (!dismissed) {
                    dismissed = false
                    dialog?.show()
                }
            } else {
                // Resuming an activity of another class stops tracking, so the dialog is not shown
                // again afterwards.
                unregisterLifecycleCallbacks()
            }
        }

        override fun onActivityPaused(activity: Activity) {
            // Clears dismissed so the next resume of the same class shows the dialog again.
            dismissed = false
            dialog?.dismiss()
        }
    }

}
