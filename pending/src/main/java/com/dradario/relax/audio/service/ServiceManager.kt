/*
 * Moves a service between foreground, background and stopped, and updates or cancels its
 * notification according to the playback state. To enter the foreground it starts the service
 * itself with the state and playback info as extras, leaving that service to call startForeground;
 * a flag stops repeated requests from starting it twice.
 */
package com.dradario.relax.audio.service

import android.app.Service
import android.content.Intent
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.content.ContextCompat
import com.dradario.relax.audio.service.notification.ServiceNotificationResolver
import com.dradario.relax.common.audio.PlaybackInfo
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
internal class ServiceManager(
    private val service: Service,
    private val notificationResolver: ServiceNotificationResolver
) {

    /**
     * Set when the start is requested, not when the service actually calls startForeground.
     */
    private var isForeground = false

    fun stopForegroundKeepService() {
        if (isForeground) {
            service.stopForeground(false)
            isForeground = false
        }
    }

    fun stopService() {
        if (isForeground) {
            // stopForeground(false) leaves the notification showing; in this class only STATE_NONE
            // in handlePlaybackState cancels it.
            service.stopForeground(false)
            isForeground = false
        }
        service.stopSelf()
    }

    fun startForeground(state: PlaybackStateCompat, playbackInfo: PlaybackInfo?) {
        if (!isForeground) {
            ContextCompat.startForegroundService(service, Intent(service, service::class.java)
                .putExtra("KEY_STATE", state.state)
                .putExtra("KEY_PLAYBACK_INFO", playbackInfo)
            )
            isForeground = true
        }
    }

    fun handlePlaybackState(state: PlaybackStateCompat?, playbackInfo: PlaybackInfo?) {
        if (state == null) return
        // Other states, such as buffering or error, leave the notification unchanged.
        when (state.state) {
            PlaybackStateCompat.STATE_STOPPED,
            PlaybackStateCompat.STATE_PAUSED,
            PlaybackStateCompat.STATE_PLAYING -> {
                notificationResolver.updateNotification(state, playbackInfo)
            }
            PlaybackStateCompat.STATE_NONE -> notificationResolver.cancelNotification()
        }
    }
}
