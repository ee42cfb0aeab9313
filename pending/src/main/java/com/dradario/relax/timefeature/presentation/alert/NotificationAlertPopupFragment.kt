/*
 * Shows a non-cancelable popup backed by a TimeAlertScreen view model. onAttach injects the
 * fragment from a sibling fragment's AndroidInjector. onCreate builds the view model from the
 * injected factory, and onViewCreated fills the popup layout with alert texts and wires both
 * buttons.
 */
package com.dradario.relax.timefeature.presentation.alert

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.dradario.relax.common.binding.bindClick
import com.dradario.relax.common.binding.changeVisibility
import com.dradario.relax.common.binding.hideNavigation
import com.dradario.relax.common.ui.BaseDialogFragment
import com.dradario.relax.dimens3.ColorRes
import com.dradario.relax.dimens3.Dimens
import com.dradario.relax.dimens3.IdRes
import com.dradario.relax.dimens3.LayoutRes
import com.dradario.relax.dimens3.StringRes2
import com.dradario.relax.util.delegates.lazyNone
import com.google.android.material.button.MaterialButton
import dagger.android.HasAndroidInjector

class NotificationAlertPopupFragment :
    BaseDialogFragment<TimeAlertScreen>() {

    private val layoutId = LayoutRes.fragment_popup

    /**
     * Takes the injector of the first child fragment of the parent that implements
     * HasAndroidInjector. It is null without a parent, while first() throws if no fragment
     * qualifies.
     */
    private val injectorLazy = lazyNone {
        parentFragment?.childFragmentManager?.fragments
            ?.filterIsInstance<HasAndroidInjector>()
            ?.first()
            ?.androidInjector()
    }

    override val layoutRes: Int get() = layoutId

    override fun onTeardown() = Unit

    override val isCancelableScreen: Boolean get() = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreate reads viewModelFactory. With a null injector, nothing is
        // injected.
        injectorLazy.value?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scopes the TimeAlertScreen to this fragment using the injected factory.
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            TimeAlertScreen::class.java
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume: the width is fixed in pixels from Dimens.popup_layout_width,
        // and the height wraps the content.
        val width = resources.getDimensionPixelSize(Dimens.popup_layout_width)
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // configure screen
        dialog?.apply {
            // Clears the default window background and hides navigation.
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                hideNavigation()
            }
        }

        // configure layout
        view.findViewById<ImageView>(IdRes.iv_popup_bg)
            .changeVisibility(false)

        // The title's top margin is set to huge_padding. The cast requires MarginLayoutParams.
        view.findViewById<TextView>(IdRes.tv_popup_title).apply {
            (layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                resources.getDimensionPixelSize(Dimens.huge_padding)
            text = getString(StringRes2.alert_title)
        }

        view.findViewById<TextView>(IdRes.tv_popup_text_message)
            .text = getString(StringRes2.alert_message)

        // Discard forwards to the view model's onBackPressed rather than dismissing the dialog
        // directly.
        view.findViewById<MaterialButton>(IdRes.btn_popup_discard).apply {
            bindClick { viewModel.onBackPressed() }
            text = getString(StringRes2.alert_button_cancel)
        }

        view.findViewById<MaterialButton>(IdRes.btn_popup_continue).apply {
            backgroundTintList =
                ContextCompat.getColorStateList(view.context, ColorRes.turquoise_blue)
            text = getString(StringRes2.alert_button_continue)
            // The continue click is handled by NotificationAlertContinueHandler, which receives
            // this fragment and its root view.
            bindClick(NotificationAlertContinueHandler(this@NotificationAlertPopupFragment, view))
        }
    }
}
