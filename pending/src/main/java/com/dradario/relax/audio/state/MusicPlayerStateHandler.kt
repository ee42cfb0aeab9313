/*
 * Keeps the player's state and its progress as a fraction in LiveData, and while playing runs a
 * looped timer through a ChannelObserver. setState starts the timer on PLAY and closes it for
 * other states. start() reads the position from the registered ProgressView and posts a new
 * fraction only when the position has moved enough. A lock flag freezes state, progress and the
 * stored position until unlock. setPlaybackListener must be called before start() runs in the PLAY
 * state.
 */
package com.dradario.relax.audio.state

import androidx.lifecycle.MutableLiveData

import com.dradario.relax.common.audio.PlayerState
import com.dradario.relax.common.audio.player.AudioPlayerController
import com.dradario.relax.common.binding.ProgressView
import com.dradario.relax.common.domain.usecase.timer.LoopedTimerUseCase
import com.dradario.relax.common.mvvm.usecase.util.execute

import kotlin.math.abs

import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class MusicPlayerStateHandler(
        private val loopedTimerUseCase: LoopedTimerUseCase
) : AudioPlayerController {
    private val progressLiveData = MutableLiveData<Float>()
    private val stateLiveData = MutableLiveData<PlayerState>()

    private var lockState = LockState.UNLOCKED
    /**
     * Holds a position in the ProgressView's units, not a fraction; the volume accessors also read
     * and write it.
     */
    private var lastPosition: Float = 0f

    private fun isLocked(): Boolean = this.lockState == LockState.LOCKED

    private fun storeLastPosition(position: Float) {
        if (!isLocked()) lastPosition = position
    }

    private fun postProgress(progress: Float) {
        if (!isLocked()) progressLiveData.value = progress
    }

    /**
     * Both values are dropped while locked.
     */
    override fun setFadeRange(lower: Float, upper: Float) {
        this.storeLastPosition(lower)
        this.postProgress(upper)
    }

    override fun start() {
        if (stateLiveData.value == PlayerState.PLAY && !isLocked()) {
            val currentMaxProgress = playerViewModel.getMaxProgress()
            val currentProgress = playerViewModel.getProgress()

            // Because && binds tighter than ||, this posts on the first run or when the position
            // has moved more than 0.25; for example, a last position of 10.0 and a current 10.3
            // posts 10.3/max, but a current 10.2 does not.
            if (progressLiveData.value == null
                    || currentMaxProgress > 0 && abs(lastPosition - currentProgress) > 0.25f) {
                this.postProgress(currentProgress / currentMaxProgress)
                this.storeLastPosition(currentProgress)
            }
        }
    }

    override fun getProgress(): MutableLiveData<Float> = progressLiveData

    override fun getState(): MutableLiveData<PlayerState> = stateLiveData

    override fun setPlaybackListener(playerViewModel: ProgressView) {
        this.playerViewModel = playerViewModel
    }

    override fun lock() {
        this.lockState = LockState.LOCKED
    }

    override fun unlock() {
        this.lockState = LockState.UNLOCKED
    }

    override fun dispose() {
        this.loopedTimerUseCase.closeChannel()
    }

    override fun getVolume(): Float {
        return this.lastPosition
    }

    override fun setVolume(volume: Float) {
        this.lastPosition = volume
    }

    override fun setState(newState: PlayerState) {
        // Repeating the current state, or any call while locked, changes nothing, so the timer is
        // not restarted.
        if (newState == this.stateLiveData.value || this.isLocked()) {
            return
        }

        this.stateLiveData.value = newState
        if (stateLiveData.value == PlayerState.PLAY) {
            loopedTimerUseCase.execute(100L, useCaseChannelConsumer = ChannelObserver(this))
        } else {
            loopedTimerUseCase.closeChannel()
        }
    }

    override fun onComplete() {
        // Pausing first closes the timer, and then position and progress are reset to zero; while
        // locked, all three steps are no-ops.
        this.setState(PlayerState.PAUSE)
        this.storeLastPosition(0f)
        this.postProgress(0f)
    }

    private enum class LockState {
        LOCKED, UNLOCKED
    }

    private lateinit var playerViewModel: ProgressView
}
