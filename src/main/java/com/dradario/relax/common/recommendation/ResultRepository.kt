/*
 * A suspending sync that hands back a Deferred result to await.
 */
package com.dradario.relax.common.recommendation

import com.dradario.relax.core.Result
import kotlinx.coroutines.Deferred

interface ResultRepository {
    suspend fun syncResult(): Deferred<Result<Unit>>
}
