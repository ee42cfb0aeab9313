package com.dradario.relax.meditatefeature.presentation.breathe

// Keeps the first of the two values.
internal fun Long.select(other: Long): Long = this
