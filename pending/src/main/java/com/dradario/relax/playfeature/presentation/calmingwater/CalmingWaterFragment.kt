/*
 * Hosts the calming-water screen: a GL view tied to the fragment lifecycle with a touch listener,
 * back and theme buttons, and music that plays only between onStart and onStop. View model
 * LiveData for theme, loading and hints is observed with the view's lifecycle. A tutorial moves
 * through hint states: showFirstHint shows the overlay and locks the buttons, a later advanceHint
 * marks the first hint done, and showSecondHint waits for that before closing the overlay.
 */
package com.dradario.relax.playfeature.presentation.calmingwater

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.dradario.relax.R
import com.dradario.relax.common.binding.bindClick
import com.dradario.relax.common.binding.observeWithViewLifecycle
import com.dradario.relax.common.ui.BaseFragment
import com.dradario.relax.util.extensions.lazyNone

class CalmingWaterFragment : BaseFragment<CalmingWaterViewModel>() {

    /**
     * States run in order: HIDDEN, FIRST_SHOWN after showFirstHint, SECOND_DISABLED after the
     * first advanceHint, SECOND_SHOWN when showSecondHint sees that, then HIDDEN again a second
     * later.
     */
    private enum class InstrumentHintState { HIDDEN, FIRST_SHOWN, SECOND_SHOWN, SECOND_DISABLED }

    internal val glide: RequestManager by lazyNone { Glide.with(requireContext()) }
    /**
     * Not saved in a bundle, so a new fragment instance starts at HIDDEN.
     */
    private var hintState = InstrumentHintState.HIDDEN

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so viewModel is set before onViewCreated and onStart use it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CalmingWaterViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_calming_water, container, false)

    override fun onDestroyView() {
        // Runs before super while the view still exists, so requireView does not throw; the
        // observer is on the fragment lifecycle, which outlives the view, so skipping removal
        // would leave an old GL view receiving events.
        requireView().findViewById<CalmingWaterGlView>(R.id.gl_view)?.let { lifecycle.removeObserver(it) }

        requireView().findViewById<CalmingWaterGlView>(R.id.gl_view)?.setTouchListener(null)

        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        viewModel.resumeMusic()
    }

    override fun onStop() {
        super.onStop()
        viewModel.pauseMusic()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<CalmingWaterGlView>(R.id.gl_view)?.let { lifecycle.addObserver(it) }
        requireView().findViewById<CalmingWaterGlView>(R.id.gl_view)?.readyLiveData?.let { observeWithViewLifecycle(it, LogInitedAction) }

        requireView().findViewById<CalmingWaterGlView>(R.id.gl_view)?.setTouchListener(CalmingWaterTouchListener(this))

        requireView().findViewById<AppCompatImageButton>(R.id.btn_game_cw_back).bindClick(FragmentTaskAction(0, this))
        requireView().findViewById<AppCompatImageButton>(R.id.btn_game_cw_theme).bindClick(FragmentTaskAction(1, this))
        // Called on every view creation with true; the end of the tutorial calls it again with
        // false.
        viewModel.showHintAfterDelay(true)

        // theme change
        observeWithViewLifecycle(viewModel.selectedThemeLiveData, LifecycleLaunchAction(this))

        observeWithViewLifecycle(viewModel.loadingLiveData, HintVisibilityHandler(0, this))


        observeWithViewLifecycle(viewModel.hintLiveData, HintVisibilityHandler(1, this))
    }

    internal fun advanceHint() {
        // Acts only in two states; any other state, such as HIDDEN, makes this a no-op.
        when (hintState) {
            InstrumentHintState.SECOND_SHOWN -> {
                // The close runs a second later and looks the views up again with null checks, so
                // if the view is gone by then only the state change and view model calls take
                // effect.
                view?.findViewById<LottieAnimationView>(R.id.instrument_hint_animation_view)?.postDelayed(
                    {
                        view?.findViewById<LottieAnimationView>(
                            R.id.instrument_hint_animation_view
                        )?.c()

                        view?.findViewById<AppCompatImageButton>(R.id.btn_game_cw_back)?.isEnabled = true
                        view?.findViewById<AppCompatImageButton>(R.id.btn_game_cw_theme)?.isEnabled = true

                        view?.findViewById<FrameLayout>(R.id.instrument_hint_animation_container)?.isVisible = false
                        hintState = InstrumentHintState.HIDDEN
                        viewModel.disableTutorial()
                        viewModel.showHintAfterDelay(false)
                    },
                    1000L
                )
            }

            InstrumentHintState.FIRST_SHOWN -> {
                hintState = InstrumentHintState.SECOND_DISABLED
            }
            else -> {
            }
        }
    }

    // Shows the second hint once the first one has been dismissed, otherwise checks again later
    internal fun showSecondHint() {
        // Example: if advanceHint already moved FIRST_SHOWN to SECOND_DISABLED, this sets
        // SECOND_SHOWN and advanceHint schedules the close; otherwise the check repeats in 500 ms.
        if (hintState == InstrumentHintState.SECOND_DISABLED) {
            hintState = InstrumentHintState.SECOND_SHOWN
            advanceHint()
        } else {
            view?.findViewById<LottieAnimationView>(R.id.instrument_hint_animation_view)
                ?.postDelayed(DelayedHintRunnable(this), 500L)
        }
    }

    internal fun showFirstHint() {
        view?.findViewById<FrameLayout>(R.id.instrument_hint_animation_container)?.isVisible = true
        // The buttons stay disabled until the delayed close in advanceHint enables them again.
        view?.findViewById<AppCompatImageButton>(R.id.btn_game_cw_back)?.isEnabled = false
        view?.findViewById<AppCompatImageButton>(R.id.btn_game_cw_theme)?.isEnabled = false
        view?.findViewById<LottieAnimationView>(R.id.instrument_hint_animation_view)?.c()
        view?.findViewById<LottieAnimationView>(R.id.instrument_hint_animation_view)?.setAnimation("calming_water/tutorial_1.json")
        view?.findViewById<LottieAnimationView>(R.id.instrument_hint_animation_view)?.l()
        hintState = InstrumentHintState.FIRST_SHOWN
    }

}
