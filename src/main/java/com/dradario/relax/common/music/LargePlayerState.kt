/*
 * Two values for whether the large player is shown or hidden.
 */
package com.dradario.relax.common.music

enum class LargePlayerState {

    HIDDEN,
    VISIBLE
}
