/*
 * Picks one of three file caches by a list item's category id and returns that cache's string for
 * the item's id.
 */
package com.dradario.relax.today.paths

import com.dradario.relax.common.files.BaseFileCache
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.core.domain.entity.CategoryType

class CategoryPathResolver(
    private val scenesPathProvider: BaseFileCache,
    private val meditationPathProvider: BaseFileCache,
    private val booksPathProvider: BaseFileCache
) {

    /**
     * Any category id other than the scenes, meditations or book ids throws an
     * IllegalArgumentException with no message.
     */
    fun resolvePath(ids: ListItem) = when (ids.categoryId) {
        CategoryType.SCENES.id -> scenesPathProvider.getStringById(ids.itemId)
        CategoryType.MEDITATIONS.id -> meditationPathProvider.getStringById(ids.itemId)
        CategoryType.BOOK.id -> booksPathProvider.getStringById(ids.itemId)
        else -> throw IllegalArgumentException()
    }
}
