/*
 * Links an instrument id and file string to a string resource id.
 */
package com.dradario.relax.playfeature.domain.entity

import androidx.annotation.StringRes

data class CalmingWaterInstrumentModel(
        val id: Int,
        val file: String,
        @StringRes val text: Int
)
