/*
 * Lists the breathing phases, each with a progress value, whether it animates and which sound
 * plays.
 */
package com.dradario.relax.meditatefeature.domain.model

/**
 * IDLE and STOP fall back to NO_SOUND and are the only unanimated states. IN resolves to
 * audio/breathe_in.m4a, and both holds share one hold clip.
 */
enum class BreatheState(
    val progress: Float,
    val animated: Boolean = true,
    val sound: String = NO_SOUND
) {
    IDLE(progress = 0.5f, animated = false),
    PREPARE(progress = 0f, animated = true, sound = NO_SOUND),
    IN(progress = 0.5f, animated = true, sound = getAudioFile("breathe_in")),
    HOLD_IN(progress = 0.5f, animated = true, sound = getAudioFile("hold")),
    OUT(progress = 1f, animated = true, sound = getAudioFile("breathe_out")),
    HOLD_OUT(progress = 1f, animated = true, sound = getAudioFile("hold")),
    COMPLETE(progress = 0.5f, animated = true, sound = getAudioFile("completed")),
    STOP(progress = 0.5f, animated = false)
}
