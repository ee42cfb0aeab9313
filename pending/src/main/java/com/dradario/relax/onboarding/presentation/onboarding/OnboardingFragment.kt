/*
 * Runs an onboarding pager whose final page is a subscription offer, and keeps the header
 * animation, background image, buttons and close icon in step with the page being viewed. Page
 * content, error messages, the close icon style and trial availability arrive as view model
 * LiveData. onPageScrolled and onPageSelected both drive updateHeaderTransition, a 0–1 blend
 * between the regular pages and the subscription page. currentPage holds the previously selected
 * page until the end of onPageSelected, so the handlers there can compare the old page with the
 * new one. The next and close buttons get their click handlers again whenever the last page is
 * entered or left.
 */
package com.dradario.relax.onboarding.presentation.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.dradario.relax.common.extensions.doOnBackPress
import com.dradario.relax.common.extensions.onClick
import com.dradario.relax.common.extensions.setVisible
import com.dradario.relax.common.extensions.showError
import com.dradario.relax.common.ui.BaseFragment
import com.dradario.relax.common.ui.view.BottomCropImage
import com.dradario.relax.onboarding.OnboardingResources
import com.dradario.relax.onboarding.domain.features.OnboardingFeature1
import com.dradario.relax.onboarding.presentation.onboarding.adapter.OnboardingPagesAdapter
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlinx.android.synthetic.main.fragment_onboarding.*
import kotlinx.android.synthetic.main.fragment_onboarding.view.*

class OnboardingFragment : BaseFragment<OnboardingViewModel>(), ViewPager.OnPageChangeListener {

    @Inject
    lateinit var injector: OnboardingInjector<OnboardingFragment>

    // Pixel distance the header moves upward when the transition reaches 1.
    private var lotusTranslation: Int = 0
    private lateinit var glide: RequestManager
    private lateinit var onboardingPagesAdapter: OnboardingPagesAdapter
    // Last selected page index; it changes only at the end of onPageSelected.
    private var currentPage: Int = 0

    override fun createView(inflater: LayoutInflater, group: ViewGroup?): View {
        return inflater.inflate(OnboardingResources.Layouts.fragment_onboarding, group, false)
    }

