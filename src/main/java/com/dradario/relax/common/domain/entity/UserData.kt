/*
 * User profile fields held as a value type with generated equality.
 */
package com.dradario.relax.common.domain.entity

data class UserData(
    val userId: String,
    val email: String,
    val name: String,
    val photoUrl: String
)
