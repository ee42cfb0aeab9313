/*
 * Supplies Dagger with a ContentCleanupUseCase. It is built from four DAO providers under
 * database.dao, a PlaylistDao provider from database.dao2 and a PlayFeatureRepository provider.
 * The constructor only stores the providers. They are resolved inside get(), so nothing is created
 * until a use case is requested, and each get() call builds a new use case.
 */
package com.dradario.relax.consent;

import com.dradario.relax.chatbot.domain.PlayFeatureRepository;
import com.dradario.relax.database.dao.BookChapterDao;
import com.dradario.relax.database.dao.BookDao;
import com.dradario.relax.database.dao.MeditationDao;
import com.dradario.relax.database.dao.SceneDao;
import com.dradario.relax.database.dao2.PlaylistDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseFactory implements Factory<ContentCleanupUseCase> {

    private final Provider<SceneDao> sceneDaoProvider;

    /**
     * Holds the MeditationDao provider, which is passed second to the use case. Go by the generic
     * type rather than the field name when rewiring this class.
     */
    private final Provider<MeditationDao> playlistDaoProvider;

    private final Provider<BookDao> soundDaoProvider;

    private final Provider<BookChapterDao> favoriteDaoProvider;

    private final Provider<PlaylistDao> statsDaoProvider;

    private final Provider<PlayFeatureRepository> settingsProvider;

    public DatabaseFactory(
            Provider<SceneDao> sceneDaoProvider,
            Provider<MeditationDao> playlistDaoProvider,
            Provider<BookDao> soundDaoProvider,
            Provider<BookChapterDao> favoriteDaoProvider,
            Provider<PlaylistDao> statsDaoProvider,
            Provider<PlayFeatureRepository> settingsProvider
    ) {
        this.sceneDaoProvider = sceneDaoProvider;
        this.playlistDaoProvider = playlistDaoProvider;
        this.soundDaoProvider = soundDaoProvider;
        this.favoriteDaoProvider = favoriteDaoProvider;
        this.statsDaoProvider = statsDaoProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public ContentCleanupUseCase get() {
        // Each provider is resolved here in the order the ContentCleanupUseCase constructor
        // expects. Every argument has a distinct type, so a reordering fails to compile instead of
        // silently swapping dependencies.
        return new ContentCleanupUseCase(
                sceneDaoProvider.get(),
                playlistDaoProvider.get(),
                soundDaoProvider.get(),
                favoriteDaoProvider.get(),
                statsDaoProvider.get(),
                settingsProvider.get());
    }
}
