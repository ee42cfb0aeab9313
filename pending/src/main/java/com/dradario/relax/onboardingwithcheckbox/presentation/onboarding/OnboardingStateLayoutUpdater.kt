/*
 * Renders a ScreenDetails state onto the onboarding root. Each call resizes the root and rebinds
 * the next button. With bubbles, it rewires the ConstraintLayout so the next-button animation and
 * its caption sit under the pager, and gives the animation a square bubble size; otherwise it
 * loads a plain button animation into the same view. Visibilities are set last, and the animation
 * and caption are shown in both cases.
 */
package com.dradario.relax.onboardingwithcheckbox.presentation.onboarding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.airbnb.lottie.LottieAnimationView
import com.dradario.relax.dimens5.Dimen
import com.dradario.relax.dimens5.OnboardingViewIds
import com.dradario.relax.onboardingcommon.view.TrialButton

/**
 * Example: no bubbles with the checkbox shows the trial button and the arrow; bubbles with the
 * checkbox make the trial button INVISIBLE, still taking space, and the arrow GONE.
 */
internal fun OnboardingFragment.onScreenDetails(root: View): (OnboardingViewModel.ScreenDetails) -> Unit = { state ->
        adjustRootHeight()
        onNextButtonBind(root)
        val isBubble = state.showBubbles
        val isCheckbox = state.showCheckBox
        if (isBubble) {
            onNextButtonRefresh(root)
            // Chain the bubble and its caption below the pager
            val constraintSet = ConstraintSet()
            // clone copies the layout's current constraints, so only the connections set below
            // change.
            constraintSet.clone(root.findViewById<ConstraintLayout>(OnboardingViewIds.cl_onboarding_root))
            constraintSet.connect(
                OnboardingViewIds.lav_subscription_promo_next_button,
                ConstraintSet.TOP,
                OnboardingViewIds.vp_onboarding_text_view_pager,
                ConstraintSet.BOTTOM
            )
            // Together with the caption's top, which is tied back to the animation below, these
            // links chain the animation and caption vertically, separated by big_padding.
            constraintSet.connect(
                OnboardingViewIds.lav_subscription_promo_next_button,
                ConstraintSet.BOTTOM,
                OnboardingViewIds.tv_subscription_promo_next_button_text,
                ConstraintSet.TOP,
                resources.getDimensionPixelOffset(Dimen.big_padding)
            )

            constraintSet.connect(
                OnboardingViewIds.btn_onboarding_trial,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                resources.getDimensionPixelOffset(Dimen.onboarding_bubbles_vertical_margin)
            )
            // The caption's bottom anchors the chain to the parent's bottom.
            constraintSet.connect(
                OnboardingViewIds.tv_subscription_promo_next_button_text,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )

            constraintSet.connect(
                OnboardingViewIds.tv_subscription_promo_next_button_text,
                ConstraintSet.TOP,
                OnboardingViewIds.lav_subscription_promo_next_button,
                ConstraintSet.BOTTOM
            )

            // Linking start and end to the parent centers the caption horizontally.
            constraintSet.connect(
                OnboardingViewIds.tv_subscription_promo_next_button_text,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END
            )

            constraintSet.connect(
                OnboardingViewIds.tv_subscription_promo_next_button_text,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START
            )

            // The style is read from the chain head, which is the animation. Packed keeps the pair
            // together and centers it between the pager and the parent's bottom.
            constraintSet.setVerticalChainStyle(OnboardingViewIds.lav_subscription_promo_next_button, ConstraintSet.CHAIN_PACKED)
            constraintSet.applyTo(root.findViewById<ConstraintLayout>(OnboardingViewIds.cl_onboarding_root))
            val size = resources.getDimensionPixelSize(Dimen.lav_subscription_promo_next_button_bubble_size)
            // The size is set after applyTo, because applyTo writes the widths and heights
            // captured by clone back to the views.
            root.findViewById<LottieAnimationView>(OnboardingViewIds.lav_subscription_promo_next_button).layoutParams.width = size
            root.findViewById<LottieAnimationView>(OnboardingViewIds.lav_subscription_promo_next_button).layoutParams.height = size
        } else {
            // Loads the button animation from the app's assets.
            root.findViewById<LottieAnimationView>(OnboardingViewIds.lav_subscription_promo_next_button).setAnimation("animation/button.json")
            root.findViewById<LottieAnimationView>(OnboardingViewIds.lav_subscription_promo_next_button).l()
        }
        root.findViewById<TrialButton>(OnboardingViewIds.btn_onboarding_trial).visibility = (if (!isBubble && isCheckbox) View.VISIBLE else View.INVISIBLE)
        root.findViewById<ImageView>(OnboardingViewIds.iv_next_button_arrow_icon).visibility = if (!isBubble) View.VISIBLE else View.GONE
        root.findViewById<LottieAnimationView>(OnboardingViewIds.lav_subscription_promo_next_button).visibility = View.VISIBLE
        root.findViewById<TextView>(OnboardingViewIds.tv_subscription_promo_next_button_text).visibility = View.VISIBLE
    }
