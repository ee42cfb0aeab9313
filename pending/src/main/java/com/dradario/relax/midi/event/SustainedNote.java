/*
 * NoteData subtype that passes all five note values to NoteData unchanged and adds nothing.
 */
package com.dradario.relax.midi.event;

public class SustainedNote extends NoteData {
    public SustainedNote(long tick, long duration, int channel, int key, int velocity) {
        super(tick, duration, channel, key, velocity);
    }
}
