/*
 * Plays one scene full screen. In onCreate it reads the category id, item id and list position
 * from the arguments, passes them to the view model and asks it to load the scene. When
 * sceneLiveData emits, the fragment builds the settings bottom sheet, sets the title, binds the
 * favorite button and starts playback; playback also starts in onStart and stops in onStop. The
 * control overlay is hidden in landscape and auto-hides in portrait through
 * viewModel.scheduleHide, but not while the sheet is expanded. Music-stream volume is shown as a
 * 0–100 seek bar and can be changed by dragging it or with the hardware keys.
 */
package com.dradario.relax.scenesfeature.presentation.player

import android.content.Context
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.dradario.relax.common.binding.FavoriteBinder
import com.dradario.relax.common.binding.bindClick
import com.dradario.relax.common.binding.changeVisibility
import com.dradario.relax.common.binding.observeWithViewLifecycle
import com.dradario.relax.common.ui.BaseFragment
import com.dradario.relax.common.ui.FavoriteStatusDelegate
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.common.ui.util.SimpleSeekBarChangeListener
import com.dradario.relax.res.LayoutIds
import com.dradario.relax.res.ResourceIds
import com.dradario.relax.res.data.model.SceneItem
import com.dradario.relax.scenesfeature.presentation.settings.SceneSettingsBuilder
import com.dradario.relax.util.delegates.lazyNone
import com.google.android.material.bottomsheet.BottomSheetBehavior

import kotlinx.android.synthetic.main.fragment_scene_player.*
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
class ScenePlayerFragment : BaseFragment<ScenePlayerViewModel>() {

    /**
     * Built on first use, when the activity and the fcb_player view can be read; onDestroyView
     * reads value, so it is created there if no scene has bound it yet.
     */
    private val favoriteDelegateLazy = lazyNone {
        FavoriteBinder(
            requireActivity(),
            fcb_player,
            viewModel
        )
    }

    /**
     * One instance is kept so that onDestroyView removes the same callback that bindScene added.
     */
    private val sheetCallback = SheetCallback()
    /**
     * Stays null until the first scene is bound; until then collapseSheet does nothing and back
     * always leaves the screen.
     */
    private var sheetBehavior: BottomSheetBehavior<LinearLayout>? = null

    /**
     * Stays null if there is no activity in onCreate, and then every volume read and write is
     * skipped.
     */
    private var audioManager: AudioManager? = null
    override fun getPulsingViewIds(): List<Int> {
        return arrayListOf(
            ResourceIds.cl_scene_player_controls_group
        )
    }

