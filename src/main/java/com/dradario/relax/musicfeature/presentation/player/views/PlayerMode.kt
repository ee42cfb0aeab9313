/*
 * Display modes the cover overlay can show; for NONE it shows nothing.
 */
package com.dradario.relax.musicfeature.presentation.player.views

enum class PlayerMode {
    NONE, SHUFFLE, REPEAT_TRACK, REPEAT_LIST
}
