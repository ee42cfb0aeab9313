package com.dradario.gdpr.android.controller

import com.dradario.gdpr.base.AccessMode
import com.dradario.gdpr.base.LegalLinks
import com.dradario.gdpr.base.PrivacyParams

/**
 * Object that holds parameters to open consent dialog.
 */
data class DialogParams(
    val appName: String,
    val accessMode: AccessMode,
    val appLegalInfo: LegalLinks,
    val privacyParams: PrivacyParams,
    val customDialogParams: CustomDialogParams?
)
