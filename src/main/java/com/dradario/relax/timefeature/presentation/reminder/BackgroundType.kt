/*
 * Two backdrops for the reminder dialog: a gradient view or a solid dark color.
 */
package com.dradario.relax.timefeature.presentation.reminder

internal enum class BackgroundType { GRADIENT, DARK }
