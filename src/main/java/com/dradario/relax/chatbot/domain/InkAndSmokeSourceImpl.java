/*
 * Exposes every InkAndSmokePreset constant as a list, in declaration order. A constant added to
 * the enum shows up here with no further change.
 */
package com.dradario.relax.chatbot.domain;

import com.dradario.relax.playfeature.domain.entity.InkAndSmokePreset;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class InkAndSmokeSourceImpl implements InkAndSmokeSource {

    @Override
    public List<InkAndSmokePreset> getInkPresets() {
        return ArraysKt.toList(InkAndSmokePreset.values());
    }

}
