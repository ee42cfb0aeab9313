/*
 * Reports music listening to analytics and to the zen activity watcher, driven by player
 * callbacks. onSongStarted stores the playlist and track that analytics events need and resets
 * both timers. Pause and resume accumulate and restart them. playbackTimer covers the current song
 * and feeds the 30-second listened check and activity reports. sessionTimer feeds the playback
 * time that flushSession sends.
 */
package com.dradario.relax.musicfeature.presentation.tracking

import analytics.core.Analyst
import com.dradario.relax.common.domain.usecase.BooleanAsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.presenter.ZenActivityView
import com.dradario.relax.core.domain.entity.ZenActivityType
import com.dradario.relax.core.timer.Stopwatch
import com.dradario.relax.musicfeature.domain.entity.PlaylistItem
import com.dradario.relax.musicfeature.domain.entity.TrackItem
import java.util.concurrent.TimeUnit

internal class SongPlaybackTracker(private val analytics: Analyst,
                                   private val isPremiumUseCase: BooleanAsyncUseCase,
                                   private val zenActivityWatcher: ZenActivityView) {

    /**
     * Measures the listening session reported to the zen activity watcher.
     */
    private var sessionTimer: Stopwatch? = null

    private var currentPlaylist: PlaylistItem? = null
    private var currentTrack: TrackItem? = null

    private var songTracked: Boolean = false
    private var paused: Boolean = false

    /**
     * This timer should be paused when music is not playing.
     */
    private val playbackTimer = Stopwatch()

    /**
     * Makes a new Stopwatch when none exists or the current one shows zero elapsed seconds.
     * Otherwise it restarts the existing one.
     */
    private fun resetSessionTimer() {
        val timer = sessionTimer
        if (timer == null || timer.elapsed(TimeUnit.SECONDS, false) == 0L) {
            sessionTimer = Stopwatch()
        } else {
            sessionTimer?.restart()
        }
    }

    private fun trackEvent(name: String) {
        // Events sent before the first onSongStarted are dropped, because both fields start null.
        val pl = currentPlaylist ?: return
        val song = currentTrack ?: return

        // is_user_free is the negation of the premium use case, queried again for every event.
        analytics.track(name, mapOf(
                "playlist_name" to pl.title,
                "song_name" to song.title,
                "author" to song.author,
                "lock_status" to song.status.toString(),
                "is_user_free" to (!isPremiumUseCase.blockingAwait(None)).toString(),
                "content_id" to song.id.toString()))
    }

    fun flushSession() {
        // Sends zero when no session timer exists yet, for example before any song has started.
        val elapsed: Long = sessionTimer?.elapsed(TimeUnit.SECONDS) ?: 0
        zenActivityWatcher.addPlaybackTime(playbackTime = elapsed)
        sessionTimer?.stop()
    }

    fun onSongPaused() {
        trackEvent("song_paused")
        playbackTimer.accumulate()
        paused = true
        sessionTimer?.accumulate()
    }

    fun onSongResumed() {
        playbackTimer.restart()
        paused = false
        resetSessionTimer()
    }

    fun onSongCompleted() {
        trackEvent("song_completed")
        currentPlaylist?.let { playlist ->
            zenActivityWatcher.trackPlaylistCompleted(playlist.id)
        }
        sessionTimer?.accumulate()
    }

    fun onSongStarted(playlist: PlaylistItem, track: TrackItem) {
        currentTrack = track
        currentPlaylist = playlist
        trackEvent("song_started")

        songTracked = false // song has started, so the fact of listening it isn't tracked yet

        playbackTimer.reset()
        resetSessionTimer()
    }

    fun trackSongIfListened() {
        // Fires at most once per song. After 30 seconds of playback, song_tracked is sent and
        // songTracked blocks repeats until the next onSongStarted clears it.
        if (playbackTimer.elapsed(TimeUnit.SECONDS) >= 30L && !songTracked) {
            trackEvent("song_tracked")
            songTracked = true
            zenActivityWatcher.trackSongListened()
        }
    }

    fun sendActivityTime(lap: Boolean = false) {
        // Nothing is reported while paused. lap is passed on unchanged to playbackTimer.elapsed.
        if (paused) return
        zenActivityWatcher.reportActivity(
                activityType = ZenActivityType.MUSIC,
                activityTimeSec = playbackTimer.elapsed(TimeUnit.SECONDS, lap)
        )
    }
}
