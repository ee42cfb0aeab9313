/*
 * A bound and started service that owns the media session and ties the injected pieces together.
 * onCreate wires the session to its callback, its launch intent and its media button receiver,
 * registers the controller callback, and gives the adapter a listener that copies adapter states
 * into the session. onDestroy undoes this, detaching the listener first. Each start command either
 * ends playback or forwards a media button intent, then calls startForeground with a notification
 * built from the intent's extras.
 */
package com.dradario.relax.audio.service

import android.app.PendingIntent
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.session.MediaButtonReceiver
import com.dradario.relax.audio.service.adapter.PlayerAdapter
import com.dradario.relax.audio.service.notification.ServiceNotificationResolver
import com.dradario.relax.common.audio.PlaybackInfo
import com.dradario.relax.presentation.main.MainActivity
import dagger.android.DaggerService
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@FlowPreview
@ExperimentalCoroutinesApi
internal class PlayerService : DaggerService() {

    @Inject
    lateinit var mediaSession: MediaSessionCompat

    @Inject
    lateinit var mediaSessionCallback: PlayerMediaSessionCallback

    @Inject
    lateinit var mediaController: MediaControllerCompat

    @Inject
    lateinit var mediaControllerCallback: ControllerCallback

    @Inject
    lateinit var notificationResolver: ServiceNotificationResolver

    @Inject
    lateinit var playerAdapter: PlayerAdapter

    /**
     * Forwards every adapter state to the session; it is detached in onDestroy so a released
     * session receives no further updates.
     */
    private val playbackListener: PlaybackStateListener = object : PlaybackStateListener {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            mediaSession.setPlaybackState(state)
        }
    }

    override fun onBind(intent: Intent): IBinder {
        return PlayerBinder()
    }

    override fun onCreate() {
        super.onCreate()
        // The channel is created before anything can post the foreground notification, which needs
        // a channel on newer Android versions.
        notificationResolver.createNotificationChannel()
        mediaSession.apply {
            setCallback(mediaSessionCallback)
            /** create intent for click in notification **/
            val context = this@PlayerService.applicationContext
            val sessionIntent = Intent(context, MainActivity::class.java)
            sessionIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            val sessionPendingIntent = PendingIntent.getActivity(
                context, 0, sessionIntent, 0
            )
            setSessionActivity(sessionPendingIntent)
            val mediaButtonIntent = Intent(
                Intent.ACTION_MEDIA_BUTTON,
                null,
                context,
                MediaButtonReceiver::class.java
            )
            val mediaButtonReceiver = PendingIntent.getBroadcast(
                context, 0, mediaButtonIntent, 0
            )
            setMediaButtonReceiver(mediaButtonReceiver)
            isActive = true
        }
        mediaController.registerCallback(mediaControllerCallback)
        playerAdapter.apply {
            // Set before init so that any state the adapter reports during init reaches the
            // session.
            onPlaybackStateChangeListener = playbackListener
            init()
        }
    }

    override fun onDestroy() {
        playerAdapter.onPlaybackStateChangeListener = null
        mediaController.unregisterCallback(mediaControllerCallback)
        mediaSession.apply {
            isActive = false
            release()
        }
        playerAdapter.dispose()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "PLAYBACK_ENDED" -> {
                playerAdapter.stop()
                playerAdapter.onMusicStopped()
            }
            else -> MediaButtonReceiver.handleIntent(mediaSession, intent)
        }
        // Missing extras or a null intent give state 0 and null playback info; the notification is
        // still built, so startForeground is called on every start command.
        val state = intent?.getIntExtra("KEY_STATE", 0) ?: 0
        val playbackInfo = intent?.getParcelableExtra<PlaybackInfo>("KEY_PLAYBACK_INFO")
        val n = notificationResolver.buildNotification(state, playbackInfo)
        // Needed on each start because ServiceManager starts this service with
        // startForegroundService, and the system expects startForeground to follow.
        startForeground(notificationResolver.notificationId, n)
        return super.onStartCommand(intent, flags, startId)
    }

    inner class PlayerBinder : Binder() {
        fun getSessionToken(): MediaSessionCompat.Token = mediaSession.sessionToken
        fun stopPlayback() {
            // Stopping through the binder leads to onDestroy, which releases the session and
            // disposes the adapter.
            stopSelf()
        }
    }
}