    // Gets viewModel from ViewModelProvider using the inherited factory.
    override fun a(savedInstanceState: Bundle?) {
        super.a(savedInstanceState)
        val viewModelFactory = viewModelFactory

        viewModel = ViewModelProvider(this, viewModelFactory)[OnboardingViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()
        lotusTranslation =
                resources.getDimensionPixelSize(OnboardingResources.Dimens.onboarding_lotus_vertical_translation)
        glide = Glide.with(view.context)
        view.findViewById<LottieAnimationView>(OnboardingResources.Ids.lav_onboarding_header).apply {
            // A max progress of 0 holds the header on its first frame until onPageSelected sets a
            // progress range.
            maxProgress = 0f
        }
        onboardingPagesAdapter = OnboardingPagesAdapter(view.context)

        view.findViewById<ViewPager>(OnboardingResources.Ids.vp_onboarding_text_view_pager).apply {
            adapter = onboardingPagesAdapter
            addOnPageChangeListener(this@OnboardingFragment)
        }

        // Links the tab indicator to the same pager, so it follows page changes.
        view.findViewById<TabLayout>(OnboardingResources.Ids.pi_onboarding).setupWithViewPager(
                view.findViewById(OnboardingResources.Ids.vp_onboarding_text_view_pager)
        )
        setupNextButton(view)

        // Back presses go to the onBackPressed override below, which steps back through the pages.
        view.doOnBackPress {
            onBackPressed()
        }
        viewModel.pages.observe(viewLifecycleOwner, Observer {
            onboardingPagesAdapter.setPages(it)
        })
        viewModel.error.observe(viewLifecycleOwner, Observer {
            showError(it)
        })
        viewModel.closeButtonStyle.observe(viewLifecycleOwner, Observer {
            setCloseButtonStyle(it)
        })

        btn_onboarding_trial.onClick {
            viewModel.onTrialButtonClick()
        }
        // Switches the finish button label between the trial and regular text.
        viewModel.isTrialAvailable.observe(viewLifecycleOwner, Observer {
            tv_subscription_promo_finish_button_text.text = getString(
                    if (it) {
                        OnboardingResources.Strings.subscription_promo_finish_button_text_trial
                    } else {
                        OnboardingResources.Strings.subscription_promo_finish_button_text
                    }
            )
        })
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Only the swipe between the second-to-last page and the last page blends the header, with
        // positionOffset running from 0 to 1. With lotusTranslation 100 and offset 0.4, the header
        // sits at −40 px, the indicator at alpha 0.6 and the close icon at alpha 0.4.
        if (position == onboardingPagesAdapter.count - 2) {
            updateHeaderTransition(positionOffset)
        }
    }

    override fun onPageSelected(position: Int) {
        val lastPage = onboardingPagesAdapter.count - 1
        val view = view
        if (view != null) {
            // On reaching the last page, the next button triggers a purchase and the close button
            // closes the screen.
            if (position == lastPage) {
                updateHeaderTransition(1f)

                view.lav_subscription_promo_next_button.onClick(viewModel::onBuyButtonClick)
                view.iv_subscription_promo_close_button.onClick(viewModel::onCloseButtonClick)
                viewModel.onSubscriptionPageShown()

            } else if (currentPage == lastPage) {
                updateHeaderTransition(0f)
                setupNextButton(view)
                // The close button does nothing outside the subscription page
                view.iv_subscription_promo_close_button.onClick {  }
            }
            val reversed = currentPage > position
            val lavOnboardingHeader = requireView().findViewById<LottieAnimationView>(OnboardingResources.Ids.lav_onboarding_header)

            // The header animation plays only the span between the old and new page fractions.
            // With 5 pages (lastPage 4), going from page 1 to 3 plays 0.25–0.75 forward. Going
            // from 3 to 2 plays 0.5–0.75 at speed −1, so it runs backward.
            val currentProgress = currentPage / lastPage.toFloat()
            val nextProgress = position / lastPage.toFloat()
            val minProgress = min(currentProgress, nextProgress)
            val maxProgress = max(currentProgress, nextProgress)

            lavOnboardingHeader.setMinAndMaxProgress(minProgress, maxProgress)
            lavOnboardingHeader.speed = if (reversed) -1f else 1f
            lavOnboardingHeader.playAnimation()

            val nextImageRes = onboardingPagesAdapter.getPage(position)?.imageRes

            // The current drawable is the placeholder, so the old image stays visible until the
            // new page's image has loaded.
            glide
                    .load(nextImageRes)
                    .placeholder(requireView().findViewById<BottomCropImage>(OnboardingResources.Ids.iv_onboarding_promo_bg_top).drawable)
                    .into(requireView().findViewById<BottomCropImage>(OnboardingResources.Ids.iv_onboarding_promo_bg_top))
        }

        // The view model gets the old and new page before currentPage is overwritten.
        viewModel.onPageChanged(currentPage, position)
        currentPage = position

        // Elvis binds tighter than &&, so a missing trial value counts as false. The trial button
        // shows only on the last page when a trial is available.
        btn_onboarding_trial.setVisible(viewModel.isTrialAvailable.value ?: false && currentPage == onboardingPagesAdapter.count - 1)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun k() {
        super.k()
        viewModel.onScreenClosed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onBackPressed() {
        // Moves the pager back one page. Only on the first page does back fall through to the base
        // handling.
        if (currentPage != 0) view?.vp_onboarding_text_view_pager?.currentItem = currentPage - 1
        else super.onBackPressed()
    }

    private fun setupNextButton(view: View) {
        view.findViewById<LottieAnimationView>(OnboardingResources.Ids.lav_subscription_promo_next_button).onClick {
            viewModel.onNextButtonClick()
            val viewPager = view.findViewById<ViewPager>(OnboardingResources.Ids.vp_onboarding_text_view_pager)
            // Stops the pager from advancing past the last page.
            if (currentPage < onboardingPagesAdapter.count - 1) viewPager.currentItem = currentPage + 1
        }
    }

    // transition 0 is the regular page layout and 1 is the subscription layout. The next-arrow,
    // the indicator and the "next" label fade out as the close icon and the "finish" label fade
    // in.
    private fun updateHeaderTransition(transition: Float) {
        val lavOnboardingHeader =  requireView().findViewById<LottieAnimationView>(OnboardingResources.Ids.lav_onboarding_header)
        lavOnboardingHeader.apply {
            translationY = -lotusTranslation * transition
        }
        requireView().findViewById<TabLayout>(OnboardingResources.Ids.pi_onboarding).apply { alpha = 1f - transition }
        requireView().findViewById<ImageView>(OnboardingResources.Ids.iv_next_button_arrow_icon).apply { alpha = 1f - transition }
        requireView().findViewById<ImageView>(OnboardingResources.Ids.iv_subscription_promo_close_button).apply { alpha = transition }
        requireView().findViewById<TextView>(OnboardingResources.Ids.tv_subscription_promo_finish_button_text).apply { alpha = transition }
        requireView().findViewById<TextView>(OnboardingResources.Ids.tv_subscription_promo_next_button_text).apply { alpha = 1f - transition }
    }

    private fun setCloseButtonStyle(buttonStyle: OnboardingFeature1.ButtonStyle) {
        // Chooses the close icon drawable. The when covers both ButtonStyle values, so it needs no
        // else branch.
        val closeButtonRes = when (buttonStyle) {
            OnboardingFeature1.ButtonStyle.A -> OnboardingResources.Drawables.ic_subscription_cross_a
            OnboardingFeature1.ButtonStyle.B -> OnboardingResources.Drawables.ic_subscription_cross_b
        }
        requireView().findViewById<ImageView>(OnboardingResources.Ids.iv_subscription_promo_close_button).setImageResource(closeButtonRes)
    }
}
