/*
 * Holds the four ASCII bytes of the MIDI track chunk ID, MTrk.
 */
package com.dradario.relax.midi.chunk;

public final class ChunkIdTrack {

    private static final byte[] bytes = {'M', 'T', 'r', 'k'};

    public static final byte[] getBytes() {
        return bytes;
    }
}
