/*
 * Base for app-supplied consent dialogs, chosen by ConsentDialog.show when custom parameters are
 * present. Unlike the CCPA and GDPR dialogs, it builds its UI in onCreateView from
 * R.layout.dialog_consent and fills it in setupViews, which subclasses can override. In fullscreen
 * mode, onCreate, onCreateDialog and onCreateView each apply their share of the window setup in
 * lifecycle order. A SystemUiVisibilityListener then repeats the window call whenever system UI
 * visibility changes.
 */
package com.dradario.gdpr.android.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dradario.gdpr.android.ResourceIds
import com.dradario.gdpr.android.ResourceStrings
import com.dradario.gdpr.android.controller.ConsentController
import com.dradario.gdpr.base.DialogType
import com.dradario.relax.R

/**
 * Base class for custom consent dialogs.
 */

abstract class CustomConsentDialog : ConsentDialog() {

    override val dialogTag = "CustomConsentDialog"
    /**
     * True only when customDialogFullscreen is true; null parameters give false. There is no lock
     * because only main-thread lifecycle callbacks read this value.
     */
    private val isFullscreenLazy = lazy(LazyThreadSafetyMode.NONE) {
        val customParams = consentArguments.customDialogParams
        val fullscreen = customParams?.customDialogFullscreen == true
        return@lazy fullscreen
    }

    private val isFullscreen: Boolean by isFullscreenLazy
    override fun releaseResources() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFullscreen) {
            // setStyle takes effect only before the dialog is created, which is why it runs here
            // in onCreate.
            setStyle(DialogFragment.STYLE_NO_FRAME, consentArguments.themeResId)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (isFullscreen) {

            dialog.window?.apply {
                // requestFeature must come before content is set, and DialogFragment sets the
                // content later from onCreateView.
                requestFeature(Window.FEATURE_NO_TITLE)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val themedInflater = LayoutInflater.from(themedContext)
        val inflatedView = themedInflater.inflate(R.layout.dialog_consent, null)
        setupViews(inflatedView)
        dialog?.window?.apply {
            if (isFullscreen) {
                bolts.a.q(this)
                decorView.setOnSystemUiVisibilityChangeListener(SystemUiVisibilityListener(this))
            }
        }
        return inflatedView
    }

    protected open fun setupViews(contentView: View) {
        // The lookups are nullable so a subclass layout can omit any of these views; missing views
        // are skipped.
        val acceptAllButton: TextView? = contentView.findViewById(ResourceIds.al_gdpr_btn_consent_accept)
        val dialogTitle: TextView? = contentView.findViewById(ResourceIds.al_gdpr_tv_consent_title)
        val dialogDescription: TextView? = contentView.findViewById(ResourceIds.al_gdpr_tv_consent_body)
        acceptAllButton?.setOnClickListener { ConsentController.acceptAll() }
        acceptAllButton?.setText(ResourceStrings.gdpr_accept_button)
        // Any type other than CCPA, not just GDPR, gets the GDPR title and description.
        if (consentArguments.dialogType == DialogType.CCPA) {
            dialogTitle?.text = themedContext.getString(ResourceStrings.ccpa_title)
            dialogDescription?.updateCcpaDescription(themedContext, consentArguments)
        } else {
            dialogTitle?.updateGdprTitle(themedContext, consentArguments)
            dialogDescription?.updateGdprDescription(themedContext, consentArguments)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
