/*
 * Builds the list of MIDI songs from MidiTrackNames. Each name becomes a MusicLightsSongModel that
 * pairs the name with an asset path under music_lights/audio/midi/.
 */
package com.dradario.relax.chatbot.domain;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.util.support.CommonUtils;
import com.dradario.relax.playfeature.domain.entity.MusicLightsSongModel;

import kotlin.collections.CollectionsKt;

public final class MidiSourceImpl implements MidiSource {

    @Override
    public List<MusicLightsSongModel> getMidiTracks() {
        Iterable trackNames = MidiTrackNames.getTrackNames();

        // The name list is a List, so the starting capacity is its size (13). The loop keeps the
        // names' order, so songs come out in the same order as MidiTrackNames.
        Collection songs = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(trackNames, 10)));
        Iterator iterator = trackNames.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            String trackName = (String) item;
            // The prefix, the name and the ".mid" suffix are passed as three pieces to
            // concatThreeStrings, so renaming a track also changes its asset path.
            Object song = new MusicLightsSongModel(trackName, CommonUtils.concatThreeStrings("music_lights/audio/midi/", trackName, ".mid"));
            songs.add(song);
        }

        return (List) songs;
    }

}
