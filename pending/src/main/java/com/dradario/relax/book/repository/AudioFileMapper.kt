/*
 * Converts a stored AudioTrack into the presentation AudioFile by copying its title, level,
 * music-track flag and audio file.
 */
package com.dradario.relax.book.repository

import com.dradario.relax.database.content.AudioTrack
import com.dradario.relax.scenesfeature.presentation.AudioFile

private object AudioFileMapper : (AudioTrack) -> AudioFile {

    override fun invoke(file: AudioTrack): AudioFile = file.run {
        AudioFile(title, level, isMusicTrack, audioFile)
    }
}
