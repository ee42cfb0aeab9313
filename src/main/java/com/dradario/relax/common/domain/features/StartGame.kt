/*
 * Which start game to run; the name strategy is set to ignore letter case.
 */
package com.dradario.relax.common.domain.features

import androidx.annotation.Keep
import com.dradario.custompromos.annotations.model.NamePolicy
import com.dradario.custompromos.serialization.NameStrategy

@Keep
@NameStrategy(NamePolicy.IGNORE_CASE)
enum class StartGame {
    MUSIC_LIGHTS,
    INK_SMOKE
}
