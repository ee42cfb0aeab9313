/*
 * Sign-in state: either logged out, or logged in with the user's id, name, mail and photo URL.
 */
package com.dradario.relax.common.authentification

sealed class AuthState {
    object LoggedOut : AuthState()
    data class LoggedIn(
        val id: String,
        val userName: String,
        val userMail: String,
        val photoUrl: String
    ) : AuthState()
}
