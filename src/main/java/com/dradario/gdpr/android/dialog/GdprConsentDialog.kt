/*
 * Builds the GDPR consent prompt as an AlertDialog around the shared consent layout. The dialog is
 * titled with the app name and described with the terms and privacy links, and its accept button
 * goes to ConsentController.acceptAll.
 */
package com.dradario.gdpr.android.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import com.dradario.gdpr.android.LayoutIds
import com.dradario.gdpr.android.ResourceIds
import com.dradario.gdpr.android.controller.ConsentController

/**
 * The consent dialog shown for GDPR.
 */
internal class GdprConsentDialog : ConsentDialog() {

    override val dialogTag = "GdprConsentDialog"

    override fun releaseResources() {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(themedContext)
        val contentView = LayoutInflater.from(themedContext).inflate(LayoutIds.al_gdpr_fragment_consent, null)
        builder.setView(contentView)
        val dialogTitle: TextView = contentView.findViewById(ResourceIds.al_gdpr_tv_consent_title)
        // The title and body use the same helpers the custom dialog uses for non-CCPA types, so
        // both show the same GDPR wording.
        dialogTitle.updateGdprTitle(themedContext, consentArguments)
        val dialogDescription: TextView = contentView.findViewById(ResourceIds.al_gdpr_tv_consent_body)
        dialogDescription.updateGdprDescription(themedContext, consentArguments)
        val dialogAccept: TextView = contentView.findViewById(ResourceIds.al_gdpr_btn_consent_accept)
        dialogAccept.setOnClickListener { ConsentController.acceptAll() }
        return builder.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
