/*
 * Three mini player states; declaration order sets each ordinal.
 */
package com.dradario.relax.musicfeature.presentation.player.mini

enum class MiniPlayerState {
    ACTIVE, HIDDEN, SAVED
}
