/*
 * Contract for the calming-water options: the instruments to play, and the visual and sound
 * themes.
 */
package com.dradario.relax.chatbot.domain;

import com.dradario.relax.playfeature.domain.entity.CalmingWaterInstrumentModel;
import com.dradario.relax.playfeature.domain.entity.CalmingWaterThemeModel;

import java.util.List;

public interface CalmingWaterSource {

    List<CalmingWaterInstrumentModel> getInstruments();

    List<CalmingWaterThemeModel> getThemes();

}
