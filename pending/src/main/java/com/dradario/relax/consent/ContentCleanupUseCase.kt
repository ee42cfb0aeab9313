/*
 * Resets the stored unlock state of scenes, meditations, book chapters and playlists, locks all
 * books, then clears the flag on every game the repository loads. It runs as an AsyncUseCase that
 * takes no input and returns no payload.
 */
package com.dradario.relax.consent

import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.database.dao.BookChapterDao
import com.dradario.relax.database.dao.BookDao
import com.dradario.relax.database.dao.MeditationDao
import com.dradario.relax.database.dao.SceneDao
import com.dradario.relax.database.dao2.PlaylistDao
import com.dradario.relax.chatbot.domain.PlayFeatureRepository
import javax.inject.Inject

class ContentCleanupUseCase @Inject constructor(
    private val sceneDao: SceneDao,
    private val meditationDao: MeditationDao,
    private val booksDao: BookDao,
    private val bookChaptersDao: BookChapterDao,
    private val playlistDao: PlaylistDao,
    private val gamesRepository: PlayFeatureRepository
) : AsyncUseCase<None, None>() {

    override suspend fun run(param: None): Result<None> {
        //Reset relax items locks
        sceneDao.resetUnlocked()
        meditationDao.resetUnlocked()
        // Books are locked with a lock-all call instead of the resetUnlocked method that the other
        // tables share.
        booksDao.lockAllBooks()
        bookChaptersDao.resetUnlocked()
        playlistDao.resetUnlocked()
        //Reset games locks
        gamesRepository
            .loadAll()
            .forEach { gamesRepository.updateItem(it.id, false) }
        // Success is returned unconditionally, and an exception from any earlier call ends run
        // before the later resets happen.
        return Result.Success(None)
    }
}
