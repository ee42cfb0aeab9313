/*
 * Holds the fixed, ordered set of MIDI track names.
 */
package com.dradario.relax.chatbot.domain;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MidiTrackNames {
    /**
     * MidiSourceImpl uses each entry both as the song's name and as the file name inside the .mid
     * asset path. Spelling, spaces and case here therefore decide which asset is requested.
     */
    private static final List<String> trackNames = CollectionsKt.listOf(
            "Ave Maria",
            "Arirang",
            "Prelude no.1",
            "Stranger in Paradise",
            "Etude in E",
            "Danny Boy",
            "With Thine Eyes",
            "Good Old Summertime",
            "Greensleeves",
            "Waves of Danube",
            "Sleeping Beauty",
            "Waltz Of The Flowers",
            "Vieni Sul Mar"
    );

    public static final List getTrackNames() {
        return trackNames;
    }
}
