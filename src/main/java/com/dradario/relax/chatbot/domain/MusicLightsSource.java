/*
 * Contract for music-lights content: the playable instruments, and the bubble animations.
 */
package com.dradario.relax.chatbot.domain;

import com.dradario.relax.playfeature.domain.entity.MusicLightsBubbleModel;
import com.dradario.relax.playfeature.domain.entity.MusicLightsInstrumentModel;

import java.util.List;

public interface MusicLightsSource {

    List<MusicLightsInstrumentModel> getInstruments();

    List<MusicLightsBubbleModel> getBubbles();
}
