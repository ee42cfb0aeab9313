/*
 * Runs a music-lights game screen by handing an injected video player to the view model and
 * turning the view model's LiveData into the song list, instrument label, progress bar, hint and
 * game-field bubbles. The player is given to the view model in onCreate, attached to the player
 * view in onViewCreated, and started and stopped with onStart and onStop. Game-field cells are set
 * up only once the field has been laid out, and bubbles are observed only after that. If cell
 * setup keeps failing, the screen shows an error, records it and exits.
 */
package com.dradario.relax.playfeature.presentation.musiclights

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import com.dradario.relax.R
import com.dradario.relax.common.binding.awaitLayout
import com.dradario.relax.common.binding.bindClick
import com.dradario.relax.common.binding.observeWithViewLifecycle
import com.dradario.relax.common.binding.showRoundedToast
import com.dradario.relax.common.player.VideoPlayer
import com.dradario.relax.common.ui.BaseFragment
import com.dradario.relax.playfeature.presentation.musiclights.adapter.MusicLightsAdapter
import com.google.android.exoplayer2.ui.PlayerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_game_music_lights.*
import kotlinx.android.synthetic.main.fragment_game_music_lights.view.*
import kotlinx.coroutines.launch

class GameMusicLightsFragment : BaseFragment<MusicLightsViewModel>() {

    /**
     * A new list is built on every read of this getter; the ids name views inside
     * fragment_game_music_lights.
     */
    override val animatedViewIds: List<Int>
        get() = arrayListOf(
            R.id.iv_music_lights_back,
            R.id.lav_back_music_lights,
            R.id.iv_music_lights_songs,
            R.id.tv_button_instruments,
            R.id.iv_music_lights_back_from_list,
            R.id.tv_music_lights_track_list_title,
            R.id.pb_progress_music_lights
        )

    override val pulsingViewIds: List<Int>
        get() = arrayListOf(
            R.id.cl_game_music_lights_hint
        )

    @Inject lateinit var videoPlayer: VideoPlayer<PlayerView>

    /**
     * Counts how many times observeState has been re-run after initCells failed; with the cap of 2
     * in setupGameField, initCells is tried at most three times.
     */
    private var retryCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigning playerView here, before any view exists, lets onViewCreated attach it to the
        // layout's player view.
        viewModel = ViewModelProvider(this, viewModelFactory)[MusicLightsViewModel::class.java]
        viewModel.playerView = videoPlayer
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_game_music_lights, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        viewModel.startVideo()
    }

    override fun onStop() {
        super.onStop()
        viewModel.stopVideo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe call skips attaching when the view model holds no player.
        viewModel.playerView?.attach(view.pv_music_lights_video)

        lav_back_music_lights.bindClick { onBackClicked() }

        iv_music_lights_back.bindClick { onBackClicked() }

        iv_music_lights_back_from_list.bindClick { viewModel.hideSongs() }

        iv_music_lights_songs.bindClick { viewModel.showSongs() }

        // Any finished signal clears every cell from the game field.
        observeWithViewLifecycle(viewModel.finishedLiveData) {
            gf_music_lights_game_field.clearCells()
        }

        // Each new song list replaces the adapter, which gets the view model's onSongClick as its
        // click callback.
        observeWithViewLifecycle(viewModel.songsLiveData) { songs ->
            rv_music_lights_songs_list
                .adapter = MusicLightsAdapter(viewModel::onSongClick, songs)
        }

        tv_button_instruments.bindClick(viewModel::onInstrumentClick)
        observeWithViewLifecycle(viewModel.instrumentLiveData) { instrument ->
            tv_button_instruments
                .text = getString(instrument.text)
        }

        // A count of zero or less leaves the bar hidden and its max unchanged.
        observeWithViewLifecycle(viewModel.gameStartProgressLiveData) { measureCount ->
            if (measureCount > 0) {
                pb_progress_music_lights.run {
                    // One extra step past the measure count: for 4 measures max becomes 5, so
                    // completion needs progress 5.
                    max = measureCount + 1
                }
                pb_progress_music_lights.run {
                    visibility = View.VISIBLE
                }
            }
        }

        // Animated setProgress exists only from API 24, and a progress of 1 is always set without
        // animation.
        observeWithViewLifecycle(viewModel.levelLiveData) { progress ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && progress != 1) {
                pb_progress_music_lights
                    .setProgress(progress, true)
            } else {
                pb_progress_music_lights
                    .progress = progress
            }
            // Reaching max shows the completion text, e.g. max 5 and progress 5.
            if (progress == pb_progress_music_lights.max) {
                lav_back_music_lights.l()
                tv_completion_music_lights.run {
                    visibility = View.VISIBLE
                }
            }
        }

        observeWithViewLifecycle(viewModel.songsVisibleLiveData, PlayingStateObserver(this))

        observeWithViewLifecycle(viewModel.hintVisibleLiveData) {
            // isInvisible hides the hint but keeps its layout space; the safe call skips a missing
            // view.
            cl_game_music_lights_hint?.isInvisible = !it
        }

        observeState()

        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    private fun observeState() {
        // The coroutine is bound to the view lifecycle, and awaitLayout suspends until the field
        // is laid out, so initCells sees real dimensions and no bubble arrives before the cells
        // exist.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            awaitLayout(gf_music_lights_game_field)
            setupGameField()

            observeWithViewLifecycle(viewModel.bubbleLiveData) { bubble ->
                gf_music_lights_game_field
                    .addCell(bubble)
            }
        }

        // Exactly one back control shows: true shows the icon and hides the animated one, false
        // does the reverse.
        observeWithViewLifecycle(viewModel.startEnabledLiveData) { enableStart ->
            iv_music_lights_back.isVisible =
                enableStart
            lav_back_music_lights.isGone = enableStart
        }
    }

    private fun setupGameField() {
        val cellSize = resources.getDimension(R.dimen.game_music_light_bubble_size).toInt()

        val success = gf_music_lights_game_field
            .initCells(cellWidth = cellSize, cellHeight = cellSize)

        // The field may not be laid out yet, so try again a couple of times before giving up.
        if (success.not()) {
            // A retry relaunches observeState, which waits for layout again before calling
            // setupGameField.
            if (retryCount < 2) {
                retryCount++
                observeState()
                return
            }
        }

        // Reached only once all retries have failed.
        if (success.not()) {
            requireActivity().showRoundedToast(R.string.common_error)
            FirebaseCrashlytics.getInstance().recordException(IllegalStateException("Can't init game field"))
            viewModel.navigator.exit()
        } else {
            // Clicks on the field are handled only after its cells were set up.
            gf_music_lights_game_field
                .onViewClicked = AnimationClickHandler(this)
        }
    }

    /**
     * Both back controls route here.
     */
    private fun onBackClicked() {
        navigateBack()
    }

}
