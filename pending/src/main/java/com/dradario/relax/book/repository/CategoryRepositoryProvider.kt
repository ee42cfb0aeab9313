/*
 * Maps each category type to the repository that supplies its items, so callers pass a
 * CategoryType and get back one common ItemRepository. All six injected repositories are returned
 * under that type, so each one must implement it.
 */
package com.dradario.relax.book.repository

import com.dradario.relax.books.repository.BookChaptersRepository
import com.dradario.relax.books.repository.BooksRepository
import com.dradario.relax.chatbot.domain.PlayFeatureRepository
import com.dradario.relax.common.recommendation.CategoryRepository
import com.dradario.relax.common.recommendation.ItemRepository
import com.dradario.relax.core.domain.entity.CategoryType
import com.dradario.relax.meditate.data.PlaylistRepository
import com.dradario.relax.playlist.TrackRepository
import com.dradario.relax.scenes.repository.SceneRepository

class CategoryRepositoryProvider(
    private val sceneRepository: SceneRepository,
    private val meditation: PlaylistRepository,
    private val booksRepository: BooksRepository,
    private val bookChaptersRepository: BookChaptersRepository,
    private val musicRepository: TrackRepository,
    private val gamesRepository: PlayFeatureRepository
) : CategoryRepository {

    /**
     * BOOKS yields the book list, while READ yields the chapter repository, for example
     * CategoryType.READ resolves to bookChaptersRepository. Any type not listed throws
     * IllegalArgumentException with no message.
     */
    override fun getCategoryItems(categoryType: CategoryType): ItemRepository {
        return when (categoryType) {
            CategoryType.ROOMS -> sceneRepository
            CategoryType.MEDITATE -> meditation
            CategoryType.BOOKS -> booksRepository
            CategoryType.READ -> bookChaptersRepository
            CategoryType.MUSIC -> musicRepository
            CategoryType.GAMES -> gamesRepository
            else -> throw IllegalArgumentException()
        }
    }
}
