/*
 * Supplies fixed music-lights content. It offers three SoundFont instruments with label resources,
 * and three Lottie bubble animations. Each call returns a new mutable list.
 */
package com.dradario.relax.chatbot.domain;

import java.util.List;

import com.dradario.relax.dimens.StringResources;
import com.dradario.relax.playfeature.domain.entity.MusicLightsBubbleModel;
import com.dradario.relax.playfeature.domain.entity.MusicLightsInstrumentModel;

import kotlin.collections.CollectionsKt;

public final class MusicLightsSourceImpl implements MusicLightsSource {

    @Override
    public List getInstruments() {
        // The paths are the same SoundFont files used for the first three calming-water
        // instruments.
        return CollectionsKt.arrayListOf(
                new MusicLightsInstrumentModel(
                        "music_lights/audio/instruments/Music Box.sf2",
                        StringResources.play_music_lights_instrument_music_box
                ),
                new MusicLightsInstrumentModel(
                        "music_lights/audio/instruments/Electric Piano.sf2",
                        StringResources.play_music_lights_instrument_electric_piano
                ),
                new MusicLightsInstrumentModel(
                        "music_lights/audio/instruments/Koto.sf2",
                        StringResources.play_music_lights_instrument_koto
                )
        );
    }

    @Override
    public List getBubbles() {
        // All three bubbles share the same three numbers and differ only in their animation file.
        return CollectionsKt.arrayListOf(
                new MusicLightsBubbleModel("lottie/music_lights/bubble_1.json", 134, 196, 349),
                new MusicLightsBubbleModel("lottie/music_lights/bubble_2.json", 134, 196, 349),
                new MusicLightsBubbleModel("lottie/music_lights/bubble_3.json", 134, 196, 349)
        );
    }

}
