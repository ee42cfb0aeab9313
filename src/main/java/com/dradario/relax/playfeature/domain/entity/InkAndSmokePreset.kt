/*
 * Four fixed presets each bundle simulation and dye resolutions, three diffusion factors,
 * vorticity, splat radius, shading, colour, pause and bloom flags, bloom intensity and threshold,
 * and the drawable for the preset button. The values are constants, so callers choose a
 * configuration by picking an entry. Entry ordinals follow the declaration order, from 0 to 3. In
 * every preset the dye resolution is four times the simulation resolution, for example 512 against
 * 128.
 */
package com.dradario.relax.playfeature.domain.entity

import androidx.annotation.DrawableRes
import com.dradario.relax.dimens.DrawableIds

/**
 * Class store all necessary data to configure fluid simulation
 */

enum class InkAndSmokePreset(val simResolution: Int,
                             val dyeResolution: Int,
                             val densityDiffusion: Float,
                             val velocityDiffusion: Float,
                             val pressureDiffusion: Float,
                             val vorticity: Int,
                             val splatRadius: Float,
                             val shading: Boolean,
                             val colorful: Boolean,
                             val paused: Boolean,
                             val bloom: Boolean,
                             val intensity: Float,
                             val threshold: Int,
                             @DrawableRes val presetBtnIconId: Int) {
   /**
    * The only preset with nonzero vorticity (10), and it has the highest densityDiffusion, 0.981.
    */
   INK_AND_SMOKE_PRESET_0(
            simResolution = 128,
            dyeResolution = 512,
            densityDiffusion = 0.981f,
            velocityDiffusion = 0.97f,
            pressureDiffusion = 0.8f,
            vorticity = 10,
            splatRadius = 0.2f,
            shading = false,
            colorful = true,
            paused = false,
            bloom = false,
            intensity = 0.5f,
            threshold = 1,
            presetBtnIconId = DrawableIds.ic_btn_game_effects_1),
   /**
    * The only preset that starts paused and is not colorful; its densityDiffusion of 0.93 is the
    * lowest.
    */
   INK_AND_SMOKE_PRESET_1(
            simResolution = 256,
            dyeResolution = 1024,
            densityDiffusion = 0.93f,
            velocityDiffusion = 0.90f,
            pressureDiffusion = 0.80f,
            vorticity = 0,
            splatRadius = 0.2f,
            shading = true,
            colorful = false,
            paused = true,
            bloom = false,
            intensity = 0.5f,
            threshold = 1,
            presetBtnIconId = DrawableIds.ic_btn_game_effects_2),
   /**
    * Identical to preset 0 except that densityDiffusion is 0.975, vorticity is 0 and bloom is on;
    * it is the only preset with bloom.
    */
   INK_AND_SMOKE_PRESET_2(
            simResolution = 128,
            dyeResolution = 512,
            densityDiffusion = 0.975f,
            velocityDiffusion = 0.97f,
            pressureDiffusion = 0.8f,
            vorticity = 0,
            splatRadius = 0.2f,
            shading = false,
            colorful = true,
            paused = false,
            bloom = true,
            intensity = 0.5f,
            threshold = 1,
            presetBtnIconId = DrawableIds.ic_btn_game_effects_3),
   /**
    * Has the largest splatRadius, 0.3, and combines shading with colour at the 256/1024
    * resolutions.
    */
   INK_AND_SMOKE_PRESET_3(
            simResolution = 256,
            dyeResolution = 1024,
            densityDiffusion = 0.975f,
            velocityDiffusion = 0.9f,
            pressureDiffusion = 0.8f,
            vorticity = 0,
            splatRadius = 0.3f,
            shading = true,
            colorful = true,
            paused = false,
            bloom = false,
            intensity = 0.5f,
            threshold = 1,
            presetBtnIconId = DrawableIds.ic_btn_game_effects_4)
}
