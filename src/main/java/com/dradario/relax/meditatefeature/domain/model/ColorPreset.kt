/*
 * Lists the color themes for breathing, each pairing a Lottie animation path with a background
 * drawable resource.
 */
package com.dradario.relax.meditatefeature.domain.model

import com.dradario.relax.resources5.DrawableResources

enum class ColorPreset(
    val animationFile: String,
    val drawable: Int
) {
    /**
     * BLUE's animation path resolves to animation/breathe_lotus_blue.json through getLottieFile.
     */
    BLUE(
        animationFile = getLottieFile("breathe_lotus_blue"),
        drawable = DrawableResources.breathe_bg_blue
    ),

    MAGENTA(
        animationFile = getLottieFile("breathe_lotus_magenta"),
        drawable = DrawableResources.breathe_bg_magenta
    ),

    GREEN(
        animationFile = getLottieFile("breathe_lotus_green"),
        drawable = DrawableResources.breathe_bg_green
    )
}
