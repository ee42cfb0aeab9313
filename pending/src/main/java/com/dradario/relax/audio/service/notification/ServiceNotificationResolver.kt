/*
 * Builds and posts the media-style notification for the player service, with previous, play or
 * pause, and next buttons chosen from PlaybackInfo flags and the playback state. The four button
 * actions are created once as media-button pending intents. The title, text and artwork come from
 * the media session controller's current metadata. updateNotification builds a notification and
 * posts it under notificationId, and cancelNotification removes it. On API 26+ the channel that
 * notifications are tagged with must first be created by createNotificationChannel2.
 */
package com.dradario.relax.audio.service.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver

import com.dradario.relax.R
import com.dradario.relax.audio.service.PlayerService
import com.dradario.relax.common.audio.PlaybackInfo
import com.dradario.relax.util.delegate.lazyNone

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

private const val CHANNEL_ID = "com.dradario.relax.audio"
private const val CHANNEL_NAME = "music_zen_player_channel"

@FlowPreview
@ExperimentalCoroutinesApi
internal class ServiceNotificationResolver(
    private val service: PlayerService,
    private val mediaSession: MediaSessionCompat
) {
    /**
     * The system service is looked up on first access through notificationManager, not at
     * construction.
     */
    private val notificationManagerLazy = lazyNone {
        service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    private val notificationManager: NotificationManager
        get() = notificationManagerLazy.value

    /**
     * Used both for the media style's cancel button and as the delete intent, so pressing cancel
     * or dismissing the notification delivers a PLAYBACK_ENDED action to PlayerService.
     */
    private val cancelIntent: PendingIntent =
        Intent(service.applicationContext, PlayerService::class.java)
            .apply {
                action = "PLAYBACK_ENDED"
            }
            .let { PendingIntent.getService(service.applicationContext, 0, it, 0) }

    /**
     * Built once per resolver, so every notification reuses the same four pending intents.
     */
    private val playAction = createAction(service, Action.PLAY)
    private val pauseAction = createAction(service, Action.PAUSE)
    private val nextAction = createAction(service, Action.NEXT)
    private val previousAction = createAction(service, Action.PREVIOUS)

    val notificationId = 666

    /**
     * Combines an Action's icon, its localized title and a media-button pending intent for its
     * PlaybackStateCompat action into one notification button.
     */
    private fun createAction(context: Context, action: Action): NotificationCompat.Action {
        val icon: Int = action.iconId
        val title: String = context.getString(action.titleId)
        val intent = MediaButtonReceiver.buildMediaButtonPendingIntent(context, action.state)
        return NotificationCompat.Action(icon, title, intent)
    }

    fun cancelNotification() {
        notificationManager.cancel(notificationId)
    }

    /**
     * Buttons are added in the fixed order previous, play/pause, next, each only when its
     * PlaybackInfo flag is true, so a null info yields a notification with no buttons.
     */
    fun buildNotification(@PlaybackStateCompat.State playbackState: Int,
                          info: PlaybackInfo?): Notification {

        val builder = NotificationCompat.Builder(service, CHANNEL_ID).apply {
            var compactActionCount = 0

            if (info?.hasPrevious == true) {
                addAction(previousAction)
                compactActionCount++
            }

            if (info?.hasPlayPauseControl == true) {
                // Playing shows pause, and paused or stopped shows play; any other state adds no
                // button here.
                when (playbackState) {
                    PlaybackStateCompat.STATE_PLAYING -> addAction(pauseAction)
                    PlaybackStateCompat.STATE_PAUSED, PlaybackStateCompat.STATE_STOPPED -> addAction(playAction)
                }
                compactActionCount++
            }

            if (info?.hasNext == true) {
                addAction(nextAction)
                compactActionCount++
            }

            // The compact view lists indices 0 to n-1 in the order the buttons were counted; for
            // example, previous and next only gives [0, 1].
            val compactActionsCount = IntArray(compactActionCount) { it }

            val mediaStyle = MediaStyle()
                .setShowCancelButton(true)
                .setShowActionsInCompactView(*compactActionsCount.copyOf(compactActionCount))
                .setCancelButtonIntent(cancelIntent)
                .apply { mediaSession.sessionToken?.let { setMediaSession(it) } }

            // The content intent, texts and large icon are set only when the session has a
            // controller, and the texts and icon only when it also has metadata; otherwise the
            // notification keeps just its buttons and small icon.
            mediaSession.controller?.apply {
                setContentIntent(sessionActivity)
                metadata?.description?.apply {
                    setContentText(subtitle)
                        .setSubText(description)
                        .setContentTitle(title)
                        .setLargeIcon(iconBitmap)
                }
            }

            // Alerting only once keeps repeated updates from re-alerting the user, and public
            // visibility shows the full content on the lock screen.
            setStyle(mediaStyle)
                .setDeleteIntent(cancelIntent)
                .setOnlyAlertOnce(true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setShowWhen(false)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setSmallIcon(R.drawable.ic_push_notification)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setChannelId(CHANNEL_ID)
        }

        return builder.build()
    }

    /**
     * Create a NotificationChannel, as required for Android O+ (API 26+).
     *
     *
     *
     * This doesn't do anything on older versions, so it's always safe to call.
     */
    fun createNotificationChannel2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Low importance keeps the channel's notifications silent.
            val notificationChannel = NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * Builds from the raw state code of the given PlaybackStateCompat and replaces any
     * notification already posted under notificationId.
     */
    fun updateNotification(state: PlaybackStateCompat, playbackInfo: PlaybackInfo?) {
        val notification = buildNotification(state.state, playbackInfo)
        notificationManager.notify(notificationId, notification)
    }

    /**
     * Pairs each notification button with its icon, its title string and the PlaybackStateCompat
     * action that its media-button intent carries.
     */
    enum class Action(@DrawableRes val iconId: Int,
                      @StringRes val titleId: Int,
                      @PlaybackStateCompat.Actions
                      val state: Long) {
        PREVIOUS(
            android.R.drawable.ic_media_previous,
            R.string.player_notification_previous,
            PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
        ),
        NEXT(
            android.R.drawable.ic_media_next,
            R.string.player_notification_next,
            PlaybackStateCompat.ACTION_SKIP_TO_NEXT
        ),
        PLAY(
            android.R.drawable.ic_media_play,
            R.string.player_notification_play,
            PlaybackStateCompat.ACTION_PLAY
        ),
        PAUSE(
            android.R.drawable.ic_media_pause,
            R.string.player_notification_pause,
            PlaybackStateCompat.ACTION_PAUSE
        )
    }
}
