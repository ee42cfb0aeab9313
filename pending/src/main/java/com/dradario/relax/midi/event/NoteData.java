/*
 * Hands tick, duration, channel, key and velocity to RegistryHolder with a fixed 9 in between, and
 * exposes two stored values through getData1 and getData2.
 */
package com.dradario.relax.midi.event;

public class NoteData extends RegistryHolder {
    public NoteData(long tick, long duration, int channel, int key, int velocity) {
        super(tick, duration, 9, channel, key, velocity);
    }

    public int getPrimaryValue() {
        return getData1();
    }

    public int getSecondaryValue() {
        return getData2();
    }
}
