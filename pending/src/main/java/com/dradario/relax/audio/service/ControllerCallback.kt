/*
 * Turns media controller events into service lifecycle and notification changes through
 * ServiceManager, passing along the playback info held by the session callback. A playback state
 * change moves the service between foreground, background and stopped, then refreshes the
 * notification. A metadata change only refreshes the notification, using the controller's current
 * state.
 */
package com.dradario.relax.audio.service

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@FlowPreview
@ExperimentalCoroutinesApi
internal class ControllerCallback(
    private val serviceManager: ServiceManager,
    private val mediaController: MediaControllerCompat,
    private val mediaSessionCallback: PlayerMediaSessionCallback
) : MediaControllerCompat.Callback() {

    /**
     * Nullable because a null state is stored as null; any incoming state equal to this one is
     * dropped.
     */
    private var lastState: Int? = PlaybackStateCompat.STATE_NONE

    override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
        super.onMetadataChanged(metadata)
        mediaController.playbackState?.also {
            serviceManager.handlePlaybackState(
                it,
                mediaSessionCallback.playbackInfo
            )
        }
    }

    override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
        super.onPlaybackStateChanged(state)
        if (state?.state != lastState) {
            // a change from "none" straight to stopped or paused is ignored
            if (lastState != PlaybackStateCompat.STATE_NONE ||
                (state?.state != PlaybackStateCompat.STATE_STOPPED && state?.state != PlaybackStateCompat.STATE_PAUSED)
            ) {
                // Updated only when a change is acted on, so an ignored NONE to PAUSED leaves this
                // at NONE and a later PLAYING still starts the foreground.
                lastState = state?.state
                when (state?.state) {
                    PlaybackStateCompat.STATE_PLAYING -> serviceManager.startForeground(
                        state,
                        mediaSessionCallback.playbackInfo
                    )
                    PlaybackStateCompat.STATE_PAUSED, PlaybackStateCompat.STATE_STOPPED -> serviceManager.stopForegroundKeepService()
                    PlaybackStateCompat.STATE_NONE -> serviceManager.stopService()
                }
                serviceManager.handlePlaybackState(
                    state,
                    mediaSessionCallback.playbackInfo
                )
            }
        }
    }
}
