/*
 * Supplies fixed calming-water options. There are four instruments, each with a SoundFont file and
 * a label resource, and four themes, each pairing an audio loop with a background drawable and an
 * icon drawable. Ids start at 0 and follow list order, so an id equals its index in the list. Both
 * lists are built anew on every call.
 */
package com.dradario.relax.chatbot.domain;

import java.util.List;

import com.dradario.relax.dimens.DrawableIds;
import com.dradario.relax.dimens.StringResources;
import com.dradario.relax.playfeature.domain.entity.CalmingWaterInstrumentModel;
import com.dradario.relax.playfeature.domain.entity.CalmingWaterThemeModel;

import kotlin.collections.CollectionsKt;

public final class CalmingWaterSourceImpl implements CalmingWaterSource {

    @Override
    public List<CalmingWaterInstrumentModel> getInstruments() {
        // The first three SoundFont paths match those in MusicLightsSourceImpl, so moving those
        // files affects both features. Shakuhachi is the only instrument unique to this feature.
        return CollectionsKt.listOf(
                new CalmingWaterInstrumentModel(
                        0,
                        "music_lights/audio/instruments/Music Box.sf2",
                        StringResources.play_calming_water_instrument_music_box
                ),
                new CalmingWaterInstrumentModel(
                        1,
                        "music_lights/audio/instruments/Electric Piano.sf2",
                        StringResources.play_calming_water_instrument_electric_piano
                ),
                new CalmingWaterInstrumentModel(
                        2,
                        "music_lights/audio/instruments/Koto.sf2",
                        StringResources.play_calming_water_instrument_koto
                ),
                new CalmingWaterInstrumentModel(
                        3,
                        "music_lights/audio/instruments/Shakuhachi.sf2",
                        StringResources.play_calming_water_instrument_shakuhachi
                )
        );
    }

    @Override
    public List<CalmingWaterThemeModel> getThemes() {
        // Ids 0 to 3 follow list order. Adding a theme means adding its audio path, its background
        // and its icon together, since each model takes all three.
        return CollectionsKt.listOf(
                new CalmingWaterThemeModel(
                        0,
                        "calming_water/sandyTheme.aac",
                        DrawableIds.bg_cw_sandy,
                        DrawableIds.ic_cw_sandy
                ),
                new CalmingWaterThemeModel(
                        1,
                        "calming_water/grassTheme.aac",
                        DrawableIds.bg_cw_grass,
                        DrawableIds.ic_cw_grass
                ),
                new CalmingWaterThemeModel(
                        2,
                        "calming_water/stoneTheme.aac",
                        DrawableIds.bg_cw_stone,
                        DrawableIds.ic_cw_stone
                ),
                new CalmingWaterThemeModel(
                        3,
                        "calming_water/starTheme.aac",
                        DrawableIds.bg_cw_star,
                        DrawableIds.ic_cw_star
                )
        );
    }

}
