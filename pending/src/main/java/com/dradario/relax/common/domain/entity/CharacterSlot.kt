package com.dradario.relax.common.domain.entity

import com.dradario.relax.common.entity.UserCharacter

/**
 * CharacterSlot contains a [character] together with its [order].
 */
class CharacterSlot(val character: UserCharacter, val order: Int)