    /**
     * When the sheet is expanded, back only collapses it. Otherwise auto-hide is turned off before
     * the view model handles leaving, so no hide callback runs for a closing screen.
     */
    override fun navigateBack() {
        if (sheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            collapseSheet()
        } else {
            setControlsAutoHide(enabled = false)
            viewModel.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The synthetic lookup gives null when there is no view, so nothing is changed before the
        // view exists.
        val layout = cl_scene_player_controls_group ?: return

        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                viewModel.viewModelScope.launch {
                    viewModel.resumePlayback()
                }
                setControlsVisible(false)
                collapseSheet()
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                // In portrait, auto-hide is armed again and the overlay toggles: controls that
                // were GONE are shown, and visible ones are hidden.
                setControlsAutoHide(isPortrait)
                val isHidden = layout.visibility == View.GONE
                setControlsVisible(isHidden)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ScenePlayerViewModel::class.java)
        audioManager = activity?.applicationContext?.getSystemService(Context.AUDIO_SERVICE) as AudioManager?

        arguments?.let { argBundle ->
            val categoryId = argBundle["category_id"] as Int
            val itemId = argBundle["item_id"] as Int
            val state =
                ListItem(
                    categoryId = categoryId,
                    itemId = itemId,
                    positionX = argBundle["position_x"] as Int,
                    positionY = argBundle["position_y"] as Int
                )
            // The scene is loaded by itemId, and the result is delivered through sceneLiveData,
            // which is observed in onViewCreated.
            viewModel.setListState(state)
            viewModel.loadScene(itemId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds.fragment_scene_player, container, false)
    }

    override fun onDestroyView() {
        // The synthetic view accessor needs the view, so the callback is removed before super
        // tears the view down.
        BottomSheetBehavior.from(bs_scene_player_settings_menu)
            .removeBottomSheetCallback(sheetCallback)
        super.onDestroyView()
        favoriteDelegateLazy.value.unbind()
    }

    override fun onStart() {
        super.onStart()
        // The bar is synced now and again on every observeLoop event, so volume changes made
        // elsewhere are shown.
        syncVolumeProgress()
        viewModel.observeLoop { syncVolumeProgress() }

        sb_scene_player_progress
            ?.run {
                setOnSeekBarChangeListener(object : SimpleSeekBarChangeListener() {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        // Only drags change the volume. The programmatic progress set in
                        // syncVolumeProgress arrives with fromUser false, so it does not write the
                        // volume back.
                        if (fromUser) {
                            setControlsAutoHide(isPortrait)
                            audioManager?.run {
                                // Example: a maximum of 15 and progress 40 give 15 * 40 / 100 =
                                // 6.0, so the volume is set to 6.
                                val newVolume = getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat() * progress / 100
                                setStreamVolume(
                                    AudioManager.STREAM_MUSIC,
                                    newVolume.toInt(),
                                    0 // hide default volume panel
                                )
                            }
                        }
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                        viewModel.onVolumeSeekFinished()
                    }
                })
            }

        viewModel.startPlayback()
    }

    override fun onStop() {
        viewModel.stopPlayback()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setControlsAutoHide(enabled = isPortrait)

        iv_scene_player_back_button?.run {
            bindClick(action = ::navigateBack)
        }
        // The root view routes its touches to PlayerTouchListener, which gets this fragment.
        this.view?.setOnTouchListener(PlayerTouchListener(this))
        viewModel.videoPlayer.attach(pv_scene_player_video)
        // The root view must be focusable and focused, or the key listener below gets no key
        // events.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener { _, _, event ->
            when (event.keyCode) {
                KeyEvent.KEYCODE_VOLUME_DOWN -> {
                    adjustVolume(direction = AudioManager.ADJUST_LOWER)
                    true
                }
                KeyEvent.KEYCODE_VOLUME_UP -> {
                    adjustVolume(direction = AudioManager.ADJUST_RAISE)
                    true
                }
                KeyEvent.KEYCODE_BACK -> {
                    // Back is consumed for both down and up, but navigateBack runs only on
                    // ACTION_UP, so one press leaves only once.
                    if (event.action == KeyEvent.ACTION_UP) {
                        navigateBack()
                    }
                    true
                }
                else -> false
            }
        }

        // Each emitted scene rebuilds the settings and binds the favorite button to that scene's
        // id.
        observeWithViewLifecycle(viewModel.sceneLiveData) { sceneItem ->
            bindScene(sceneItem)
            getFavoriteDelegate()
                .bind(sceneItem.id, FavoriteStatusDelegate.FavoriteStatusChangeSource.SCENE)
        }

        // Any change in favorite statuses restarts the auto-hide timer in portrait.
        observeWithViewLifecycle(viewModel.favoriteStatuses) {
            setControlsAutoHide(enabled = isPortrait)
        }

