/*
 * Keeps one note sounding at a time on the SoundPool. It remembers the current note, velocity and
 * sound-font path, so repeated requests trigger only the changes they need. cancel silences
 * playback and forgets the note. release also frees the SoundPool and forgets the path, so the
 * next startPlayback preloads the sound font again.
 */
package com.dradario.relax.midi.player

import com.dradario.relax.common.audio.playback.SoundPool
import com.dradario.relax.common.audio.playback.SoundScheduler
import com.dradario.relax.midi.file.MidiFile
import com.dradario.relax.util.emptyString
import kotlinx.coroutines.CoroutineScope

/**
 * [NotesPlaybackController] is an implementation of the [SoundScheduler]
 * interface appropriate to a single note playback purpose.
 *
 * @param notesPlayer the [SoundPool] <[MidiFile]> instance,
 * responsible for selecting and executing notes from a sound font
 */

class NotesPlaybackController(private val notesPlayer: SoundPool<MidiFile>) : SoundScheduler {

    override fun init() {
        notesPlayer.init()
    }

    private var currentNote: Int = -1
    private var currentVelocity: Int = -1
    private var soundFontPath: String = String.emptyString()

    override fun startPlayback(
        scope: CoroutineScope,
        note: Int,
        velocity: Int,
        soundFontPath: String,
        force: Boolean
    ) {
        // Preloads only when the path differs from the last one, ignoring case.
        if (!this.soundFontPath.equals(soundFontPath, ignoreCase = true)) {
            notesPlayer.preload(soundFontPath)
            this.soundFontPath = soundFontPath
        }

        val notesDiffer: Boolean = note != currentNote
        val priorityDiffer: Boolean = velocity != currentVelocity

        // force replays the note, a new note stops the previous one first, and the same note with
        // a new velocity only updates it. Example: 60/80 and then 60/90 calls setPriority(90);
        // then 62/90 calls pause(0), stop(60) and setVolume(62, 90).
        when {
            force -> notesPlayer.setVolume(note, velocity)
            notesDiffer -> {
                if (currentNote != -1) {
                    notesPlayer.pause(0)
                    notesPlayer.stop(currentNote)
                    currentNote = -1
                }
                notesPlayer.setVolume(note, velocity)
            }
            priorityDiffer -> {
                notesPlayer.setPriority(velocity)
            }
        }

        currentNote = note
        currentVelocity = velocity
    }

    override fun cancel() {
        notesPlayer.pause(0)
        notesPlayer.clear()
        currentNote = -1
    }

    override fun release() {
        notesPlayer.pause(0)
        notesPlayer.clear()
        currentNote = -1
        notesPlayer.release()
        soundFontPath = String.emptyString()
    }
}
