/*
 * Holds a file with its active start and end frames and total frame count.
 */
package com.dradario.relax.playfeature.domain.entity

data class MusicLightsBubbleModel(
        val file: String,
        val frameActiveStart: Int,
        val frameActiveEnd: Int,
        val totalFrames: Int
)
