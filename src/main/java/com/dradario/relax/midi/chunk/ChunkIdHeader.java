/*
 * Holds the four ASCII bytes of the MIDI header chunk ID, MThd.
 */
package com.dradario.relax.midi.chunk;

public final class ChunkIdHeader {

    private static final byte[] bytes = {'M', 'T', 'h', 'd'};

    public static final byte[] getBytes() {
        return bytes;
    }

}
