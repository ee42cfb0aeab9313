/*
 * User options for a support mail, with defaults of a premium user and no extra fields.
 */
package com.dradario.support.email

data class UserParams(
    val isPremium: Boolean = true,
    val customParams: Map<String, String> = mapOf()
)
