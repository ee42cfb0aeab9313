/*
 * Holds an audio entry: title, music-track flag, and a mutable level and file reference.
 */
package com.dradario.relax.scenesfeature.presentation

import com.dradario.relax.util.extensions.empty

data class AudioFile(
    val title: String = String.empty(),
    var level: Int = 0,
    val isMusicTrack: Boolean = false,
    var audioFile: String = String.empty()
)
