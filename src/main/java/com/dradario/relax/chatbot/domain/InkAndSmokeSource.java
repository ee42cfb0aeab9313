/*
 * Contract that lists the available ink-and-smoke presets.
 */
package com.dradario.relax.chatbot.domain;

import com.dradario.relax.playfeature.domain.entity.InkAndSmokePreset;

import java.util.List;

public interface InkAndSmokeSource {
    List<InkAndSmokePreset> getInkPresets();
}
