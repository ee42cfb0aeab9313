package com.dradario.relax.midi.player

import android.content.Context
import com.dradario.relax.audio.bass.BassAudio
import com.dradario.relax.common.audio.playback.SoundPool
import com.dradario.relax.midi.file.MidiFile
import java.lang.ref.WeakReference

/**
 * [BassNotesPlayer] loads sound fonts and MIDI files from the app assets
 * and forwards note commands to [BassAudio] for playback.
 *
 * @param context an Android [Context] used to access the assets
 */
class BassNotesPlayer(context: Context) : SoundPool<MidiFile> {

    /**
     * Held weakly so the player does not keep the context alive; once it is collected, loading
     * returns null or does nothing.
     */
    private val contextRef = WeakReference<Context>(context)

    override fun getSound(path: String): MidiFile? {
        // The returned file wraps the opened asset stream.
        return contextRef.get()?.assets?.open(path)?.let { MidiFile(it) }
    }

    override fun init() {}

    override fun release() {}

    override fun preload(path: String) {
        contextRef.get()?.let {
            BassAudio.getInstance().loadSoundFont(it, path)
        }
    }

    override fun pause(note: Int) {
        BassAudio.getInstance().pause(note)
    }

    override fun stop(note: Int) {
        BassAudio.getInstance().stop(note)
    }

    /**
     * Plays the note at the given velocity rather than changing a volume.
     */
    override fun setVolume(note: Int, velocity: Int) {
        BassAudio.getInstance().playNote(note, velocity)
    }

    /**
     * Applies the velocity to the sound already playing.
     */
    override fun setPriority(velocity: Int) {
        BassAudio.getInstance().setVelocity(velocity)
    }

    override fun clear() {
        BassAudio.getInstance().resetControllers()
    }
}
