/*
 * Authentication handling for activity-result Intents and email-password sign-in. Continuation
 * parameters mark Kotlin suspend functions, whose Object return is the result or a suspension
 * marker.
 */
package com.dradario.relax.common.authentification;

import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AuthIntentHandler {
    void signOut();
    Object handleActivityResult(Intent data, Integer requestCode, Integer resultCode, Continuation<? super Unit> $completion);
    Object signInWithCredentials(String email, String password, boolean onSuccessNot, boolean onFailNot, Continuation<? super AuthResult> $completion);
}
