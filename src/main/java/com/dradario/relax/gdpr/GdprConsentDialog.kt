/*
 * Replaces the consent dialog's title text after the base setup runs; the ?. call skips this when
 * the layout has no such view.
 */
package com.dradario.relax.gdpr

import android.view.View
import android.widget.TextView
import com.dradario.gdpr.android.dialog.CustomConsentDialog
import com.dradario.relax.R

class GdprConsentDialog : CustomConsentDialog() {

    override fun setupViews(dialogView: View) {
        super.setupViews(dialogView)
        dialogView.findViewById<TextView>(R.id.al_gdpr_tv_consent_title)?.apply {
            setText(R.string.zen_gdpr_title)
        }
    }

    public override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Empty override, so nothing is released here.
     */
    override fun releaseResources() {}
}
