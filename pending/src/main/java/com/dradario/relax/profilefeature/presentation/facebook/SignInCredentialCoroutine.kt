/*
 * Signs in with the credential through the owner's auth and hands the AuthResult to a continuation
 * supplied by the caller, resuming it only while it is still active.
 */
package com.dradario.relax.profilefeature.presentation.facebook

import com.dradario.relax.common.authentification.AuthResult
import com.google.firebase.auth.AuthCredential
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class SignInCredentialCoroutine(
    private val owner: FacebookAuthenticator,
    private val credential: AuthCredential,
    private val continuation: CancellableContinuation<AuthResult>
) {
    suspend operator fun invoke() {
        val result = owner.auth.signInWithCredential(credential).awaitAuthResult()
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
