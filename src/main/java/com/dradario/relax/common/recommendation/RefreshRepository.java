/*
 * Suspend-style repository with one refresh operation that completes with Unit.
 */
package com.dradario.relax.common.recommendation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RefreshRepository {
    Object refresh(Continuation<? super Unit> param);
}
