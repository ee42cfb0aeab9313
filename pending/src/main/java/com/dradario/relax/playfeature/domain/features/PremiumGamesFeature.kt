/*
 * Supplies the promo key "premium_games" through KeyProvider and carries gameSet, a string array
 * that starts empty and is annotated with the field alias "game_set".
 */
package com.dradario.relax.playfeature.domain.features

import com.dradario.custompromos.KeyProvider
import com.dradario.custompromos.serialization.FieldAlias
import com.dradario.custompromos.serialization.KeepField

class PremiumGamesFeature : KeyProvider {

    override val key: String = "premium_games"

    @KeepField
    @FieldAlias("game_set")
    var gameSet: Array<String> = arrayOf()

}
