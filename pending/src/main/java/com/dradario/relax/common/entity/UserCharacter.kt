/*
 * Holds a user type together with a user mood.
 */
package com.dradario.relax.common.entity

data class UserCharacter(
        val type: UserType,
        val mood: UserMood
)
