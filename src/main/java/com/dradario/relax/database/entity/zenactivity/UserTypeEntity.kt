/*
 * User types keyed by a lowercase string; findByType throws NoSuchElementException when no
 * constant's type equals the argument.
 */
package com.dradario.relax.database.entity.zenactivity

enum class UserTypeEntity(val type: String) {
    VISUAL("visual"),
    AUDITORY("auditory"),
    KINESTHETIC("kinesthetic");

    companion object {
        fun findByType(userCategory: String): UserTypeEntity {
            return values().first { it.type == userCategory }
        }
    }
}
