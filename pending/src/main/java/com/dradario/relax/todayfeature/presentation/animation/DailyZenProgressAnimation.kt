/*
 * Drives a Lottie view through download states, each an enum entry with a frame range and a flag
 * saying whether it repeats. Every public call ends in applyState, which sets the state, resets
 * speed to 1, sets the start frame and limits min and max frames to that state's range. The update
 * listener registered in init then decides what happens at range ends, comparing g() with
 * currentFrame and the range bounds. setDownloadProgress keeps currentFrame as the target frame,
 * and downloadStarted and downloadPending decide which transitions are allowed until reset clears
 * them.
 */
package com.dradario.relax.todayfeature.presentation.animation

import android.animation.ValueAnimator
import com.dradario.relax.common.ui.view.RelaxLottieAnimationView

class DailyZenProgressAnimation(private val animationView: RelaxLottieAnimationView) {

    private var currentFrame = 0
    private var state = State.NOT_DOWNLOADED
    private var downloadStarted = false
    private var downloadPending = false

    init {
        animationView.l()
        animationView.b(ValueAnimator.AnimatorUpdateListener {

            // Holds the download animation at the progress frame, moves on to the next state at the end
            // of a one-shot range and plays repeating ranges back and forth.
            when {
                state == State.DOWNLOADING && animationView.g() >= currentFrame && animationView.g() != state.range.last -> animationView.k()
                // A one-shot state at its last frame moves on by ordinal, so DOWNLOADING leads to
                // DOWNLOADED and DOWNLOADED to DOWNLOADED_STATIC, while DOWNLOADED_STATIC reverses
                // instead.
                !state.isRepeat && animationView.g() >= state.range.last -> when (state) {
                    State.DOWNLOADED_STATIC -> animationView.speed = -1f
                    else -> applyState(state.next())
                }
                // Repeating states flip direction at each end of their range.
                state.isRepeat && animationView.g() >= state.range.last -> animationView.speed = -1f
                state.isRepeat && animationView.g() <= state.range.first -> animationView.speed = 1f
            }
        })
    }

    fun reset() {
        downloadStarted = false
        downloadPending = false
        applyState(State.NOT_DOWNLOADED)
        currentFrame = 0
    }

    fun setDownloadPending(isPending: Boolean) {
        // Only a change to true is acted on; passing false never clears downloadPending, only
        // reset does.
        if (isPending && downloadPending != isPending) {
            downloadPending = isPending
            applyState(State.DOWNLOAD_PENDING)
        }
    }

    fun setDownloaded(isDownloaded: Boolean) {
        // Ignored while a download is pending, so the pending loop is not replaced by the static
        // frame.
        if (isDownloaded && !downloadPending) {
            applyState(State.DOWNLOADED_STATIC)
        }
    }

    fun setDownloadProgress(progress: Int) {
        // A 100 that arrives before any other progress jumps straight to the static state without
        // playing the download range.
        if (!downloadStarted && progress == 100) {
            applyState(State.DOWNLOADED_STATIC)
        } else {
            // Maps the percentage onto the frames of the downloading range
            currentFrame =
                (((State.DOWNLOADING.range.last - State.DOWNLOADING.range.first).toFloat() / 100 * progress) + State.DOWNLOADING.range.first).toInt()
            animationView.n()
            // Only the first update applies DOWNLOADING at the computed frame; later ones just
            // move currentFrame and call n().
            if (!downloadStarted) {
                downloadStarted = true
                applyState(State.DOWNLOADING, currentFrame)
            }
        }
    }

    private fun applyState(newState: State, frame: Int = newState.range.first) {
        state = newState
        animationView.speed = 1f
        animationView.k()
        animationView.setFrame(frame)
        animationView.setMinAndMaxFrame(newState.range.first, newState.range.last)
        animationView.n()
    }

    enum class State(val range: IntRange, val isRepeat: Boolean = false) {

        NOT_DOWNLOADED(0..0, true),
        DOWNLOAD_PENDING(100..223, true),
        DOWNLOADING(100..162),
        DOWNLOADED(223..420),
        DOWNLOADED_STATIC(1..1);

        /**
         * Clamped to the last entry, so DOWNLOADED_STATIC.next() returns DOWNLOADED_STATIC itself.
         */
        fun next() = State.values()[kotlin.math.min(State.values().size - 1, ordinal + 1)]
    }
}
