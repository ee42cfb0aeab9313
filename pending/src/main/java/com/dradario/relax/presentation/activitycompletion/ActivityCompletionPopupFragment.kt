/*
 * Shows a completion popup whose content comes from ActivityCompletionPopupViewModel. onCreate
 * obtains the view model from the factory, and onViewCreated then wires the buttons and observers
 * to it, so that order is needed. The discard button calls startSession and the continue button
 * calls onBackPressed on the view model. Two LiveData observers fill the message with the
 * completion value and apply the chosen color preset's background image and button tint. onResume
 * sizes the dialog window each time the popup comes back to the foreground.
 */
package com.dradario.relax.presentation.activitycompletion

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.dradario.relax.R
import com.dradario.relax.common.binding.bindClick
import com.dradario.relax.common.binding.observeWithViewLifecycle
import com.dradario.relax.common.ui.BaseDialogFragment

class ActivityCompletionPopupFragment : BaseDialogFragment<ActivityCompletionPopupViewModel>() {

    override val layoutRes: Int
        get() = layoutId

    override val isCancelableScreen = false

    private val layoutId = R.layout.fragment_popup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[ActivityCompletionPopupViewModel::class.java]
    }

    override fun onTeardown() {
        //no-op
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // The width comes from a dimension resource while the height wraps the content. The
        // transparent drawable replaces the window's default background, so only the layout's own
        // drawing shows.
        val width = resources.getDimensionPixelSize(R.dimen.popup_layout_width)
        dialog?.window?.apply {
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.apply {

            findViewById<TextView>(R.id.tv_popup_title).apply { text = getString(R.string.completion_popup_title) }

            findViewById<MaterialButton>(R.id.btn_popup_discard).apply {
                bindClick { viewModel.startSession() }
                text = getString(R.string.completion_popup_discard_session)
            }

            findViewById<MaterialButton>(R.id.btn_popup_continue).apply {
                bindClick { viewModel.onBackPressed() }
                text = getString(R.string.completion_popup_btn_continue)
            }

            // The completion value is set asynchronously by the view model's use case, so the
            // message text stays unset until the LiveData first emits. percent is passed as the
            // format argument of the string resource.
            this@ActivityCompletionPopupFragment.observeWithViewLifecycle(viewModel.completionValue) { percent ->
                findViewById<TextView>(R.id.tv_popup_text_message)
                    .apply {
                        text = getString(R.string.completion_popup_text_message, percent)
                    }
            }

            // colorPreset is set once in the view model's init, and a ViewModelProvider instance
            // survives configuration changes, so the same preset is reapplied after a rotation.
            this@ActivityCompletionPopupFragment.observeWithViewLifecycle(viewModel.colorPreset) { preset ->
                Glide.with(this)
                    .load(preset.drawable)
                    .d()
                    .into(findViewById<ImageView>(R.id.iv_popup_bg))

                // The continue button tint uses the preset's color state list, so its color
                // matches the background image loaded just above.
                findViewById<MaterialButton>(R.id.btn_popup_continue).setBackgroundTintList(
                    ContextCompat.getColorStateList(this.context, preset.color)
                )
            }

        }
    }


}
