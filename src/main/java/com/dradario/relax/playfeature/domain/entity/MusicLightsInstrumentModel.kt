/*
 * Pairs a file string with the string resource id of its text.
 */
package com.dradario.relax.playfeature.domain.entity

import androidx.annotation.StringRes

data class MusicLightsInstrumentModel(
        val file: String,
        @StringRes val text: Int
)
