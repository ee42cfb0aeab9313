/*
 * Parcelable holder for a custom consent dialog class and a flag for whether it runs fullscreen,
 * so both can be carried in an Intent or Bundle.
 */
package com.dradario.gdpr.android.controller

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dradario.gdpr.android.dialog.CustomConsentDialog
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class CustomDialogParams(
    val customDialogClass: Class<out CustomConsentDialog>,
    val customDialogFullscreen: Boolean = true
) : Parcelable {

    // Written out by hand: the build runs no parcelize compiler plugin.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order here must match createFromParcel: the class first, then the flag as an int.
        parcel.writeSerializable(customDialogClass)
        // The boolean is written as 1 or 0; when read back, any nonzero int becomes true.
        parcel.writeInt(if (customDialogFullscreen) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomDialogParams> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel) = CustomDialogParams(
                parcel.readSerializable() as Class<out CustomConsentDialog>,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<CustomDialogParams>(size)
        }
    }
}
