/*
 * Turns the first MIDI track that holds note-on events into groups of near-simultaneous notes, and
 * sends one group per pause call to the SoundPool, wrapping back to the first group after the
 * last. preload builds the groups and play only forwards a sound-font path. pause needs a
 * successful preload first, since events is otherwise unassigned.
 */
package com.dradario.relax.midi.player

import com.dradario.relax.common.audio.playback.SoundController
import com.dradario.relax.common.audio.playback.SoundPool
import com.dradario.relax.midi.file.MidiFile
import com.dradario.relax.midi.event.NoteOnEvent
import com.dradario.relax.midi.event.SustainedNote

private const val SILENT_VELOCITY = 0
private const val TRACKS_CACHING_TIMEOUT = 100L
private const val EVENT_TOLERANCE_MS = 40

class MidiEventScheduler(private val notesPlayer: SoundPool<MidiFile>) : SoundController {

    /**
     * Starts at -1 so the first pause call is never throttled.
     */
    private var lastPlayTime: Long = -1

    private lateinit var events: List<List<NoteOnEvent>>
    private var currentIndex = 0

    override fun play(path: String) {
        notesPlayer.preload(path)
    }

    override fun init() {
        currentIndex = 0
        notesPlayer.init()
    }

    override fun preload(path: String) {
        val sound = notesPlayer.getSound(path) ?: return

        currentIndex = 0
        events = arrayListOf()

        val melodyTrack = sound.tracks.firstOrNull { track ->
            track.events.any { midiEvent -> midiEvent is NoteOnEvent }
        }?.events

        melodyTrack?.let {
            val groupedEvents = arrayListOf<ArrayList<NoteOnEvent>>()
            var ts = 0L
            var hasNoise = false
            var currentList = arrayListOf<NoteOnEvent>()
            melodyTrack.forEach {
                // Sustained notes become zero-velocity note-on events, which join a group but
                // never make it audible.
                val event = if (it is SustainedNote) NoteOnEvent(
                    it.tick,
                    it.channel,
                    it.note,
                    SILENT_VELOCITY
                ) else it

                if (event is NoteOnEvent) {
                    // A gap over the tolerance closes the group only if it holds an audible note.
                    // Example: audible at tick 0, silent at 10 and audible at 100 give the groups
                    // [0, 10] and [100].
                    if (event.tick - ts > EVENT_TOLERANCE_MS && hasNoise) {
                        groupedEvents.add(currentList)
                        currentList = arrayListOf()
                        hasNoise = false
                    }

                    if (event.velocity > SILENT_VELOCITY) {
                        hasNoise = true
                    }

                    currentList.add(event)
                    ts = it.tick
                }
            }
            // Trailing events with no audible note are dropped.
            if (hasNoise) groupedEvents.add(currentList)
            events = groupedEvents
        }
    }

    override fun pause() {
        if (events.isEmpty()) return
        val currentTime = System.currentTimeMillis()
        // Calls within 100 ms of the last played group are ignored.
        if (currentTime - lastPlayTime < TRACKS_CACHING_TIMEOUT) return
        if (currentIndex >= events.size) {
            currentIndex = SILENT_VELOCITY
        }
        events[currentIndex].forEach {
            notesPlayer.setVolume(it.note, it.velocity)
        }
        lastPlayTime = System.currentTimeMillis()
        currentIndex++
    }

    override fun release() {
        notesPlayer.release()
    }

}
