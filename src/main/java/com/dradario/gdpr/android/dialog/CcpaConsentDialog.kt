/*
 * Builds the CCPA consent prompt as an AlertDialog around the shared consent layout, using the
 * themed context from ConsentDialog. It sets the CCPA title, fills the body through
 * updateCcpaDescription and sends the accept button to ConsentController.acceptAll.
 */
package com.dradario.gdpr.android.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import com.dradario.gdpr.android.LayoutIds
import com.dradario.gdpr.android.ResourceIds
import com.dradario.gdpr.android.ResourceStrings
import com.dradario.gdpr.android.controller.ConsentController

/**
 * The consent dialog shown for CCPA.
 */
internal class CcpaConsentDialog : ConsentDialog() {

    override val dialogTag = "CcpaConsentDialog"

    override fun releaseResources() {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(themedContext)
        // The parent is null because the AlertDialog hosts the view; inflating through
        // themedContext makes the layout follow the theme passed in the arguments.
        val contentView = LayoutInflater.from(themedContext).inflate(LayoutIds.al_gdpr_fragment_consent, null)
        builder.setView(contentView)
        val dialogTitle: TextView = contentView.findViewById(ResourceIds.al_gdpr_tv_consent_title)
        dialogTitle.text = themedContext.getString(ResourceStrings.ccpa_title)
        val dialogDescription: TextView = contentView.findViewById(ResourceIds.al_gdpr_tv_consent_body)
        // The description gets the terms, privacy policy and settings links, each wired as a
        // clickable span.
        dialogDescription.updateCcpaDescription(themedContext, consentArguments)
        val acceptAllButton: TextView = contentView.findViewById(ResourceIds.al_gdpr_btn_consent_accept)
        acceptAllButton.setOnClickListener { ConsentController.acceptAll() }
        return builder.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
