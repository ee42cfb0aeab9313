/*
 * Adapts RewardedSource events to UnlockListener calls and starts the source by loading or showing
 * it. setListener must run before any event, and a repeated start is ignored until a terminal
 * event.
 */
package com.dradario.rewardedvideo

import com.dradario.rewardedvideo.api.RewardedListener
import com.dradario.rewardedvideo.api.RewardedSource

internal class UnlockTask(private val source: RewardedSource) : RewardedListener {

    private lateinit var listener: UnlockListener
    /**
     * True from start until success, close or error; it blocks a second load or show request.
     */
    private var started: Boolean = false

    override fun onNoFill() {
        listener.onError(Unlocker.Error.NO_FILL)
    }

    override fun onVideoError() {
        listener.onError(Unlocker.Error.VIDEO_ERROR)
    }

    override fun onSuccess() {
        listener.onSuccess()
    }

    override fun onNetworkError() {
        listener.onError(Unlocker.Error.NETWORK_ERROR)
    }

    override fun onClosed() {
        listener.onClosed()
    }

    /**
     * An opened video is reported as onFinished.
     */
    override fun onVideoOpened() {
        listener.onFinished()
    }

    override fun onPrepared() {
        listener.onPrepared()
    }

    fun setListener(listener: UnlockListener) {
        this.listener = ListenerWrapper(listener)
    }

    fun start(impressionSource: String) {

        if (started) {
            return
        }
        started = true

        // A video that is not ready is loaded first; a ready one is shown at once.
        if (!source.isLoaded()) {
            source.load(impressionSource)
        } else {
            source.show(impressionSource)
        }
    }

    /**
     * Re-enables start after the wrapped callback runs. Prepared and finished leave started true,
     * because the flow continues.
     */
    private inner class ListenerWrapper(private val wrapped: UnlockListener) : UnlockListener {

        override fun onSuccess() {
            wrapped.onSuccess()
            started = false
        }

        override fun onClosed() {
            wrapped.onClosed()
            started = false
        }

        override fun onError(error: Unlocker.Error) {
            wrapped.onError(error)
            started = false
        }

        override fun onPrepared() {
            wrapped.onPrepared()
        }

        override fun onFinished() {
            wrapped.onFinished()
        }
    }
}
