/*
 * Contract for meditation-item storage. Besides the inherited result, item, paged and list
 * repository roles, it returns all items grouped into ContentSection lists, looks one item up by
 * id, updates an item with a boolean state, and clears the store.
 */
package com.dradario.relax.meditate.data

import com.dradario.relax.common.domain.entity.ContentSection
import com.dradario.relax.common.recommendation.ItemRepository
import com.dradario.relax.common.recommendation.ListRepository
import com.dradario.relax.common.recommendation.PagedRepository
import com.dradario.relax.common.recommendation.ResultRepository
import com.dradario.relax.meditate.model.MeditationItem

interface PlaylistRepository : ResultRepository, ItemRepository, PagedRepository<MeditationItem>, ListRepository<MeditationItem> {

    suspend fun getAll(): List<ContentSection<MeditationItem>>

    suspend fun getById(id: Int): MeditationItem?

    suspend fun update(item: MeditationItem, state: Boolean)

    suspend fun clear()
}
