/*
 * Maps media session commands onto a PlayerAdapter and keeps the session's metadata in step.
 * Custom actions carry their arguments in a Bundle read through PlaybackArgs and are dispatched by
 * action name. Standard transport callbacks act on the whole player. Metadata is published by
 * "play" and "prepare_async" only after a "playback_info" action has stored playback info, and the
 * artwork arrives later through ArtworkTarget, which writes into the same builder.
 */
package com.dradario.relax.audio.service

import android.content.Context
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import com.bumptech.glide.Glide
import com.dradario.relax.audio.service.adapter.PlayerAdapter
import com.dradario.relax.common.audio.PlaybackInfo
import com.dradario.relax.player.PlaybackArgs
import java.lang.ref.WeakReference

internal class PlayerMediaSessionCallback(
    context: Context,
    internal val mediaSession: MediaSessionCompat,
    private val playerAdapter: PlayerAdapter
) : MediaSessionCompat.Callback() {

    /**
     * Held weakly so this callback does not keep the context alive; once the context has been
     * cleared, artwork loading is skipped.
     */
    private val contextRef = WeakReference<Context>(context)
    var playbackInfo: PlaybackInfo? = null
        private set

    /**
     * Shared with ArtworkTarget, which adds the art bitmap to whatever text fields were last put
     * here and republishes the result.
     */
    internal val metadataBuilder = MediaMetadataCompat.Builder()

    private fun updateMetadata(playbackInfo: PlaybackInfo) {
        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, playbackInfo.title)
        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM, playbackInfo.artist)
        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, playbackInfo.artist)
        // Read from playerAdapter.getVolume for the uri, multiplied by 1000 and truncated, so 12.5
        // becomes 12500.
        metadataBuilder.putLong(
            MediaMetadataCompat.METADATA_KEY_DURATION,
            playerAdapter.getVolume(playbackInfo.uri).times(1000L).toLong()
        ) // ms
        mediaSession.setMetadata(metadataBuilder.build())
        // Text metadata is published first; the art follows asynchronously once Glide delivers a
        // 300 by 300 bitmap.
        val uri = playbackInfo.imageUri
        contextRef.get()?.also {
            Glide.with(it)
                .asBitmap()
                .load(uri)
                .into(ArtworkTarget(this, 300, 300))
        }
    }

    /**
     * An unknown or null action name matches no branch and is ignored.
     */
    override fun onCustomAction(action: String?, extras: Bundle?) {
        super.onCustomAction(action, extras)
        val args = PlaybackArgs(extras)
        when (action) {
            "playback_info" -> {
                playbackInfo = args.playbackInfo
            }
            "change_content_type" -> playerAdapter.onContentTypeChanged(args.contentType)
            "prepare" -> playerAdapter.onPrepare(args.file, args.loop, args.autoPlay)
            "prepare_async" -> {
                playerAdapter.onPlaySoundWithCallback(args.file, args.autoPlay, false, null)
                playbackInfo?.also { updateMetadata(it) }
            }
            "resume" -> playerAdapter.resume(args.file)
            "play" -> {
                if (!mediaSession.isActive) mediaSession.isActive = true
                playbackInfo?.also { updateMetadata(it) }
                playerAdapter.onRunSound(args.file)
            }
            "pause" -> playerAdapter.onPauseSound(args.file)
            "seek_to" -> playerAdapter.onSetSpeed(args.file, args.speed)
            "stop" -> {
                mediaSession.isActive = false
                playerAdapter.onStopSound(args.file)
            }
            "end_playback" -> {
                // The same pair of calls that PlayerService makes for the PLAYBACK_ENDED intent.
                playerAdapter.stop()
                playerAdapter.onMusicStopped()
            }
            "set_volume" -> playerAdapter.onSetVolume(args.file, args.volume)
            "release" -> playerAdapter.onReleaseSound(args.file)
            "progress" -> playerAdapter.onProgress(args.file)
        }
    }

    override fun onPlay() {
        super.onPlay()
        if (!mediaSession.isActive) mediaSession.isActive = true
        playerAdapter.onRunAll()
    }

    override fun onPause() {
        super.onPause()
        playerAdapter.pause()
    }

    override fun onStop() {
        super.onStop()
        mediaSession.isActive = false
        playerAdapter.stop()
    }

    override fun onSkipToNext() {
        super.onSkipToNext()
        playerAdapter.onSkipNext()
    }

    override fun onSkipToPrevious() {
        super.onSkipToPrevious()
        playerAdapter.onSkipPrevious()
    }

}
