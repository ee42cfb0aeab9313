/*
 * Suspending load of one BaseItem by version, possibly null, and update of its favorite flag.
 */
package com.dradario.relax.common.recommendation

import com.dradario.relax.common.domain.entity.BaseItem

interface ItemRepository {
    suspend fun loadItem(version: Int): BaseItem?

    suspend fun updateItem(version: Int, favorite: Boolean)
}
