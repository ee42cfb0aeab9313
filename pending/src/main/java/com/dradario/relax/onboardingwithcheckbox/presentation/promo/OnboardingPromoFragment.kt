/*
 * Shows the subscription promo screen and passes user actions to OnboardingPromoViewModel.
 * onCreate obtains the view model before onViewCreated, which needs it for restoring purchases,
 * the terms and privacy links, and the close, buy and back handlers. Errors from the view model
 * become a purchase error toast, and each price message is formatted into the third promo text.
 * After layout, CutoutHelper is installed on the root together with the close button, and insets
 * are requested again.
 */
package com.dradario.relax.onboardingwithcheckbox.presentation.promo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.dradario.relax.common.binding.bindClick
import com.dradario.relax.common.binding.handleBackPress
import com.dradario.relax.common.binding.observeWithViewLifecycle
import com.dradario.relax.common.binding.showPurchaseErrorToast
import com.dradario.relax.common.ui.BaseFragment
import com.dradario.relax.dimens5.LayoutIds
import com.dradario.relax.dimens5.OnboardingViewIds
import com.dradario.relax.dimens5.StringResources
import com.dradario.relax.cutout.CutoutHelper
import com.dradario.relax.cutout.SubscriptionTextHelper

class OnboardingPromoFragment : BaseFragment<OnboardingPromoViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Provided through viewModelFactory and scoped to this fragment.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[OnboardingPromoViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(LayoutIds.fragment_subscription_promo, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // In OnboardingPromoViewModel this also starts the price lookup that fills
        // messageLiveData, which is observed below.
        viewModel.restorePurchases()

        // Binds the click handlers of the terms text
        SubscriptionTextHelper.applyPromoLinks(
            textView = view.findViewById(OnboardingViewIds.tv_onboarding_terms),
            termsClick = { viewModel.openTerms() },
            privacyPolicyClick = { viewModel.openPrivacyPolicy() },
        )

        // The close button and the system back press both call the same onBackPressed.
        view.findViewById<ImageView>(OnboardingViewIds.iv_subscription_promo_close_button).bindClick {
            onBackPressed()
        }
        view.findViewById<LottieAnimationView>(OnboardingViewIds.lav_subscription_promo_next_button)
            .bindClick { viewModel.onBuyButtonClick() }

        view.handleBackPress { onBackPressed() }

        observeWithViewLifecycle(viewModel.errorLiveData) { error: Throwable ->
            showPurchaseErrorToast(error)
        }

        // The message is the subscription price, inserted as the format argument of the promo
        // string.
        observeWithViewLifecycle(viewModel.messageLiveData) { message: String ->
            view.findViewById<TextView>(OnboardingViewIds.tv_subscription_promo_text3).text =
                getString(StringResources.subscription_promo_text3, message)
        }

        // Posted so the root lookup and the cutout setup run on a later pass; requestApplyInsets
        // then asks for insets to be dispatched again once that setup is in place.
        view.post {
            view.findViewById<ConstraintLayout>(OnboardingViewIds.cl_onboarding_promo_root)
                .also { CutoutHelper.install(it, OnboardingViewIds.iv_subscription_promo_close_button) }
            view.requestApplyInsets()
        }
    }

    override fun onDestroyView() { super.onDestroyView() }
}
