/*
 * Wraps one BASS channel handle behind the BassPlayer interface and passes volume, play, pause,
 * stop and free calls straight to the BASS library. An optional end-of-playback callback is
 * registered as a BASS sync. The sync handler hands that callback to a main-looper Handler, so the
 * caller's code runs on the main thread rather than on the thread BASS fires the sync from.
 */
package com.dradario.relax.audio.bass.fade;

import android.os.Handler;
import android.os.Looper;

import com.un4seen.bass.BASS;

internal class BassChannelPlayer(override val channel: Int) : BassPlayer {

    private val handler = Handler(Looper.getMainLooper())
    private var syncId: Int? = null

    override val volume: Float
        get() {
            val value = 0f
            BASS.BASS_ChannelGetAttribute(channel, BASS.BASS_ATTRIB_VOL, value)
            return value
        }

    override fun setVolume(volume: Float) {
        BASS.BASS_ChannelSetAttribute(channel, BASS.BASS_ATTRIB_VOL, volume)
    }

    override fun play(onEnd: (() -> Unit)?) {
        onEnd?.let {
            val sync = SyncCallback(it, this)

            // Removes the previously registered end sync first, so repeated play calls keep a
            // single end callback on the channel; when onEnd is null, the earlier sync stays in
            // place.
            syncId?.let { id -> BASS.BASS_ChannelRemoveSync(channel, id) }

            val newSync = BASS.BASS_ChannelSetSync(channel, BASS.BASS_SYNC_END or BASS.BASS_SYNC_MIXTIME, 0L, sync, 0)
            syncId = newSync
        }
        BASS.BASS_ChannelPlay(channel, false)
    }

    override fun pause() {
        BASS.BASS_ChannelPause(channel)
    }

    override fun stop() {
        BASS.BASS_ChannelStop(channel)
    }

    override fun release() {
        BASS.BASS_MusicFree(channel)
        BASS.BASS_StreamFree(channel)
    }

    private class SyncCallback(val callback: () -> Unit, val player: BassChannelPlayer) : BASS.SYNCPROC {

        override fun SYNCPROC(handle: Int, channel: Int, data: Int, user: Any?) {
            // BASS_SYNC_MIXTIME makes BASS call this during mixing, so the callback is only posted
            // from here rather than run directly.
            player.handler.post(callback)
        }

    }

}
