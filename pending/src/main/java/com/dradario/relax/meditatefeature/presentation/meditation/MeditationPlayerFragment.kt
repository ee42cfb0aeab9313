/*
 * Shows the meditation player screen and wires its controls to MeditationPlayerViewModel. onCreate
 * obtains the view model and hands it the injected AudioPlayer and AudioPlayerController, which
 * onStart then starts, so that order must hold. onViewCreated attaches the play, back and slider
 * listeners, reads the list position from the arguments into listParams and binds the favorite
 * checkbox. It then observes the current item, playback progress and playback state to update the
 * title, slider and Lottie animations.
 */
package com.dradario.relax.meditatefeature.presentation.meditation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.dradario.relax.common.audio.AudioPlayer
import com.dradario.relax.common.audio.PlayerState
import com.dradario.relax.common.audio.player.AudioPlayerController
import com.dradario.relax.common.binding.FavoriteBinder
import com.dradario.relax.common.binding.PlayerTimeFormatter
import com.dradario.relax.common.binding.bindClick
import com.dradario.relax.common.binding.handleBackPress
import com.dradario.relax.common.binding.observeWithViewLifecycle
import com.dradario.relax.common.ui.BaseFragment
import com.dradario.relax.common.ui.FavoriteStatusDelegate
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.common.ui.view.FavoriteCheckBox
import com.dradario.relax.common.ui.view.RelaxCircularSlider
import com.dradario.relax.meditate.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class MeditationPlayerFragment : BaseFragment<MeditationPlayerViewModel>() {

    @Inject
    lateinit var player: AudioPlayer

    @Inject
    lateinit var playerStateHandler: AudioPlayerController

    private val playerInfo by lazy { PlayerTimeFormatter(viewModel) }

    /**
     * Built on first access and kept for the fragment's lifetime. It needs requireView, so it must
     * not be touched before a view exists.
     */
    private val favoriteDelegate by lazy {
        val activity = requireActivity()
        val box = requireView().findViewById<FavoriteCheckBox>(R.id.fcb_player)
        val delegate: FavoriteStatusDelegate = viewModel
        FavoriteBinder(activity, box, delegate)
    }

    /**
     * Ids of the back button and favorite views. A fresh list is built on every read.
     */
    override val animatedViewIds: List<Int>
        get() = arrayListOf(
            R.id.iv_back,
            R.id.cb_favorite,
            R.id.iv_favorite_bg
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[MeditationPlayerViewModel::class.java]

        with(viewModel) {
            player = this@MeditationPlayerFragment.player
            playerStateHandler = this@MeditationPlayerFragment.playerStateHandler
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_meditate_player, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        favoriteDelegate.unbind()
    }

    override fun onStart() {
        super.onStart()
        viewModel.playerStateHandler.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<LottieAnimationView>(R.id.lav_play).apply {
            setOnClickListener(MeditationControlsClickListener(this@MeditationPlayerFragment))
        }

        // Both the system back action and the back icon route to the same view model call.
        this.view?.handleBackPress { viewModel.onBackPressed() }
        requireView().findViewById<ImageView>(R.id.iv_back).bindClick { viewModel.onBackPressed() }

        requireView().findViewById<RelaxCircularSlider>(R.id.rcs_player).setListener(MeditationSliderListener(this))

        arguments?.let { arguments ->
            val categoryId = arguments.get("category_id") as Int
            val itemId = arguments.get("item_id") as Int
            val positionX = arguments.get("position_x") as Int
            val positionY = arguments.get("position_y") as Int
            with(viewModel) {
                listParams = ListItem(
                    categoryId = categoryId,
                    itemId = itemId,
                    positionX = positionX,
                    positionY = positionY
                )
            }

            // The first access of favoriteDelegate happens here, tying the binder to this view's
            // checkbox. onDestroyView unbinds it.
            favoriteDelegate.bind(itemId, FavoriteStatusDelegate.FavoriteStatusChangeSource.MEDITATION)
        }
        observeWithViewLifecycle(viewModel.currentItem, TitleTextLambda(this))
        observeWithViewLifecycle(viewModel.playback().progress, PositionSliderLambda(this))
        // Posted to the view's message queue, so it runs after onViewCreated returns rather than
        // immediately.
        requireView().findViewById<LottieAnimationView>(R.id.lav_play).post(ResetPlayProgressRunnable(this))
        observeWithViewLifecycle(viewModel.playback().state) { state->
            if (state == PlayerState.PLAY) {
                requireView().findViewById<LottieAnimationView>(R.id.lav_play).speed = 1f
                requireView().findViewById<LottieAnimationView>(R.id.lav_waves).n()
            } else {
                requireView().findViewById<LottieAnimationView>(R.id.lav_play).speed = -1f
                requireView().findViewById<LottieAnimationView>(R.id.lav_waves).k()
            }
            requireView().findViewById<LottieAnimationView>(R.id.lav_play).l()
        }
    }
}
