/*
 * Its one suspend method yields a Deferred of Result<Unit>, so callers await the sync outcome
 * separately.
 */
package com.dradario.relax.common.recommendation;

import com.dradario.relax.core.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Deferred;

public interface ResultRepository {
    Object syncResult(Continuation<? super Deferred<? extends Result<Unit>>> param);
}
