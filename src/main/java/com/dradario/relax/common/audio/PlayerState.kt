/*
 * Two-state player status, playing or paused, with no stopped or buffering state.
 */
package com.dradario.relax.common.audio

enum class PlayerState {
    PLAY, PAUSE
}
