/*
 * Wraps the BASS and BASSMIDI native libraries as one process-wide audio engine. Files, asset
 * names or URLs are opened as channels, and their players are kept in a map keyed by that string,
 * so playback, volume and seek calls look up the player for a file. Non-URL files can get two
 * channels inside a CrossfadePlayer; otherwise one channel goes into a BassChannelPlayer. A single
 * MIDI stream, created by initBass, receives every MIDI event and the sound font read from assets.
 * initBass must succeed before anything is loaded, and preload runs load in the background.
 */
package com.dradario.relax.audio.bass

import android.content.Context
import android.content.res.AssetManager
import android.webkit.URLUtil
import com.dradario.relax.audio.bass.fade.BassChannelPlayer
import com.dradario.relax.audio.bass.fade.BassPlayer
import com.dradario.relax.audio.bass.fade.CrossfadePlayer
import com.dradario.relax.util.getAppScope
import com.un4seen.bass.BASS
import com.un4seen.bass.BASSMIDI
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class BassAudio private constructor() {

    /**
     * The message carries the code from BASS_ErrorGetCode, so callers can tell native failures
     * apart.
     */
    class BassException(errorCode: Int) : Exception() {
        override val message: String = "BASS error code: $errorCode"
    }

    private object Holder {
        private val INSTANCE = BassAudio()

        fun getAudio() = INSTANCE
    }

    companion object {
        /**
         * The default lazy is synchronized, so the engine is created when instance is first read
         * and every caller gets that same object.
         */
        private val instanceLazy: Lazy<BassAudio> = lazy { Holder.getAudio() }
        val instance get() = instanceLazy.value
    }

    /**
     * Volatile, so a flag set on one thread is seen by the others.
     */
    @Volatile
    private var initialized = false
    /**
     * Keyed by the exact string given to load, so "/a.mp3" and "a.mp3" take two entries even
     * though they name the same asset.
     */
    private val channels = mutableMapOf<String, BassPlayer>()
    private val pluginNames = arrayOf("libbass_aac.so")
    /**
     * Caches each font handle by asset path, so loadSoundFont reads any file only once.
     */
    private var fontIds = mutableMapOf<String, Int>()
    @Volatile
    private var midiStream = -1
    @Volatile
    private var midiFont = -1

    /**
     * LinkedHashMap keeps insertion order, so keys.first() in preload is the oldest pending load.
     */
    private var loadingJobs = LinkedHashMap<String, Deferred<Unit>>()

    fun initBass(onError: ((Throwable) -> Unit)? = null) {
        // Does nothing once initialized is true. A failed BASS_Init leaves the plugins and MIDI
        // stream untouched.
        if (!initialized && BASS.BASS_Init(-1, 44100, 0)) {
            pluginNames.forEach { BASS.BASS_PluginLoad(it, 0) }

            midiStream = BASSMIDI.BASS_MIDI_StreamCreate(1, 8192, 0)

            // Only the error code left by the last call is checked, so a failed MIDI stream
            // creation leaves initialized false.
            if (BASS.BASS_ErrorGetCode() == 0) {
                initialized = true
            }
        }
    }

    fun preload(
        file: String,
        fromAssets: Boolean = false,
        dualChannel: Boolean = false,
        assets: AssetManager? = null,
        onError: ((Throwable) -> Unit)? = null,
        onComplete: (() -> Unit)?
    ) {
        // A repeated request for a file that is already pending is ignored, together with its
        // onComplete.
        if (!loadingJobs.containsKey(file)) {
            // Keep at most three loads pending; the oldest one is dropped
            if (loadingJobs.size >= 3) {
                // For example, with a, b and c pending, preloading d removes and cancels a's job,
                // leaving b, c and d.
                loadingJobs.keys
                    .let { keys -> loadingJobs.remove(keys.first()) }
                    ?.cancel()
            }
            // Runs on the app-wide scope, so the load outlives the caller. The job removes its own
            // entry before calling onComplete, which runs on an IO thread.
            val job = getAppScope().async(Dispatchers.IO) {
                load(file, fromAssets, dualChannel, assets, null)
                loadingJobs
                    .remove(file)
                    ?.cancel()
                onComplete?.invoke()
            }
            loadingJobs[file] = job
        }

    }

    fun clearCallback(file: String, function: (() -> Unit)? = null) {
        // Only clears the completion listener of a loaded player; unknown files are ignored.
        channels[file]?.setOnCompleted(null)
    }

    fun release() {
        if (initialized) {
            BASS.BASS_Free()
            BASS.BASS_PluginFree(0)

            BASSMIDI.BASS_MIDI_FontFree(midiFont)
            // Resetting the flag lets a later initBass initialize again.
            initialized = false
        }
    }

    fun getChannel(file: String) = channels[file]?.channel

    /**
     * Returns 0.0 when the file has no player.
     */
    fun getVolume(file: String) = channels[file]?.volume?.toDouble() ?: 0.0

    fun isLoaded(file: String) = channels.containsKey(file)

    fun load(
        file: String,
        fromAssets: Boolean,
        dualChannel: Boolean,
        assets: AssetManager?,
        onError: ((Throwable) -> Unit)?
    ) {
        // Holds the engine lock, so concurrent preloads cannot interleave map writes. Any channel
        // that fails makes load return without storing a player.
        synchronized(this) {
            // Strings that URLUtil accepts as URLs are streamed; any other string is a path, or an
            // asset name when fromAssets is set.
            if (!URLUtil.isValidUrl(file)) {
                if (dualChannel) {
                    val channel1 = createChannel(file, fromAssets, assets, onError) ?: return
                    val channel2 = createChannel(file, fromAssets, assets, onError) ?: return
                    channels[file] = CrossfadePlayer(channel1, channel2)
                } else {
                    val channel = createChannel(file, fromAssets, assets, onError) ?: return
                    channels[file] = BassChannelPlayer(channel)
                }
            } else {
                val urlChannel = createUrlChannel(file, onError) ?: return
                channels[file] = BassChannelPlayer(urlChannel)
            }
        }
    }

    /**
     * A cached path only reapplies its font. Otherwise the asset is copied into memory in
     * 1024-byte chunks, given to BASS_MIDI_FontInit, and the new handle is cached and applied.
     */
    fun loadSoundFont(context: Context, filePath: String) {
        val fontId: Int? = fontIds[filePath]
        if (fontId != null) {
            setFont(fontId)
            return
        }

        val stream = context.assets.open(filePath)
        var length: Int
        val buffer = ByteArray(1024)
        val os = ByteArrayOutputStream()

        length = stream.read(buffer, 0, buffer.size)
        while (length != -1) {
            os.write(buffer, 0, length)
            length = stream.read(buffer, 0, buffer.size)
        }

        os.flush()
        os.close()

        val byteBuffer = os.toByteArray()
        val m_KeysBuffer = ByteBuffer.wrap(byteBuffer)
        m_KeysBuffer.put(byteBuffer)
        val newFontId = BASSMIDI.BASS_MIDI_FontInit(m_KeysBuffer, (1 shl 24))
        fontIds[filePath] = newFontId
        setFont(newFontId)

        stream.close()
    }

    fun pause(file: String) = channels[file]?.pause()

    fun setCompletionListener(file: String, onComplete: (() -> Unit)?) {
        channels[file]?.setOnCompleted(onComplete)
    }

    fun sendMidiEvent(param: Int, param2: Int) {
        // MAKEWORD puts param in the low byte and param2 in the high byte; param 64 with param2 1
        // gives 64 + 1 × 256 = 320.
        BASSMIDI.BASS_MIDI_StreamEvent(
            midiStream,
            0,
            1,
            BASS.Utils.MAKEWORD(param, param2)
        )
    }

    fun releaseChannel(file: String) {
        // The player is released before it leaves the map, and isLoaded returns false afterwards.
        channels[file]?.let {
            it.release()
            channels.remove(file)
        }
    }

    fun seekSeconds(file: String, time: Double) {
        // A file with no player falls back to handle 0, which is passed on to both BASS calls as
        // it is.
        val channel = channels[file]?.channel ?: 0
        val position = BASS.BASS_ChannelSeconds2Bytes(channel, time)
        BASS.BASS_ChannelSetPosition(channel, position, 0)
    }

    fun setVolume(file: String, volume: Float) {
        channels[file]?.volume = volume
    }

    fun stop(file: String) = channels[file]?.stop()

    private fun createChannel(
        file: String,
        fromAssets: Boolean,
        assets: AssetManager?,
        onError: ((Throwable) -> Unit)?
    ): Int? {
        // An already loaded file reuses its player's channel handle instead of opening a new
        // stream.
        var channel = channels[file]?.channel
        if (channel == null) {
            channel = if (fromAssets) {
                var trimmedFile = file
                // Leading separators are stripped for the asset lookup, so "/sounds/rain.mp3"
                // becomes "sounds/rain.mp3". An empty name, or one made only of separators, makes
                // first() throw.
                while (trimmedFile.first() == File.separatorChar) {
                    trimmedFile = trimmedFile.substring(1)
                }
                val inputStream = BASS.Asset(assets, trimmedFile)
                BASS.BASS_StreamCreateFile(inputStream, 0, 0, 0)
            } else {
                BASS.BASS_StreamCreateFile(file, 0, 0, 0)
            }

            // A handle of 0 means BASS failed. The error code goes to onError, and null tells load
            // to stop.
            if (channel == 0) {
                onError?.invoke(BassException(BASS.BASS_ErrorGetCode()))
                return null
            }
        }

        val info = BASS.BASS_CHANNELINFO()
        BASS.BASS_ChannelGetInfo(channel, info)
        return channel
    }

    private fun createUrlChannel(file: String, onError: ((Throwable) -> Unit)?): Int? {
        // An existing player's channel takes priority over opening the URL again.
        val channel = channels[file]?.channel ?: BASS.BASS_StreamCreateURL(file, 0, 0, null, 0)
        BASS.BASS_ChannelGetInfo(channel, BASS.BASS_CHANNELINFO())
        if (channel == 0) {
            onError?.invoke(BassException(BASS.BASS_ErrorGetCode()))
            return null
        }
        return channel
    }

    fun setModulation(value: Int){
        // The value is packed with a zero high byte, so 70 gives 70.
        BASSMIDI.BASS_MIDI_StreamEvent(
            midiStream,
            0,
            1,
            BASS.Utils.MAKEWORD(value, 0)
        )
    }

    fun resetControllers(){
        BASSMIDI.BASS_MIDI_StreamEvent(
            midiStream,
            0,
            18,
            0
        )
    }

    fun setEffectLevel(value: Int){
        BASSMIDI.BASS_MIDI_StreamEvent(
            midiStream,
            0,
            15,
            value
        )
    }

    fun setProgramChange(value: Int) {
        BASSMIDI.BASS_MIDI_StreamEvent(
            midiStream,
            0,
            12,
            value
        )
    }

    fun setFont(font: Int, spreset: Int = 0): Boolean {
        // Takes the same lock as load, so font changes cannot overlap channel loading. One font
        // entry is filled with the given font and spreset and zeros elsewhere, then the MIDI
        // stream restarts from the beginning.
        synchronized(this) {

            val fonts = arrayOf(BASSMIDI.BASS_MIDI_FONTEX())
            fonts[0].font = font
            fonts[0].spreset = spreset
            fonts[0].sbank = 0
            fonts[0].dpreset = 0
            fonts[0].dbank = 0

            BASSMIDI.BASS_MIDI_StreamSetFonts(midiStream, fonts, 1)
            BASS.BASS_ChannelSetAttribute(
                midiStream,
                5,
                1f
            )
            BASS.BASS_ChannelPlay(midiStream, true)
            BASS.BASS_SetVolume(1f)
        }

        // The result is true in every case.
        return true
    }
}
