package com.dradario.gdpr.android.controller

import android.os.Parcelable
import androidx.annotation.Keep
import com.dradario.gdpr.android.dialog.CustomConsentDialog
import kotlinx.android.parcel.Parcelize

/**
 * Keep holds the class name through shrinking, because the dialog class and this type travel
 * inside parcels.
 */
@Keep
@Parcelize
data class CustomDialogParams(
    val customDialogClass: Class<out CustomConsentDialog>,
    val customDialogFullscreen: Boolean = true
) : Parcelable
