/*
 * Builds the single database instance on first request and registers its migration chain. Every
 * other provider receives that instance and returns one of its DAOs, so any DAO injection first
 * triggers building the database.
 */
package com.dradario.relax.database.di;

import android.app.Application;

import androidx.room.Room;

import com.dradario.relax.core.settings.AdsSettings;
import com.dradario.relax.database.RelaxDatabase;
import com.dradario.relax.database.dao.BookChapterDao;
import com.dradario.relax.database.dao.BookDao;
import com.dradario.relax.database.dao.CategoryDao;
import com.dradario.relax.database.dao.GameDao;
import com.dradario.relax.database.dao.MeditationDao;
import com.dradario.relax.database.dao.SceneDao;
import com.dradario.relax.database.dao.TodayActivityMatrixDao;
import com.dradario.relax.database.dao.zen.ZenActivityDao;
import com.dradario.relax.database.dao.zen.ZenMoodDao;
import com.dradario.relax.database.dao.zen.ZenPowersDao;
import com.dradario.relax.database.dao2.PlaylistCategoryDao;
import com.dradario.relax.database.dao2.PlaylistDao;
import com.dradario.relax.database.migrations.Migration1To2;
import com.dradario.relax.database.migrations.Migration2To3;
import com.dradario.relax.database.migrations.Migration3To4;
import com.dradario.relax.database.migrations.Migration3To5;
import com.dradario.relax.database.migrations.Migration4To5;
import com.dradario.relax.database.migrations.Migration5To6;
import com.dradario.relax.database.migrations.Migration6To7;
import com.dradario.relax.database.migrations.Migration7To8;
import com.dradario.relax.database.migrations.Migration8To9;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module for the database layer: the Room database with its migrations, and its DAOs.
 */
@Module
public final class DatabaseModule {
    /**
     * The file name Room opens; a different name would open a separate, empty database instead of
     * the existing one.
     */
    private static final String DATABASE_NAME = "relax_database";

    @Provides
    @Singleton
    public RelaxDatabase provideDatabase(Application application, AdsSettings preferences) {
        // Room chains these migrations by their start and end versions, from the installed schema
        // to the current one. No destructive fallback is set, so a missing step makes opening the
        // database fail. Three of the migrations take AdsSettings, so that dependency must also be
        // injectable.
        return Room.databaseBuilder(application, RelaxDatabase.class, DATABASE_NAME)
                .addMigrations(new Migration1To2(), new Migration2To3(), new Migration3To4(), new Migration3To5(),
                        new Migration4To5(preferences), new Migration5To6(preferences), new Migration6To7(preferences),
                        new Migration7To8(), new Migration8To9())
                .build();
    }

    /**
     * Dagger binds by return type, so the provider method names have no effect on what is
     * injected; each unscoped provider asks the database again on every injection.
     */
    @Provides
    public SceneDao provideAlbumDao(RelaxDatabase database) {
        return database.getSceneDao();
    }

    @Provides
    public CategoryDao provideCategoryDao(RelaxDatabase database) {
        return database.getCategoryDao();
    }

    @Provides
    public MeditationDao provideListenDao(RelaxDatabase database) {
        return database.getMeditationDao();
    }

    @Provides
    public BookDao provideMusicDao(RelaxDatabase database) {
        return database.getBookDao();
    }

    @Provides
    public BookChapterDao provideSoundDao(RelaxDatabase database) {
        return database.getBookChapterDao();
    }

    @Provides
    public PlaylistDao providePlaylistDao(RelaxDatabase database) {
        return database.getPlaylistDao();
    }

    @Provides
    public PlaylistCategoryDao provideSettingsDao(RelaxDatabase database) {
        return database.getPlaylistCategoryDao();
    }

    @Provides
    public GameDao provideHistoryDao(RelaxDatabase database) {
        return database.getGameDao();
    }

    @Provides
    public TodayActivityMatrixDao provideArtistDao(RelaxDatabase database) {
        return database.getTodayActivityDao();
    }

    @Provides
    public ZenActivityDao provideChartDao(RelaxDatabase database) {
        return database.getZenActivityDao();
    }

    @Provides
    public ZenMoodDao provideStatsDao(RelaxDatabase database) {
        return database.getZenMoodDao();
    }

    @Provides
    public ZenPowersDao provideEventDao(RelaxDatabase database) {
        return database.getZenPowerPointDao();
    }
}
