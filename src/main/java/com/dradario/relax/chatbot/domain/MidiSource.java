/*
 * Contract that returns the list of playable MIDI songs.
 */
package com.dradario.relax.chatbot.domain;

import com.dradario.relax.playfeature.domain.entity.MusicLightsSongModel;

import java.util.List;

public interface MidiSource {

    List<MusicLightsSongModel> getMidiTracks();

}
