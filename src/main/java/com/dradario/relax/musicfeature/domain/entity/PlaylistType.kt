/*
 * Names two playlist categories, MAIN and FEATURED.
 */
package com.dradario.relax.musicfeature.domain.entity

enum class PlaylistType {
    MAIN,
    FEATURED
}
