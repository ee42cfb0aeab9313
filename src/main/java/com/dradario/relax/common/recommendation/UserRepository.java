/*
 * Suspend-style account operations: sign-up and sign-in by username and password, and a profile
 * update from UserData. Each one delivers a Result<None> through its Continuation.
 */
package com.dradario.relax.common.recommendation;

import com.dradario.relax.common.domain.entity.UserData;
import com.dradario.relax.common.mvvm.usecase.None;
import com.dradario.relax.core.Result;

import kotlin.coroutines.Continuation;

public interface UserRepository {
    Object signUp(String username, String password, Continuation<? super Result<None>> param);

    Object signIn(String username, String password, Continuation<? super Result<None>> param);

    Object updateProfile(UserData data, Continuation<? super Result<None>> param);
}
