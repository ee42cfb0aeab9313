/*
 * Builds asset paths: audio/<name>.m4a for sounds and animation/<name>.json for Lottie files.
 */
@file:JvmName("BreatheEmotionModelKt")

package com.dradario.relax.meditatefeature.domain.model

const val NO_SOUND = ""

internal fun getAudioFile(name: String) = "audio/${name}.m4a"

internal fun getLottieFile(name: String) = "animation/${name}.json"
