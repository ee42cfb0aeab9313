/*
 * Drives a Lottie progress view through a download lifecycle by giving each State a frame range
 * and letting one update listener decide when to pause, advance or reverse playback. Callers push
 * events through reset, setDownloadPending, setDownloaded and setDownloadProgress. Each of these
 * ends in applyState, which stores the state, resets speed, jumps to a start frame, clamps the
 * view to the state's range and plays. Download progress from 0 to 100 becomes a target frame
 * inside the DOWNLOADING range, and the listener pauses once playback reaches it.
 */
package com.dradario.relax.common.ui.animation

import android.animation.ValueAnimator
import com.dradario.relax.common.binding.changeVisibility
import com.dradario.relax.common.ui.view.RelaxLottieAnimationView
import kotlin.math.min

/**
 * Plays one of [State] animation depending on incoming params.
 */
class ProgressAnimation(private val view: RelaxLottieAnimationView) {

    init {
        view.setupAnimation()
        view.addAnimatorUpdateListener {
            when {
                // While downloading, playback halts at the frame computed from progress; a later
                // setDownloadProgress resumes it up to the new target.
                state == State.DOWNLOADING && view.currentFrame >= progress && view.currentFrame != state.range.last -> view.pauseAnimation()
                // One-shot states hand over to the next enum constant on their last frame, so
                // declaration order is the playback sequence.
                view.currentFrame >= state.range.last && !state.isRepeat -> applyState(state.next())
                // Repeating states ping-pong: reverse at the last frame and go forward again at
                // the first.
                state.isRepeat && view.currentFrame >= state.range.last -> view.speed = -1f
                state.isRepeat && view.currentFrame <= state.range.first -> view.speed = 1f
            }
        }
    }

    @Suppress("MagicNumber")
    enum class State(val range: IntRange, val isRepeat: Boolean = false) {
        NOT_DOWNLOADED(0..0, isRepeat = true),
        DOWNLOAD_INITIATED(0..100),
        DOWNLOAD_PENDING(100..223, isRepeat = true),
        DOWNLOADING(100..162),
        DOWNLOADED(223..329),
        DOWNLOADED_STATIC(329..329, isRepeat = true);

        fun next(): State {
            // Clamped at the last constant, so DOWNLOADED_STATIC.next() returns itself.
            return State.values()[min(State.values().size - 1, ordinal + 1)]
        }
    }

    private var state = State.NOT_DOWNLOADED
    private var progress = 0
    private var downloadingStarted: Boolean = false
    private var pending: Boolean = false

    fun reset() {
        downloadingStarted = false
        pending = false
        applyState(State.NOT_DOWNLOADED)
        progress = 0
    }

    fun setDownloadPending(isPending: Boolean) {
        // Acts only on the first switch to pending; passing false changes nothing, and only reset
        // clears the flag.
        if (isPending && pending != isPending) {
            pending = isPending
            applyState(State.DOWNLOAD_PENDING)
        }
    }

    fun setDownloaded(downloaded: Boolean) {
        // Ignored while pending has been set.
        if (downloaded && !pending) {
            applyState(State.DOWNLOADED_STATIC)
        }
    }

    fun setDownloadProgress(progress: Int) {
        // A 100 that arrives before any earlier progress skips the downloading animation and shows
        // the static finished frame.
        if (downloadingStarted || progress != 100) {
            // Maps percent to a frame: range 100..162 spans 62 frames, so progress 50 gives 0.62 *
            // 50 + 100 = 131.
            this.progress =
                (((State.DOWNLOADING.range.last - State.DOWNLOADING.range.first) / 100f) * progress + State.DOWNLOADING.range.first).toInt()
            view.playAnimation()
            if (!downloadingStarted) {
                downloadingStarted = true
                // The first progress event enters DOWNLOADING at the target frame rather than at
                // frame 100.
                applyState(State.DOWNLOADING, frame = this.progress)
            }
        } else {
            applyState(State.DOWNLOADED_STATIC)
        }
    }

    private fun applyState(newState: State, frame: Int = newState.range.first) {
        state = newState
        view.speed = 1f
        view.pauseAnimation()
        view.frame = frame
        view.setMinAndMaxFrame(newState.range.start, newState.range.last)
        view.playAnimation()
        // Passes true only for DOWNLOADING and DOWNLOAD_PENDING.
        view.changeVisibility(newState == State.DOWNLOADING || newState == State.DOWNLOAD_PENDING)
    }
}
