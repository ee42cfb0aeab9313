/*
 * Runs a paged onboarding screen: a ViewPager of text pages, a Lottie header whose progress
 * follows the page index, a background image for each page, and a next button that advances pages
 * or, on the last page, starts a purchase. The view model owns the page lists and the current
 * index. The fragment reads that index on each access, and onPageSelected compares the incoming
 * index with it before calling viewModel.onPageChanged. LiveData observers rebuild the pager and
 * rebind the button handlers when screen details or the confirmed state emit. When checkboxShown
 * is true, the next button reacts on touch-down; otherwise it reacts on click.
 */
package com.dradario.relax.onboardingwithcheckbox.presentation.onboarding

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.dradario.relax.common.binding.bindClick
import com.dradario.relax.common.binding.doOnApplyWindowInsets
import com.dradario.relax.common.binding.observeWithViewLifecycle
import com.dradario.relax.common.domain.features.OnboardingWithCheckboxFeature
import com.dradario.relax.common.ui.BaseFragment
import com.dradario.relax.common.ui.view.BottomCropImage
import com.dradario.relax.dimens5.Dimen
import com.dradario.relax.dimens5.DrawableIds
import com.dradario.relax.dimens5.LayoutIds
import com.dradario.relax.dimens5.OnboardingViewIds
import com.dradario.relax.onboarding.pages.model.OnboardingPageModel
import com.dradario.relax.cutout.CutoutHelper
import com.dradario.relax.dimens5.ui.helpers.applyPromoLinks
import com.dradario.relax.onboarding.lifecycle.OnboardingFragmentLifecycleCallbacks
import com.dradario.relax.onboardingcommon.view.TrialButton
import com.dradario.relax.onboardingwithcheckbox.presentation.onboarding.adapter.OnboardingPagerAdapter
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Delay between pressing next and the page change; the bubble is requested at a quarter of it, 256
 * / 4 = 64 ms.
 */
private const val THRESHOLD_MILLIS = 256L

/**
 * Registers itself as the pager's page-change listener, so selection callbacks land in
 * onPageSelected.
 */