        // A null event leaves the hint as it is; true shows it and false hides it.
        observeWithViewLifecycle(viewModel.autoPlayEvent) { showHint ->
            if (showHint != null) {
                cl_hint.visibility = if (showHint) View.VISIBLE else View.GONE
            }
        }
    }

    private fun getFavoriteDelegate(): FavoriteBinder {
        return favoriteDelegateLazy.value
    }

    private fun bindScene(sceneItem: SceneItem) {
        val layoutInflater = layoutInflater
        // Builds one settings view from the scene's modificatorItems and attaches it to the scroll
        // container inside the sheet.
        val sceneSettingsBuilder = SceneSettingsBuilder(
            fragment = this@ScenePlayerFragment,
            modificatorItems = sceneItem.modificatorItems,
            viewModel = viewModel
        ).apply {
            inflateSettings(layoutInflater, null)
            attachSettings(sv_scene_player_items_container)
        }

        // The behavior is stored only after its callback and hide button are set, so
        // isSheetExpanded and collapseSheet then act on it.
        BottomSheetBehavior.from(bs_scene_player_settings_menu).run {
            addBottomSheetCallback(sheetCallback)
            iv_scene_player_button_hide_settings.bindClick {
                collapseSheet()
            }
            sheetBehavior = this
        }

        // The settings arrows follow the view model's controlsVisible value.
        observeWithViewLifecycle(viewModel.controlsVisible) { visible ->
            av_scene_player_settings_arrows
                ?.changeVisibility(visible = visible)
        }
        av_scene_player_settings?.bindClick {
            sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            // Opening the sheet with the settings button also reports the first play shown to the
            // view model.
            viewModel.onFirstPlayShown()
        }
        tv_scene_player_title.text = sceneItem.title
        viewModel.startPlayback()
    }

    private fun collapseSheet() {
        sheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * The view model decides when the callback runs. The sheet state is checked at that moment, so
     * an expanded sheet keeps the controls on screen.
     */
    private fun setControlsAutoHide(enabled: Boolean) {
        viewModel.scheduleHide(enabled) {
            if (!isSheetExpanded) {
                setControlsVisible(false)
            }
        }
    }

    /**
     * The control group and both gradients always change together, and the view model then updates
     * the play state in its own scope.
     */
    private fun setControlsVisible(visible: Boolean) {
        cl_scene_player_controls_group?.isVisible = visible
        iv_scene_player_gradient_bg_bottom?.isVisible = visible
        iv_scene_player_gradient_bg_top?.isVisible = visible
        viewModel.viewModelScope.launch() {
            viewModel.updatePlayState()
        }
    }

    /**
     * A volume key shows the controls and arms auto-hide even in landscape. The stream moves one
     * step, and FLAG_REMOVE_SOUND_AND_VIBRATE suppresses the feedback sound and vibration.
     */
    private fun adjustVolume(direction: Int) {
        setControlsVisible(visible = true)
        setControlsAutoHide(enabled = true)
        audioManager?.run {
            adjustStreamVolume(AudioManager.STREAM_MUSIC, direction, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)
        }
    }

    private fun syncVolumeProgress() {
        audioManager?.run {
            val maxVolume = getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
            val currentVolume = getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()

            sb_scene_player_progress?.run {
                // Example: a volume of 6 with a maximum of 15 gives 6 / 15 * 100 = 40. Progress is
                // written only when it differs, which avoids an extra onProgressChanged call.
                val newProgress = (currentVolume / maxVolume * 100).toInt()
                if (progress != newProgress) {
                    progress = newProgress
                }
            }
        }
    }

    /**
     * Leaving the expanded state arms auto-hide again in portrait. Reaching the collapsed state
     * also reports playback started to the view model.
     */
    private inner class SheetCallback : BottomSheetBehavior.BottomSheetCallback() {

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState != BottomSheetBehavior.STATE_EXPANDED) {
                setControlsAutoHide(isPortrait)
            }
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                viewModel.onPlaybackStarted()
            }
        }
    }

    /**
     * False while no behavior is stored.
     */
    private val isSheetExpanded: Boolean
        get() = sheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED

    /**
     * False when the fragment has no activity, so auto-hide is then disabled wherever this value
     * is passed.
     */
    private val isPortrait: Boolean
        get() = activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT
}
