/*
 * Decides whether cached content must be wiped by comparing the URL from UrlProvider with the
 * active key held in KeyValueStore. When they differ, it clears the chapter, book, scene,
 * meditation and track stores and refreshes the category source. The comparison happens before any
 * clearing. A Fail result here means the wipe was skipped, as its message states. After a wipe,
 * setActiveKey is called with each content category name in turn.
 */
package com.dradario.relax.consent

import com.dradario.relax.books.repository.StatsDataSource
import com.dradario.relax.books.repository.StatsRepository
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.recommendation.RefreshRepository
import com.dradario.relax.core.Result
import com.dradario.relax.database.entity.base.CategoryType
import com.dradario.relax.meditate.data.PlaylistRepository
import com.dradario.relax.network.storage.KeyValueStore
import com.dradario.relax.playlist.TrackRepository
import com.dradario.relax.scenes.repository.SceneRepository
import com.dradario.relax.network.url.UrlProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClearDatabaseUseCase @Inject constructor(
    private val urlProvider: UrlProvider,
    private val networkPreferences: KeyValueStore,
    private val meditationRepository: PlaylistRepository,
    private val scenesRepository: SceneRepository,
    private val booksRepository: StatsRepository,
    private val booksChaptersRepository: StatsDataSource,
    private val categoryRepository: RefreshRepository,
    private val musicRepository: TrackRepository
) : AsyncUseCase<None, Result<Unit>>() {

    /**
     * Success is returned only after the wipe. Both skip cases return Fail before any repository
     * is touched.
     */
    override suspend fun run(params: None): Result<Unit> {
        val newUrl = urlProvider.getUrl()
        // Both flags are read before removeKey below, so they compare against the key as it was
        // stored on entry.
        val isKeyEmpty = networkPreferences.getActiveKey().isBlank()
        val isKeyTheSame = newUrl == networkPreferences.getActiveKey()
        // This runs on every call, including the skip paths that return early.
        networkPreferences.removeKey(newUrl)

        // Nothing to clear when no value was stored yet or the URL did not change
        if (isKeyEmpty || isKeyTheSame) {
            return Result.Fail(Throwable("No need to clear db"))
        }
        // The steps run in this fixed order. An exception from any of them leaves run and leaves
        // the later stores uncleared.
        booksChaptersRepository.clear()
        booksRepository.clearAll()
        scenesRepository.clear()
        meditationRepository.clear()
        categoryRepository.refresh()
        musicRepository.clear()

        networkPreferences.setActiveKey(CategoryType.MEDITATION.categoryName)
        networkPreferences.setActiveKey(CategoryType.SCENE.categoryName)
        networkPreferences.setActiveKey(CategoryType.BOOK.categoryName)
        networkPreferences.setActiveKey(CategoryType.TRACK.categoryName)


        return Result.Success(Unit)
    }
}
