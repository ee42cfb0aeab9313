/*
 * Note event built on NoteData; the constructor without a duration argument passes 9 as the
 * duration.
 */
package com.dradario.relax.midi.event;

public class NoteOnEvent extends NoteData {
    public NoteOnEvent(long tick, int channel, int key, int velocity) {
        super(tick, 9, channel, key, velocity);
    }

    public NoteOnEvent(long tick, long duration, int channel, int key, int velocity) {
        super(tick, duration, channel, key, velocity);
    }
}
