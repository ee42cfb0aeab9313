/*
 * Tracks one host activity weakly and routes every consent screen launch through it:
 * attachActivity and detachActivity set or clear the reference, and each open or show method does
 * nothing while it is null or collected. ConfirmationActivity and WebActivity instances are never
 * adopted as host, so screens launched from the host do not replace it. dismissConsentDialogs
 * closes the dialogs, then relaunches the host on top.
 */
package com.dradario.gdpr.android.controller

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.dradario.gdpr.android.DialogArgs
import com.dradario.gdpr.android.WebActivity
import com.dradario.gdpr.android.confirmation.ConfirmationActivity
import com.dradario.gdpr.android.confirmation.DataShareConfirmationActivity
import com.dradario.gdpr.android.confirmation.PrivacySettingsActivity
import com.dradario.gdpr.android.confirmation.PrivacySettingsWithContactActivity
import com.dradario.gdpr.android.dialog.ConsentDialog
import com.dradario.gdpr.base.CountryConsentRule
import java.lang.ref.WeakReference

/**
 * Keeps a weak reference to the current activity and opens the consent dialog,
 * privacy settings, data share confirmation and web pages from it.
 */
internal class ConsentDialogManager {
    private var activity: WeakReference<FragmentActivity>? = null

    fun attachActivity(activity: FragmentActivity) {
        if (activity == this.activity?.get()) return

        // Screens of these types are skipped, leaving the previous host in place so later launches
        // still start from it.
        when (activity) {
            is ConfirmationActivity,
            is WebActivity -> return
        }

        this.activity = WeakReference(activity)
    }

    fun detachActivity(activity: FragmentActivity) {
        // Only the currently held activity clears the reference; detaching an ignored or older
        // activity leaves it untouched.
        if (activity == this.activity?.get()) {
            this.activity = null
        }
    }

    fun dismissConsentDialogs() {
        activity?.get()?.let { activity ->
            activity.supportFragmentManager.fragments
                .filterIsInstance<ConsentDialog>()
                .map { it as? DialogFragment }
                .forEach { it?.dismissAllowingStateLoss() }
        }

        // Bring the host activity back to the top, clearing screens opened above it
        activity?.get()?.let { activity ->
            val intent = Intent(activity, activity.javaClass).apply {
                // CLEAR_TOP with the host's own class finishes the activities above the existing
                // host instance in its task; the extra marks this relaunch for the host to read.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("extra_closed_from_consent", true)
            }
            activity.startActivity(intent)
        }
    }

    fun openWebPage(title: String, url: String, orientation: ScreenOrientation) {
        // A missing handler for the intent is printed and swallowed, so the caller gets no error.
        try {
            activity?.get()?.let {
                it.startActivity(WebActivity.createIntent(it, title, url, orientation))
            }
        } catch (notFound: ActivityNotFoundException) {
            notFound.printStackTrace()
        }
    }

    fun openPrivacySettings(
        fromPopup: Boolean,
        @StyleRes themeId: Int,
        orientation: ScreenOrientation
    ) {
        activity?.get()?.let {
            // fromPopup selects the settings screen with contact.
            if (fromPopup) {
                PrivacySettingsWithContactActivity.launch(it, themeId, orientation)
            } else {
                PrivacySettingsActivity.launch(it, themeId, orientation)
            }
        }
    }

    fun openDataShareConfirmation(
        @StyleRes themeId: Int,
        orientation: ScreenOrientation
    ) {
        activity?.get()?.let {
            DataShareConfirmationActivity.launch(it, themeId, orientation)
        }
    }

    fun showConsentDialog(
        params: DialogParams,
        consentResult: CountryConsentRule,
        @StyleRes themeId: Int
    ) {
        // Args are built even when no activity is attached; the dialog is then simply not shown.
        val args = DialogArgs(
            params.customDialogParams,
            consentResult.dialogType,
            params.appName,
            consentResult.minAge,
            themeId,
            params.accessMode,
            params.appLegalInfo
        )
        activity?.get()?.let { ConsentDialog.show(it, args) }
    }
}
