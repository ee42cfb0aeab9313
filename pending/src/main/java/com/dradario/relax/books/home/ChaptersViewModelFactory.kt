/*
 * Constructs a ChaptersViewModel, returned as a plain ViewModel, from fourteen provided
 * dependencies. It shares ten dependency types with BooksPlayerViewModelFactory: the book,
 * chapter, playback, progress, database and refresh use cases, the BookAnalyticsTracker, the
 * AudioPlayerController, the FavoriteStatusDelegate<Book> and the PlayerErrorHandler. It adds a
 * MutableLiveData<ListItem>, a RestoreChapterUseCase, an AudioPlayer and a LoopedTimerUseCase.
 * Every dependency is requested in one pass inside get before the constructor runs, and each call
 * yields a new view model.
 */
package com.dradario.relax.books.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dradario.relax.booksfeature.domain.usecase.ChapterPlaybackUseCase
import com.dradario.relax.booksfeature.domain.usecase.GetBookChapterUseCase
import com.dradario.relax.booksfeature.domain.usecase.GetBookChapterFromDbUseCase
import com.dradario.relax.booksfeature.domain.usecase.LoadBookUseCase
import com.dradario.relax.booksfeature.domain.usecase.RefreshBookChaptersUseCase
import com.dradario.relax.booksfeature.domain.usecase.RestoreChapterUseCase
import com.dradario.relax.booksfeature.domain.usecase.SaveBookProgressUseCase
import com.dradario.relax.booksfeature.presentation.analytics.BookAnalyticsTracker
import com.dradario.relax.booksfeature.presentation.chapters.ChaptersViewModel
import com.dradario.relax.common.audio.AudioPlayer
import com.dradario.relax.common.audio.errorhandler.PlayerErrorHandler
import com.dradario.relax.common.audio.player.AudioPlayerController
import com.dradario.relax.common.domain.usecase.timer.LoopedTimerUseCase
import com.dradario.relax.common.ui.FavoriteStatusDelegate
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.books.model.Book
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Holds a PresenterModule, as the Listen-prefixed factories do, instead of the NavigationModule
 * held by the Books-prefixed ones.
 */
class ChaptersViewModelFactory(
    private val listenModule: PresenterModule,
    private val getBookUseCaseProvider: Provider<LoadBookUseCase>,
    private val contentUnlockLiveDataProvider: Provider<MutableLiveData<ListItem>>,
    private val getChapterBookmarkUseCaseProvider: Provider<RestoreChapterUseCase>,
    private val bookAnalyticsProvider: Provider<BookAnalyticsTracker>,
    private val musicPlayerProvider: Provider<AudioPlayer>,
    private val getBookChapterUseCaseProvider: Provider<GetBookChapterUseCase>,
    private val updateBookPlaybackUseCaseProvider: Provider<ChapterPlaybackUseCase>,
    private val updateBookChapterProgressUseCaseProvider: Provider<SaveBookProgressUseCase>,
    private val getBookChapterFromDbUseCaseProvider: Provider<GetBookChapterFromDbUseCase>,
    private val checkStoryCompletedUseCaseProvider: Provider<RefreshBookChaptersUseCase>,
    private val loopedTimerUseCaseProvider: Provider<LoopedTimerUseCase>,
    private val playerStateHandlerProvider: Provider<AudioPlayerController>,
    private val favoriteStatusDelegateProvider: Provider<FavoriteStatusDelegate<Book>>,
    private val playerErrorDispatcherProvider: Provider<PlayerErrorHandler>
) : Factory<ViewModel> {
    override fun get(): ViewModel {
        val getBookUseCase = getBookUseCaseProvider.get()
        val contentUnlockLiveData = contentUnlockLiveDataProvider.get()
        val getChapterBookmarkUseCase = getChapterBookmarkUseCaseProvider.get()
        val bookAnalyticHelper = bookAnalyticsProvider.get()
        // The AudioPlayer is requested separately from the AudioPlayerController fetched below,
        // and this view model receives both, whereas BookPlayerViewModel receives only the
        // controller.
        val musicPlayer = musicPlayerProvider.get()
        val getBookChapterUseCase = getBookChapterUseCaseProvider.get()
        val updateBookPlaybackUseCase = updateBookPlaybackUseCaseProvider.get()
        val updateBookChapterProgressUseCase = updateBookChapterProgressUseCaseProvider.get()
        val getBookChapterFromDbUseCase = getBookChapterFromDbUseCaseProvider.get()
        val checkStoryCompletedUseCase = checkStoryCompletedUseCaseProvider.get()
        // The LoopedTimerUseCase is the one dependency here that no other factory in this package
        // passes on.
        val loopedTimerUseCase = loopedTimerUseCaseProvider.get()
        val playerStateHandler = playerStateHandlerProvider.get()
        val favoriteStatusDelegate = favoriteStatusDelegateProvider.get()
        val playerErrorDispatcher = playerErrorDispatcherProvider.get()
        // Unlike the player factory, arguments here follow exactly the fetch order above, ending
        // with the player controller, the favourite delegate and the error handler.
        return Preconditions.checkNotNull<ViewModel>(
            ChaptersViewModel(
                getBookUseCase,
                contentUnlockLiveData,
                getChapterBookmarkUseCase,
                bookAnalyticHelper,
                musicPlayer,
                getBookChapterUseCase,
                updateBookPlaybackUseCase,
                updateBookChapterProgressUseCase,
                getBookChapterFromDbUseCase,
                checkStoryCompletedUseCase,
                loopedTimerUseCase,
                playerStateHandler,
                favoriteStatusDelegate,
                playerErrorDispatcher
            ),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
