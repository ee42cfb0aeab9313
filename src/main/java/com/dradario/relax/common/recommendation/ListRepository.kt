/*
 * Suspending repository of one audio item type: load all, update by version.
 */
package com.dradario.relax.common.recommendation

import com.dradario.relax.common.domain.entity.AudioItem

interface ListRepository<T : AudioItem> {
    suspend fun loadAll(): List<T>?

    suspend fun updateList(version: Int, priority: Boolean)
}
