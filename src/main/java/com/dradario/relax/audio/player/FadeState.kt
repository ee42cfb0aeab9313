/*
 * Fade presets with start and end volumes and a step direction of +1, -1 or 0.
 */
package com.dradario.relax.audio.player

enum class FadeState(val initialVolume: Float, val completeVolume: Float, val volumeDirection: Int) {
    IDLE(-1f, -1f, 0),
    FADE_IN(0f, 1f, 1),
    FADE_OUT(1f, 0f, -1);
}
