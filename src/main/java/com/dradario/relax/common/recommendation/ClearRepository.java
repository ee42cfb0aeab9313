/*
 * Suspend-style repository with one clear operation that completes with Unit.
 */
package com.dradario.relax.common.recommendation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ClearRepository {
    Object clear(Continuation<? super Unit> param);

}
