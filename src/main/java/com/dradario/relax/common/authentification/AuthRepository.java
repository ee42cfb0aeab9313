/*
 * Authentication session contract with init, dispose and reset, plus synchronous isSignedIn and
 * getUid checks. It offers suspend sign-in, sign-up and password-reset calls by token, email,
 * Google and Facebook, and a Flow of AuthState. Each method taking a Continuation is a Kotlin
 * suspend function returning its AuthResult or the suspension marker.
 */
package com.dradario.relax.common.authentification;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface AuthRepository {
    void dispose();
    void resetSession();
    void init();
    Object signInWithToken(String token, Continuation<? super AuthResult> $completion);
    Object signInWithEmail(String email, Continuation<? super AuthResult> $completion);
    Object signUpWithEmail(String password, Continuation<? super AuthResult> $completion);
    Object resetPassword(String email, Continuation<? super AuthResult> $completion);
    boolean isSignedIn();
    String getUid();
    Object signInWithGoogle(String token, Continuation<? super AuthResult> $completion);
    Object signInWithFacebook(String token, Continuation<? super AuthResult> $completion);
    Flow<AuthState> getAuthState();
}
