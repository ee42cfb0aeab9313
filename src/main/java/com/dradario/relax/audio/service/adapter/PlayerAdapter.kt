/*
 * Base for adapters over a sound engine: it tracks which files are loaded and playing, holds the
 * playback-state listener, and manages audio focus and a becoming-noisy receiver. load marks a
 * file playing, requests focus and registers the receiver once; unload and pauseSound abandon
 * focus and unregister it. Focus changes call back into the subclass's pause and resumeAll, and
 * ducking lowers the volumes of playing files through the subclass's getVolume and setVolume.
 * Overrides of load, unload, pauseSound and dispose must call super to keep the map and the
 * receiver registration consistent.
 */
package com.dradario.relax.audio.service.adapter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.util.ArrayMap
import androidx.annotation.CallSuper
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import com.dradario.relax.audio.service.PlaybackStateListener
import com.dradario.relax.common.audio.MusicChangeListener
import com.dradario.relax.common.audio.MusicContentType
import com.dradario.relax.common.audio.SoundEngine

abstract class PlayerAdapter(context: Context) : SoundEngine, MusicChangeListener {

    /**
     * Using the application context lets the receiver and system service calls outlive any
     * short-lived caller context.
     */
    private val appContext = context.applicationContext

    private var listener: PlaybackStateListener? = null
    /**
     * Starts as ONLINE; subclasses change it when the content type switches.
     */
    protected var contentType: MusicContentType = MusicContentType.ONLINE

    /**
     * Maps each file to true while playing; unload stores false but keeps the key, so fileNames
     * still lists unloaded files until clear.
     */
    private val files = mutableMapOf<String, Boolean>()

    protected val fileNames get() = files.keys
    /**
     * A new filtered map is built on every access, so callers can change files while iterating it.
     */
    protected val playingFileNames get() = files.filter { it.value }.keys

    /**
     * Volumes are saved here before ducking, keyed by file name.
     */
    private val volumes = ArrayMap<String, Float>()

    private val audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val focusListener: AudioFocusListener = AudioFocusListener()
    /**
     * When true, gaining focus calls resumeAll and pauseSound keeps focus; gain and permanent loss
     * both reset it to false.
     */
    private var resumeOnFocus: Boolean = false

    /**
     * Tracks registration so the receiver is registered only once and unregistered only while
     * registered, since unregistering an unknown receiver throws IllegalArgumentException.
     */
    private var receiverRegistered: Boolean = false
    private val audioNoisyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Becoming-noisy broadcasts are not acted on
        }
    }

    fun setListener(listener: PlaybackStateListener?) {
        this.listener = listener
    }

    fun getListener() = listener

    /**
     * Clears the maps without the disposal work that subclasses attach to dispose.
     */
    fun clearAll() {
        clear()
    }

    abstract fun pause()
    abstract fun stop()
    abstract fun skipToNext()
    abstract fun skipToPrevious()
    abstract fun resumeAll()

    /**
     * Overrides must call super so the file and volume maps are emptied.
     */
    @CallSuper
    override fun dispose() {
        clear()
    }

    private fun clear() {
        files.clear()
        volumes.clear()
    }

    override fun load(file: String, onLoaded: () -> Unit) {
        // The file is marked playing even when focus is denied; the receiver is registered only
        // once focus is granted.
        files[file] = true
        if (focusListener.requestFocus() && !receiverRegistered) {
            appContext.registerReceiver(
                audioNoisyReceiver,
                noisyFilter
            )
            receiverRegistered = true
        }
    }

    override fun unload(file: String) {
        // The volume entry is dropped; focus is abandoned and the receiver unregistered on every
        // call.
        files[file] = false
        volumes.remove(file)
        focusListener.abandonFocus()
        if (receiverRegistered) {
            appContext.unregisterReceiver(audioNoisyReceiver)
            receiverRegistered = false
        }
    }

    /**
     * The file stays marked playing in the map; only focus and the receiver are affected.
     */
    override fun pauseSound(file: String) {
        if (!resumeOnFocus) {
            focusListener.abandonFocus()
        }
        if (receiverRegistered) {
            appContext.unregisterReceiver(
                audioNoisyReceiver
            )
            receiverRegistered = false
        }
    }

    companion object {
        private val noisyFilter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        /**
         * Ducked volume is 30% of the saved one, so 0.8 becomes 0.24.
         */
        private const val VOLUME_DUCK = 0.3f
    }

    private inner class AudioFocusListener : AudioManager.OnAudioFocusChangeListener {

        /**
         * One request object serves both requesting and abandoning, since abandoning must match
         * the request that was granted.
         */
        private val focusRequest = AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
            .setAudioAttributes(
                AudioAttributesCompat.Builder()
                    .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                    .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC)
                    .build()
            )
            .setOnAudioFocusChangeListener(this)
            .build()

        fun abandonFocus() {
            AudioManagerCompat.abandonAudioFocusRequest(audioManager, focusRequest)
        }

        fun requestFocus(): Boolean {
            val result = AudioManagerCompat.requestAudioFocus(audioManager, focusRequest)
            // A delayed or failed request returns false, so load does not register the receiver.
            return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        }

        override fun onAudioFocusChange(focusChange: Int) {
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> {
                    if (resumeOnFocus) resumeAll()
                    resumeOnFocus = false
                }

                // On permanent loss, focus is released, the resume flag is cleared and every
                // playing file is paused through the subclass.
                AudioManager.AUDIOFOCUS_LOSS -> {
                    abandonFocus()
                    resumeOnFocus = false
                    pause()
                }

                // Transient loss without ducking falls through to the else branch and does
                // nothing.
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                    saveVolumes()
                    duckVolumes()
                }

                else -> Unit
            }
        }

    }

    /**
     * Records the current volume of every file marked playing.
     */
    private fun saveVolumes() {
        playingFileNames.forEach {
            val volume = getVolume(it)
            volumes[it] = volume
        }
    }

    private fun duckVolumes() {
        playingFileNames.forEach {
            // A file with no saved volume falls back to 0 and is set silent.
            val volume = volumes[it] ?: 0F
            setVolume(it, VOLUME_DUCK * volume)
        }
    }

}
