/*
 * Holds the consent dialog's arguments and packs them into a Bundle under fixed string keys, so
 * any reader must use the same keys and value types.
 */
package com.dradario.gdpr.android

import android.os.Bundle
import androidx.annotation.StyleRes
import com.dradario.gdpr.android.controller.CustomDialogParams
import com.dradario.gdpr.base.AccessMode
import com.dradario.gdpr.base.DialogType
import com.dradario.gdpr.base.LegalLinks

class DialogArgs(
    val customDialogParams: CustomDialogParams?,
    val dialogType: DialogType,
    val appName: String,
    val age: Int?,
    @StyleRes
    val themeResId: Int,
    val accessMode: AccessMode,
    val appLegalInfo: LegalLinks
) {

    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("custom_dialog_params", customDialogParams)
        putString("app_name", appName)
        putSerializable("age", age)
        // Only the ordinal is stored, so reading it back depends on AccessMode keeping its
        // declaration order.
        putInt("access_mode", accessMode.ordinal)
        putInt("theme_res_id", themeResId)
        putSerializable("app_legal_info", appLegalInfo)
        putSerializable("dialog_type", dialogType)
    }

    companion object
}