internal class OnboardingFragment : BaseFragment<OnboardingWithCheckboxViewModel>(),
    ViewPager.OnPageChangeListener {

    /**
     * suppress() is called just before the terms or privacy screen is opened.
     */
    @Inject
    internal lateinit var lifecycleCallbacks: OnboardingFragmentLifecycleCallbacks<OnboardingFragment>

    /**
     * Falls back to an empty list while currentPages holds no value.
     */
    private val pages: List<OnboardingPageModel> get() = viewModel.currentPages.value ?: emptyList()
    private lateinit var onboardingPagesAdapter: OnboardingPagerAdapter

    /**
     * Read from the view model on every access rather than cached, so the value outlives this
     * fragment's view.
     */
    private val currentPosition: Int get() = viewModel.currentPage

    /**
     * Assigned in onViewCreated; loadPageBackground needs it, so no background load may happen
     * before that.
     */
    private lateinit var glide: RequestManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val factory = viewModelFactory
        // Scoped to this fragment and created in onCreate, so it exists before onViewCreated
        // registers its observers.
        viewModel = ViewModelProvider(this, factory)[OnboardingWithCheckboxViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(LayoutIds.fragment_onboarding, container, false)

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        resources.getDimensionPixelSize(Dimen.onboarding_lotus_vertical_translation)

        glide = Glide.with(view.context)

        view.findViewById<TextView>(OnboardingViewIds.tv_onboarding_terms).applyPromoLinks(
            termsClickListener = {
                lifecycleCallbacks.suppress()
                viewModel.openTerms()
            },
            privacyClickListener = {
                lifecycleCallbacks.suppress()
                viewModel.openPrivacyPolicy()
            }
        )

        // Holds the header animation at its start until updateHeaderProgress sets a real range.
        view.findViewById<LottieAnimationView>(OnboardingViewIds.lav_onboarding_header)
            .setMaxProgress(0f)

        // setPages is called only in setupPager, which also replaces this adapter when screen
        // details emit.
        onboardingPagesAdapter = OnboardingPagerAdapter(view.context, viewModel.messageLiveData)
        view.findViewById<ViewPager>(OnboardingViewIds.vp_onboarding_text_view_pager).apply {
            adapter = onboardingPagesAdapter
            addOnPageChangeListener(this@OnboardingFragment)
        }

        // Recomputes the root height on each insets dispatch.
        view.doOnApplyWindowInsets { adjustRootHeight() }

        observeWithViewLifecycle(viewModel.onboardingPagesData) { updateTrialButtonText() }
        observeWithViewLifecycle(viewModel.backgroundPositionLiveData) { position ->
            loadPageBackground(position)
        }
        observeWithViewLifecycle(viewModel.buttonStyle) { style -> updateCloseIcon(style) }
        observeWithViewLifecycle(viewModel.screenDetailsLiveData) { setupPager(view) }
        // Each emission switches the next button back to advancing mode and refreshes its bubble.
        observeWithViewLifecycle(viewModel.confirmedLiveData) {
            bindNextButtonTouch(view)
            updateNextButtonBackground(view)
        }

        // Deferred until the view is attached and laid out; requestApplyInsets then triggers the
        // insets callback again after CutoutHelper is installed.
        view.post {
            val rootView = requireView().findViewById<ConstraintLayout>(OnboardingViewIds.cl_onboarding_root)
            CutoutHelper.install(rootView, OnboardingViewIds.iv_onboarding_close_button)
            view.requestApplyInsets()
        }
    }

    /**
     * Back steps to the previous page; only on page 0 does it fall through to the base behaviour.
     */
    override fun navigateBack() {
        if (currentPosition != 0) {
            view
                ?.findViewById<ViewPager>(OnboardingViewIds.vp_onboarding_text_view_pager)
                ?.setCurrentItem(currentPosition - 1)
        } else {
            super.navigateBack()
        }
    }

    override fun onResume() {
        super.onResume()

        // Restores the view model's page without animation, for example after the view is
        // recreated.
        view
            ?.findViewById<ViewPager>(OnboardingViewIds.vp_onboarding_text_view_pager)
            ?.setCurrentItem(currentPosition, false)

        requireView().findViewById<BottomCropImage>(OnboardingViewIds.iv_onboarding_promo_bg_top)
            .post {
                // Re-measure the background once the pending layout pass is done
                requireView().findViewById<BottomCropImage>(OnboardingViewIds.iv_onboarding_promo_bg_top)
                    .requestLayout()
            }
    }

    override fun onStop() {
        super.onStop()

        // The view model is told to pause when the fragment stops, not when it pauses.
        viewModel.onPause()
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) = Unit

    override fun onPageSelected(newPosition: Int) {
        // Last valid index, for example 3 for a four-page adapter.
        val virtualLastPageNumber = onboardingPagesAdapter.count - 1

        view?.let { view ->
            if (newPosition == virtualLastPageNumber) {
                bindFinalPageControls(view)
                viewModel.onNext()
            } else if (currentPosition == virtualLastPageNumber) {
                bindNextButtonTouch(view)

                // Leaving the last page: the close and trial buttons stop reacting
                view.findViewById<ImageView>(OnboardingViewIds.iv_onboarding_close_button).bindClick {}
                view.findViewById<ImageView>(OnboardingViewIds.iv_onboarding_close_button).visibility = View.GONE
                view.findViewById<TrialButton>(OnboardingViewIds.btn_onboarding_trial).bindClick {}
            }

            // Uses the last index as the denominator, so the last page maps to progress 1.0; with
            // four pages, page 2 maps to 2/3.
            updateHeaderProgress(totalPages = virtualLastPageNumber, newPosition = newPosition)
            loadPageBackground(newPosition)
        }
        // The calls below read currentPosition again after this report.
        viewModel.onPageChanged(oldPosition = currentPosition, newPosition = newPosition)

        view?.let { updateNextButtonBackground(it) }
        updateTrialButtonText()
        // Shows the subscription description only for pages that ask for it.
        requireView().findViewById<TextView>(OnboardingViewIds.tv_subscription_with_a_free_trial_period).visibility =
            if (onboardingPagesAdapter.getPage(currentPosition).showSubscriptionDescription) View.VISIBLE else View.GONE
    }

    override fun onPageScrollStateChanged(state: Int) = Unit

    /**
     * Loads the page's imageResId with Glide into the top background image; position must be a
     * valid adapter index.
     */
    private fun loadPageBackground(position: Int) {
        val pageBackgroundResId = onboardingPagesAdapter.getPage(position).imageResId
        glide
            .load(pageBackgroundResId)
            .P(
                requireView().findViewById<BottomCropImage>(OnboardingViewIds.iv_onboarding_promo_bg_top)
                    .drawable
            )
            .into(
                requireView().findViewById<BottomCropImage>(OnboardingViewIds.iv_onboarding_promo_bg_top)
            )
    }

    /**
     * Only the checkbox variant uses bubble drawables; a page missing from bubbleShownMap counts
     * as not pressed.
     */
    private fun updateNextButtonBackground(view: View) {
        if (viewModel.checkboxShown == true) {
            val bubbleShown = viewModel.bubbleShownMap[currentPosition] ?: false
            val bubbleDrawableResId = if (bubbleShown) {
                DrawableIds.bg_ob_bubble_pressed
            } else {
                DrawableIds.bg_ob_bubble
            }
            view.findViewById<LottieAnimationView>(OnboardingViewIds.lav_subscription_promo_next_button)
                .setImageResource(bubbleDrawableResId)
        }
    }

    /**
     * Each trigger launches a coroutine in lifecycleScope. It shows the pressed bubble, asks for
     * the bubble 64 ms later, waits 256 ms, and then moves forward one page. currentPosition is
     * read after the delay, so a page change during the wait is taken into account.
     */
    private fun bindNextButtonTouch(view: View) {
        val autoAdvance: () -> Unit = {
            lifecycleScope.launch {
                if (viewModel.checkboxShown == true) {
                    view.findViewById<LottieAnimationView>(OnboardingViewIds.lav_subscription_promo_next_button)
                        .setImageResource(DrawableIds.bg_ob_bubble_pressed)
                }
                viewModel.playBubbleDelayed(currentPosition, showAreYouSure = false, delayMillis = THRESHOLD_MILLIS / 4)
                delay(THRESHOLD_MILLIS)
                val pager = view.findViewById<ViewPager>(OnboardingViewIds.vp_onboarding_text_view_pager)
                // Stops at the last index; with count 4 and position 3, nothing moves.
                if (currentPosition < onboardingPagesAdapter.count - 1) {
                    pager.currentItem = currentPosition + 1
                }
            }
        }

        // The listener returns true for every event, which consumes the gesture, so the action
        // runs once on ACTION_DOWN and no click is delivered.
        if (viewModel.checkboxShown == true) {
            // Advance on press rather than on release
            view.findViewById<LottieAnimationView>(OnboardingViewIds.lav_subscription_promo_next_button)
                .setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) autoAdvance()
                    true
                }
        } else {
            view.findViewById<LottieAnimationView>(OnboardingViewIds.lav_subscription_promo_next_button)
                .bindClick { autoAdvance() }
        }
    }

    /**
     * On the last page, next and the trial button both start a purchase, and the close button
     * appears and calls onClose.
     */
    private fun bindFinalPageControls(view: View) {
        val startPurchase: () -> Unit = {
            viewModel.onPurchaseButtonClicked()
        }

        if (viewModel.checkboxShown == true) {
            view.findViewById<LottieAnimationView>(OnboardingViewIds.lav_subscription_promo_next_button)
                .setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) startPurchase()
                    return@setOnTouchListener true
                }
        } else {
            view.findViewById<LottieAnimationView>(OnboardingViewIds.lav_subscription_promo_next_button)
                .bindClick { startPurchase() }
        }

        view.findViewById<ImageView>(OnboardingViewIds.iv_onboarding_close_button).bindClick(viewModel::onClose)
        view.findViewById<ImageView>(OnboardingViewIds.iv_onboarding_close_button).visibility = View.VISIBLE
        view.findViewById<TrialButton>(OnboardingViewIds.btn_onboarding_trial).bindClick {
            viewModel.onPurchaseButtonClicked()
        }
    }

    /**
     * Plays only the segment between the old and new fractions. Going from page 3 back to page 1
     * with totalPages 3 gives the range 1/3 to 1 with speed -1, so the animation runs backwards
     * over that segment.
     */
    private fun updateHeaderProgress(totalPages: Int, newPosition: Int) {
        val isDirectionReversed = currentPosition > newPosition

        requireView().findViewById<LottieAnimationView>(OnboardingViewIds.lav_onboarding_header).apply {

            val oldProgress = currentPosition / totalPages.toFloat()
            val newProgress = newPosition / totalPages.toFloat()
            setMinAndMaxProgress(
                min(oldProgress, newProgress),
                max(oldProgress, newProgress)
            )

            speed = if (isDirectionReversed) -1f else 1f

            l()
        }
    }

    /**
     * getOrNull and the null check leave the text unchanged when the data is missing or the index
     * is out of range.
     */
    private fun updateTrialButtonText() {
        val trialButtonTextResId = viewModel.onboardingPagesData.value?.getOrNull(currentPosition)?.switchButtonTextResId
        if (trialButtonTextResId != null) {
            requireView()
                .findViewById<TrialButton>(OnboardingViewIds.btn_onboarding_trial)
                .setText(trialButtonTextResId)
        }
    }

    /**
     * The when is exhaustive over both styles, so a new style forces a change here.
     */
    private fun updateCloseIcon(style: OnboardingWithCheckboxFeature.ButtonStyle) {
        val iconResId = when (style) {
            OnboardingWithCheckboxFeature.ButtonStyle.CLASSIC ->
                com.dradario.relax.dimens5.DrawableIds.ic_ob_close
            OnboardingWithCheckboxFeature.ButtonStyle.BUBBLE ->
                com.dradario.relax.dimens5.DrawableIds.ic_subscription_cross_b
        }

        requireView().findViewById<ImageView>(OnboardingViewIds.iv_onboarding_close_button)
            .setImageResource(iconResId)
    }

    /**
     * Root height is the display height minus extra_big_padding; for example, 2000 px minus 48 px
     * gives 1952 px.
     */
    private fun adjustRootHeight() {
        val rootView = requireView().findViewById<ConstraintLayout>(OnboardingViewIds.cl_onboarding_root)
        val rootLayoutParams = rootView.layoutParams
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        rootLayoutParams.height = displayMetrics.heightPixels -
            resources.getDimensionPixelOffset(Dimen.extra_big_padding)
        requireView().findViewById<ConstraintLayout>(OnboardingViewIds.cl_onboarding_root).apply {
            layoutParams = rootLayoutParams
        }
    }

    /**
     * Replaces the adapter, loads the current pages and binds the last-page controls. It then
     * calls updateHeaderProgress with the page count as totalPages; with four pages and
     * currentPosition 0, the header range becomes 0 to 0.75. Finally it loads the last page's
     * background.
     */
    private fun setupPager(view: View) {
        onboardingPagesAdapter = OnboardingPagerAdapter(view.context, viewModel.messageLiveData)
        view.findViewById<ViewPager>(OnboardingViewIds.vp_onboarding_text_view_pager).adapter = onboardingPagesAdapter
        onboardingPagesAdapter.setPages(pages)
        bindFinalPageControls(view)
        val pagesCount = viewModel.onboardingPagesData.value?.size ?: 0
        updateHeaderProgress(pagesCount, pagesCount - 1)
        loadPageBackground(pages.size - 1)
    }
}
