/*
 * Shows the feedback promo as a non-fullscreen popup fragment. onCreate gets the view model from
 * the inherited factory, and onViewCreated loads the background image and binds popupData to the
 * view through PromoObserver. onStart then gives the dialog window a fixed width.
 */
package com.dradario.relax.promo.feedback.presentation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.dradario.relax.R
import com.dradario.relax.common.ui.BaseViewModelFragment

class UserFeedbackPromoPopup : BaseViewModelFragment<UserFeedbackPromoViewModel>() {

    override val isFullscreen: Boolean = false

    override val layoutId: Int = R.layout.fragment_popup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is created here, before onViewCreated reads it to observe popupData.
        val viewModel = ViewModelProvider(this, viewModelFactory)
                .get(UserFeedbackPromoViewModel::class.java)
        this.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Glide.with(view)
                .load(R.drawable.bg_feedback_promo_popup)
                .d()
                .into(view.findViewById<ImageView>(R.id.iv_popup_bg))

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, while the
        // fragment itself may still be alive.
        viewModel
                .popupData
                .observe(viewLifecycleOwner, PromoObserver(this, view))
    }

    /**
     * Hiding the popup needs no extra handling here.
     */
    override fun onPopupHidden() = Unit

    override fun onStart() {
        super.onStart()

        // Width comes from a dimension resource and height wraps the content. If there is no
        // dialog or window, the safe calls skip the sizing.
        val width = resources.getDimensionPixelSize(R.dimen.popup_layout_width)
        dialog?.window?.apply {
            setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
