/*
 * Builds a BookPlayerViewModel, handed out as a plain ViewModel, from eleven dependencies, each
 * drawn from its own Provider when get runs. The BookAnalyticsTracker and
 * FavoriteStatusDelegate<Book> it receives are the types that other factories in this package
 * produce. The use cases, the AudioPlayerController and the PlayerErrorHandler come from other
 * bindings. Nothing is cached between calls, so each get yields a new view model.
 */
package com.dradario.relax.books.home

import androidx.lifecycle.ViewModel
import com.dradario.relax.booksfeature.domain.usecase.ChapterPlaybackUseCase
import com.dradario.relax.booksfeature.domain.usecase.GetBookChapterUseCase
import com.dradario.relax.booksfeature.domain.usecase.GetBookChapterFromDbUseCase
import com.dradario.relax.booksfeature.domain.usecase.LoadBookUseCase
import com.dradario.relax.booksfeature.domain.usecase.RefreshBookChaptersUseCase
import com.dradario.relax.booksfeature.domain.usecase.SaveBookProgressUseCase
import com.dradario.relax.booksfeature.domain.usecase.UpdateChapterStatusUseCase
import com.dradario.relax.booksfeature.presentation.analytics.BookAnalyticsTracker
import com.dradario.relax.booksfeature.presentation.player.BookPlayerViewModel
import com.dradario.relax.books.model.Book
import com.dradario.relax.common.audio.errorhandler.PlayerErrorHandler
import com.dradario.relax.common.audio.player.AudioPlayerController
import com.dradario.relax.common.ui.FavoriteStatusDelegate
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Every dependency arrives as a Provider, so creating the factory builds none of them; they are
 * requested only inside get.
 */
class BooksPlayerViewModelFactory(
    private val booksModule: NavigationModule,
    private val getBookUseCaseProvider: Provider<LoadBookUseCase>,
    private val updateBookInProgressStatusUseCaseProvider: Provider<UpdateChapterStatusUseCase>,
    private val bookAnalyticsProvider: Provider<BookAnalyticsTracker>,
    private val checkStoryCompletedUseCaseProvider: Provider<RefreshBookChaptersUseCase>,
    private val getBookChapterUseCaseProvider: Provider<GetBookChapterUseCase>,
    private val updateBookPlaybackUseCaseProvider: Provider<ChapterPlaybackUseCase>,
    private val updateBookChapterProgressUseCaseProvider: Provider<SaveBookProgressUseCase>,
    private val getBookChapterFromDbUseCaseProvider: Provider<GetBookChapterFromDbUseCase>,
    private val playerStateHandlerProvider: Provider<AudioPlayerController>,
    private val favoriteStatusDelegateProvider: Provider<FavoriteStatusDelegate<Book>>,
    private val playerErrorDispatcherProvider: Provider<PlayerErrorHandler>
) : Factory<ViewModel> {
    override fun get(): ViewModel {
        // All eleven dependencies are resolved before the view model is constructed, so if any
        // provider throws, the exception leaves get and no view model is created.
        val getBookUseCase = getBookUseCaseProvider.get()
        val updateBookInProgressStatusUseCase = updateBookInProgressStatusUseCaseProvider.get()
        val bookAnalyticHelper = bookAnalyticsProvider.get()
        // The value named checkStoryCompletedUseCase is a RefreshBookChaptersUseCase and is passed
        // as the fifth constructor argument.
        val checkStoryCompletedUseCase = checkStoryCompletedUseCaseProvider.get()
        val getBookChapterUseCase = getBookChapterUseCaseProvider.get()
        val updateBookPlaybackUseCase = updateBookPlaybackUseCaseProvider.get()
        val updateBookChapterProgressUseCase = updateBookChapterProgressUseCaseProvider.get()
        val getBookChapterFromDbUseCase = getBookChapterFromDbUseCaseProvider.get()
        // The AudioPlayerController is fetched ninth but passed first; the remaining ten arguments
        // follow the fetch order.
        val playerStateHandler = playerStateHandlerProvider.get()
        val favoriteStatusDelegate = favoriteStatusDelegateProvider.get()
        val playerErrorDispatcher = playerErrorDispatcherProvider.get()
        // Arguments are positional. When adding a dependency, place it at its constructor position
        // rather than its fetch position. The constructor types decide the order, not the sequence
        // of get calls above.
        return Preconditions.checkNotNull<ViewModel>(
            BookPlayerViewModel(
                playerStateHandler,
                getBookUseCase,
                updateBookInProgressStatusUseCase,
                bookAnalyticHelper,
                checkStoryCompletedUseCase,
                getBookChapterUseCase,
                updateBookPlaybackUseCase,
                updateBookChapterProgressUseCase,
                getBookChapterFromDbUseCase,
                favoriteStatusDelegate,
                playerErrorDispatcher
            ),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
