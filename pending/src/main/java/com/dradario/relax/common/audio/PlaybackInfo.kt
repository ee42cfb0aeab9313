/*
 * Describes the current track for playback controls as a Parcelable value; defaults give an empty
 * track showing play/pause without next or previous, and only hasNext and hasPrevious can change
 * later.
 */
package com.dradario.relax.common.audio

import android.os.Parcelable
import com.dradario.relax.util.emptyString
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PlaybackInfo(
    val duration: Long = 0,
    val title: String = String.emptyString(),
    val artist: String = String.emptyString(),
    val imageUri: String = String.emptyString(),
    val uri: String = String.emptyString(),
    var hasNext: Boolean = false,
    var hasPrevious: Boolean = false,
    val hasPlayPauseControl: Boolean = true
) : Parcelable
