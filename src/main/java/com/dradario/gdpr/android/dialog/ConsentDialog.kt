/*
 * Base for the consent dialog fragments. show() picks a concrete dialog, stores DialogArgs in the
 * fragment bundle and attaches the dialog once the activity reaches ON_RESUME. Inside the
 * fragment, the bundle is decoded lazily into consentArguments, and themedContext wraps the
 * fragment context in the theme from those arguments. onCreate records that a consent dialog was
 * shown, and onDestroyView passes cleanup to releaseResources. Subclasses supply the tag and build
 * the UI from these two properties, which work only once the fragment has arguments and a context.
 */
package com.dradario.gdpr.android.dialog

import android.os.Bundle
import android.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dradario.gdpr.android.DialogArgs
import com.dradario.gdpr.android.StyleRes2
import com.dradario.gdpr.android.controller.CustomDialogParams
import com.dradario.gdpr.android.storage.GdprSettingsStore
import com.dradario.gdpr.base.AccessMode
import com.dradario.gdpr.base.DialogType
import com.dradario.gdpr.base.LegalLinks

/**
 * Base class for Consent dialogs.
 */
abstract class ConsentDialog : DialogFragment() {

    /**
     * Decoded once, on first read. requireArguments throws if no bundle is attached, so reads must
     * come after show() sets dialog.arguments. Access mode is stored as an ordinal index into
     * AccessMode.values().
     */
    private val argumentsLazy: Lazy<DialogArgs> = lazy {
        val arg = requireArguments()
        val customParams = arg.getParcelable<CustomDialogParams>("custom_dialog_params")
        val appName = arg.getString("app_name").orEmpty()
        val age = arg.getSerializable("age") as Int?
        val themeResId = arg.getInt("theme_res_id", StyleRes2.Theme_Al_gdpr_ConsentAppTheme)
        val accessMode = AccessMode.values()[arg.getInt("access_mode")]
        val appLegalInfo = arg.getSerializable("app_legal_info") as LegalLinks
        val dialogType = arg.getSerializable("dialog_type") as DialogType

        DialogArgs(
            customParams,
            dialogType,
            appName,
            age,
            themeResId,
            accessMode,
            appLegalInfo
        )
    }

    protected val consentArguments: DialogArgs
        get() = argumentsLazy.value

    private val helperLazy: Lazy<GdprSettingsStore> = lazy { GdprSettingsStore(requireContext()) }
    private val themeWrapperLazy: Lazy<ContextThemeWrapper> = lazy {
        ContextThemeWrapper(
            requireContext(),
            consentArguments.themeResId
        )
    }

    protected val themedContext: ContextThemeWrapper
        get() = themeWrapperLazy.value


    abstract val dialogTag: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helperLazy.value.setGdprDialogShown(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }

    open fun releaseResources() {}


    companion object {
        fun show(fragmentActivity: FragmentActivity, arguments: DialogArgs) {
            val customParams = arguments.customDialogParams
            val dialog =
                when {
                    // Custom parameters take precedence over dialogType. The custom class needs a
                    // no-argument constructor and must extend ConsentDialog, or newInstance or the
                    // cast throws. Any dialog type other than GDPR or CCPA shows nothing.
                    customParams != null -> customParams.customDialogClass.newInstance() as ConsentDialog
                    arguments.dialogType == DialogType.GDPR -> GdprConsentDialog()
                    arguments.dialogType == DialogType.CCPA -> CcpaConsentDialog()
                    else -> return
                }
            dialog.arguments = arguments.toBundle()
            // Only LIGHT mode lets the user dismiss the dialog with back or an outside tap; every
            // other mode keeps it modal.
            val cancellable = arguments.accessMode == AccessMode.LIGHT
            dialog.isCancelable = cancellable
            // Shows the dialog once the activity is resumed, then stops observing
            fragmentActivity.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                fun onResume() {
                    dialog.show(fragmentActivity.supportFragmentManager, dialog.dialogTag)
                    fragmentActivity.lifecycle.removeObserver(this)
                }
            })
        }
    }
}
