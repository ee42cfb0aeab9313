/*
 * Adds a contact-support line to the privacy settings screen it inherits from. After the parent's
 * onCreate, the hidden contact TextView is made visible and filled with the support text. Tapping
 * the clickable part of that text tells ConsentController to dismiss its listeners. The save
 * button is then set up with false. The companion launch starts this activity through
 * ConfirmationActivity.createIntent with the given theme and orientation.
 */
package com.dradario.gdpr.android.confirmation

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.fragment.app.FragmentActivity
import com.dradario.gdpr.android.ResourceIds
import com.dradario.gdpr.android.ResourceStrings
import com.dradario.gdpr.android.addClickableSpan
import com.dradario.gdpr.android.controller.ConsentController
import com.dradario.gdpr.android.controller.ScreenOrientation

internal class PrivacySettingsWithContactActivity : PrivacySettingsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val textRes = getString(ResourceStrings.analytics_settings_contact_support)
        val textSpan = getString(ResourceStrings.analytics_settings_contact_support_clickable)
        findViewById<TextView>(ResourceIds.tv_analytics_settings_contact).apply {
            this.visibility = View.VISIBLE
            // Without LinkMovementMethod the TextView does not pass taps to the clickable span, so
            // the contact link would not react.
            movementMethod = LinkMovementMethod.getInstance()
            text = SpannableString(textRes).apply {
                addClickableSpan(this@PrivacySettingsWithContactActivity, textSpan) { ConsentController.notifyDismissed() }
            }
        }

        setupSaveButton(false)
    }

    companion object {
        fun launch(
            activity: FragmentActivity,
            @StyleRes themeRes: Int,
            screenOrientation: ScreenOrientation
        ) {
            activity.startActivity(
                ConfirmationActivity.createIntent(
                    activity,
                    themeRes,
                    screenOrientation,
                    PrivacySettingsWithContactActivity::class.java
                )
            )
        }
    }
}
