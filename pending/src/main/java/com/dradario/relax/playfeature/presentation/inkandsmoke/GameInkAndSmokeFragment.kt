/*
 * Hosts the ink-and-smoke game in a web view that loads a local HTML page with JavaScript enabled,
 * and relays view model state to the page and to overlay controls. Button clicks and back presses
 * go to the view model or to navigateBack. Live data drive progress, completion UI, button and
 * hint visibility, presets and pause state. Presets and pause state reach the page as javascript:
 * URLs. The fragment listens to the bridge registered under "android", and its script event asks
 * the view model for the first preset. Sound is resumed in onStart and suspended in onStop.
 */
package com.dradario.relax.playfeature.presentation.inkandsmoke

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.dradario.relax.common.binding.bindClick
import com.dradario.relax.common.binding.handleBackPress
import com.dradario.relax.common.binding.observeWithViewLifecycle
import com.dradario.relax.common.ui.BaseFragment
import com.dradario.relax.common.ui.view.RelaxLottieAnimationView
import com.dradario.relax.playfeature.domain.entity.InkAndSmokePreset
import com.dradario.relax.resources.R
import com.dradario.relax.util.delegate.lazyNone
import java.util.Locale

class GameInkAndSmokeFragment : BaseFragment<InkAndSmokeViewModel>(), JavascriptBridge.Listener {

    // Read by the web view's touch listener.
    internal val touchGestureHandler: TouchGestureHandler by lazyNone {
        // requireContext throws if the fragment is not attached when this runs.
        TouchGestureHandler(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model outlives view recreation and configuration
        // changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[InkAndSmokeViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_game_ink_and_smoke, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        viewModel.resumeSound()
    }

    override fun onStop() {
        // Suspended before super.onStop, mirroring the resume in onStart.
        viewModel.suspendSound()
        super.onStop()
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<WebView>(R.id.webview_game_ink_and_smoke).settings.run {
            // Must be on before the page loads, since presets and pause state are sent to it as
            // javascript: URLs.
            javaScriptEnabled = true
            allowUniversalAccessFromFileURLs = true
        }

        // Registered before loadUrl, because an added interface only becomes visible to pages
        // loaded afterwards.
        requireView().findViewById<WebView>(R.id.webview_game_ink_and_smoke).addJavascriptInterface(
            JavascriptBridge(this), "android"
        )
        // Opaque black, with the ARGB long converted to the signed Int the setter expects.
        requireView().findViewById<WebView>(R.id.webview_game_ink_and_smoke).setBackgroundColor(0XFF000000.toInt())
        requireView().findViewById<WebView>(R.id.webview_game_ink_and_smoke).loadUrl(INK_AND_SMOKE_WEBVIEW_URL)
        requireView().findViewById<AppCompatImageButton>(R.id.btn_game_ink_and_smoke_effects).bindClick {
            viewModel.nextPreset()
        }

        requireView().findViewById<AppCompatImageButton>(R.id.btn_game_ink_and_smoke_back).bindClick {
            navigateBack()
        }

        requireView().findViewById<AppCompatButton>(R.id.btn_game_ink_and_smoke_clear).bindClick {
            viewModel.updatePausedState()
        }

        viewModel.timerLiveData.observeWithViewLifecycle(this) { remainingSeconds ->
            if (remainingSeconds > 0) requireView().findViewById<ProgressBar>(R.id.pb_progress_ink_and_smoke).visibility = View.VISIBLE
        }

        viewModel.progressLiveData.observeWithViewLifecycle(this) { percent ->
            if (Build.VERSION.SDK_INT >= 24) {
                requireView().findViewById<ProgressBar>(R.id.pb_progress_ink_and_smoke).setProgress(percent, true)
            } else {
                requireView().findViewById<ProgressBar>(R.id.pb_progress_ink_and_smoke).setProgress(percent)
            }
            // At 100 or more the completion text and button appear, and the click binding is set
            // again on every such emission.
            if(percent >= 100) {
                requireView().findViewById<ProgressBar>(R.id.pb_progress_ink_and_smoke).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_completion_ink_and_smoke).visibility = View.VISIBLE
                requireView().findViewById<MaterialButton>(R.id.btn_completion_ink_and_smoke).visibility = View.VISIBLE
                requireView().findViewById<MaterialButton>(R.id.btn_completion_ink_and_smoke).bindClick {
                    navigateBack()
                }
            }
        }

        // A system back press takes the same route as the back and completion buttons.
        view?.handleBackPress {
            navigateBack()
        }

        viewModel.presetLiveData.observeWithViewLifecycle(this) { currentPreset ->
            updatePreset(currentPreset)
        }

        // This stream only shows or hides the clear button; the page's own pause state comes from
        // pausedStateLiveData below.
        viewModel.pausedLiveData.observeWithViewLifecycle(this) { isClearButtonVisible ->
            requireView().findViewById<AppCompatButton>(R.id.btn_game_ink_and_smoke_clear).visibility = if (isClearButtonVisible) View.VISIBLE else View.GONE
        }

        viewModel.pausedStateLiveData.observeWithViewLifecycle(this) { isPaused ->
            setPaused(isPaused)
        }

        viewModel.hintVisibleLiveData.observeWithViewLifecycle(this) { isSwipeToPlayHintVisible ->
            requireView().findViewById<RelaxLottieAnimationView>(R.id.view_hint_swipe_to_play).visibility = if (isSwipeToPlayHintVisible) View.VISIBLE else View.GONE
        }

        // The loading stream sets the visibility of the new-colors hint layout.
        viewModel.loadingLiveData.observeWithViewLifecycle(this) { isTapToChangeColorsHintVisible ->
            requireView().findViewById<RelativeLayout>(R.id.view_hint_new_colors).visibility = if (isTapToChangeColorsHintVisible) View.VISIBLE else View.GONE
        }

        // Each emission replaces the web view's touch listener with one built for the new flag.
        viewModel.firstLaunchLiveData.observeWithViewLifecycle(this) { firstLaunch ->
            prepareForHandlingSwipe(firstLaunch)
        }
    }

