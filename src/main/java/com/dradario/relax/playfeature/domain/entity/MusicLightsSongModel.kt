/*
 * Pairs a song name with the file string it refers to.
 */
package com.dradario.relax.playfeature.domain.entity

data class MusicLightsSongModel(
        val name: String,
        val file: String
)
