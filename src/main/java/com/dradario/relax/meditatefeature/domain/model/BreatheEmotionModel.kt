/*
 * Pairs a color preset with a string resource id for a breathing emotion.
 */
package com.dradario.relax.meditatefeature.domain.model

import androidx.annotation.StringRes

data class BreatheEmotionModel(
    val colorPreset: ColorPreset,
    @StringRes val textId: Int
)
