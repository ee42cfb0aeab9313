/*
 * Suspending repository of timed items: load a page, delete by version.
 */
package com.dradario.relax.common.recommendation

import com.dradario.relax.common.domain.entity.TimedItem

interface PagedRepository<T : TimedItem> {
    suspend fun loadPage(): List<T>?

    suspend fun deleteItem(version: Int)
}
