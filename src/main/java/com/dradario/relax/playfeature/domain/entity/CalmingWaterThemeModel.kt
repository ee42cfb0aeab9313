/*
 * Groups a theme id and sound file with background and icon drawable resource ids.
 */
package com.dradario.relax.playfeature.domain.entity

import androidx.annotation.DrawableRes

data class CalmingWaterThemeModel(
        val id: Int,
        val soundFile: String,
        @DrawableRes val backgroundRes: Int,
        @DrawableRes val iconRes: Int
)
