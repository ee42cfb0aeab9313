/*
 * Shows a promo screen and connects its controls to OnboardingPromoViewModel. The view model is
 * created in onCreate and started in onViewCreated. The close button and the system back press
 * both go to onBackPressed, and the animated next button goes to onBuyButtonClick. Errors the view
 * model emits are shown as they arrive.
 */
package com.dradario.relax.onboarding.presentation.promo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.dradario.relax.common.extensions.onBackPressed
import com.dradario.relax.common.extensions.onClick
import com.dradario.relax.common.extensions.showError
import com.dradario.relax.common.ui.BaseFragment
import com.dradario.relax.onboarding.OnboardingResources.Ids
import com.dradario.relax.onboarding.OnboardingResources.Layouts

internal class OnboardingPromoFragment : BaseFragment<OnboardingPromoViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return inflater.inflate(Layouts.fragment_subscription_promo, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must be assigned here, because onViewCreated runs after onCreate and reads
        // viewModel. The provider is scoped to this fragment, so the same instance is returned
        // after a configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory)[OnboardingPromoViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.start()

        view.findViewById<ImageView>(Ids.iv_subscription_promo_close_button)
                .onClick(this::onBackPressed)
        view.findViewById<LottieAnimationView>(Ids.lav_subscription_promo_next_button)
                .onClick(viewModel::onBuyButtonClick)
        view.onBackPressed { onBackPressed() }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so errors
        // never reach a torn-down view.
        viewModel.errors.observe(viewLifecycleOwner, Observer { showError(this, it) })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