    override fun onScriptEvent() {
        viewModel.postFirstPreset()
    }

    /**
     * Ids handed to BaseFragment; the web view, progress bar and completion views are not listed.
     */
    override fun getAnimatedViewIds() = arrayListOf<Int>(
        R.id.btn_game_ink_and_smoke_back,
        R.id.btn_game_ink_and_smoke_clear,
        R.id.btn_game_ink_and_smoke_effects,
        R.id.view_hint_new_colors
    )

    /**
     * Sets the effects button icon, then calls the page's setNewPreset with thirteen
     * comma-separated arguments in a fixed order. The tenth is always the literal false, so the
     * order must match the script's parameters. The numbers are rendered by Kotlin string
     * templates before format runs, so the Locale argument does not change their decimal
     * separators.
     */
    private fun updatePreset(preset: InkAndSmokePreset) {
        requireView().findViewById<AppCompatImageButton>(R.id.btn_game_ink_and_smoke_effects).setImageResource(preset.presetBtnIconId)
        requireView().findViewById<WebView>(R.id.webview_game_ink_and_smoke).apply {
            loadUrl(
                String.format(
                    Locale.getDefault(),
                    "javascript:setNewPreset(%s);",
                    "${preset.simResolution},${preset.dyeResolution},${preset.densityDiffusion},${preset.velocityDiffusion},${preset.pressureDiffusion},${preset.vorticity},${preset.splatRadius},${preset.shading},${preset.colorful},false,${preset.bloom},${preset.intensity},${preset.threshold}"
                )
            )
        }
    }

    private fun prepareForHandlingSwipe(enabled: Boolean) {
        // The listener gets this fragment and the flag; it is not removed when the flag turns
        // false, only swapped.
        requireView().findViewById<WebView>(R.id.webview_game_ink_and_smoke).setOnTouchListener(
            InkAndSmokeTouchListener(this, enabled)
        )
    }

    private fun setPaused(isPaused: Boolean) {
        // true calls setPausedAfterNextTouch on the page, false calls unpause.
        if (isPaused) {
            requireView().findViewById<WebView>(R.id.webview_game_ink_and_smoke).loadUrl("javascript:setPausedAfterNextTouch()")
        } else {
            requireView().findViewById<WebView>(R.id.webview_game_ink_and_smoke).loadUrl("javascript:unpause()")
        }
    }

    private companion object {
        /**
         * The android_asset file URL serves this page from the app's assets folder.
         */
        const val INK_AND_SMOKE_WEBVIEW_URL = "file:///android_asset/ink_and_smoke/ink_and_smoke.html"
    }
}
