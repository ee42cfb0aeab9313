/*
 * Loads one book's chapters by the current filter's item id and drives the shared audio player for
 * them, exposing the book, a loading flag, the now-playing state and per-chapter progress as
 * LiveData. The "current chapter" is always worked out again from the player: it is the chapter
 * whose audio file matches the player's playback URI, so most actions do nothing when the player
 * holds other audio. Player events arrive through playbackListener. Play starts a fixed-interval
 * ticker that posts progress, pause saves progress and closes the ticker, and next, previous or
 * completion load the adjacent chapter. Tapping a locked chapter registers unlockObserver and
 * opens the subscription screen, and a later unlock marks the chapter unlocked and opens the
 * player.
 */
package com.dradario.relax.booksfeature.presentation.chapters

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.dradario.relax.books.model.Book
import com.dradario.relax.books.model.Chapter
import com.dradario.relax.booksfeature.domain.usecase.ChapterPlaybackUseCase
import com.dradario.relax.booksfeature.domain.usecase.ChapterProgressParams
import com.dradario.relax.booksfeature.domain.usecase.GetBookChapterFromDbUseCase
import com.dradario.relax.booksfeature.domain.usecase.GetBookChapterUseCase
import com.dradario.relax.booksfeature.domain.usecase.GetBookChapterUseCase.ChapterIterator
import com.dradario.relax.booksfeature.domain.usecase.LoadBookUseCase
import com.dradario.relax.booksfeature.domain.usecase.RefreshBookChaptersUseCase
import com.dradario.relax.booksfeature.domain.usecase.RestoreChapterUseCase
import com.dradario.relax.booksfeature.domain.usecase.SaveBookProgressUseCase
import com.dradario.relax.booksfeature.presentation.analytics.BookAnalyticsTracker
import com.dradario.relax.booksfeature.presentation.player.playback.BookPlayerParams
import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.audio.AudioListenerAdapter
import com.dradario.relax.common.audio.AudioPlayer
import com.dradario.relax.common.audio.MusicContentType
import com.dradario.relax.common.audio.errorhandler.PlayerErrorHandler
import com.dradario.relax.common.audio.player.AudioPlayerController
import com.dradario.relax.common.binding.ProgressSource
import com.dradario.relax.common.domain.usecase.timer.LoopedTimerUseCase
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.navigation.ListNavigateParams
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.common.ui.BaseViewModel
import com.dradario.relax.common.ui.FavoriteStatusDelegate
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.core.domain.entity.CategoryType
import com.dradario.relax.util.extensions.appScope
import com.dradario.relax.util.extensions.navigateWithDefaults
import com.dradario.relax.util.extensions.notifyObserver
import com.dradario.relax.util.extensions.play
import com.dradario.relax.util.extensions.updateMetadata
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Favorite-status members are delegated to favoriteStatusDelegate, and putStatuses is overridden
 * further down only to forward to the same delegate.
 */
@ExperimentalCoroutinesApi
class ChaptersViewModel(
    private val getBookUseCase: LoadBookUseCase,
    private val contentUnlockLiveData: MutableLiveData<ListItem>,
    private val getChapterBookmarkUseCase: RestoreChapterUseCase,
    private val bookAnalyticHelper: BookAnalyticsTracker,
    private val musicPlayer: AudioPlayer,
    private val getBookChapterUseCase: GetBookChapterUseCase,
    private val updateBookPlaybackUseCase: ChapterPlaybackUseCase,
    private val updateBookChapterProgressUseCase: SaveBookProgressUseCase,
    private val getBookChapterFromDbUseCase: GetBookChapterFromDbUseCase,
    private val checkStoryCompletedUseCase: RefreshBookChaptersUseCase,
    private val loopedTimerUseCase: LoopedTimerUseCase,
    private val playerStateHandler: AudioPlayerController,
    private val favoriteStatusDelegate: FavoriteStatusDelegate<Book>,
    private val playerErrorDispatcher: PlayerErrorHandler
) : BaseViewModel(),
    ProgressSource, FavoriteStatusDelegate<Book> by favoriteStatusDelegate {

    /**
     * loadBooks treats an itemId of -1 here as "no book chosen yet" and uses that to decide
     * whether to restore a bookmark.
     */
    private var currentFilter = ListItem()
    private val bookItemLiveData = MutableLiveData<Book>()
    /**
     * Set to true once a book load has finished, and after the bookmark restore when one is
     * requested, whether or not that restore succeeds.
     */
    private val loadingLiveData = MutableLiveData<Boolean>(false)
    /**
     * A chapter id of -1 means no chapter of this book is playing or paused.
     */
    private val playbackStateLiveData =
        MutableLiveData(BookChapterNowPlayingData(-1, false))
    /**
     * Maps chapter id to that chapter's progress LiveData. onBookLoaded and
     * getChapterProgressLiveData fill it, and the ticker and the saved-position lookup in
     * playChapter update it.
     */
    private val chapterProgressMap = ArrayMap<Int, MutableLiveData<Long>>()
    /**
     * Registered only when a locked chapter is tapped, and it acts only on items that arrive
     * already unlocked.
     */
    private val unlockObserver = Observer<ListItem> { unlockItem ->
        if (unlockItem.isUnlocked) {
            getChapterById(unlockItem.itemId)?.unlocked = true
            // The chapter object was changed in place, which LiveData cannot detect, so observers
            // are notified explicitly.
            bookItemLiveData.notifyObserver()
            contentUnlockLiveData.value = ListItem()
            // The subscription screen is popped first, so the player opens on top of the chapters
            // screen rather than above the subscription screen.
            if (screenNavigator.currentScreen == ScreenType.SUBSCRIPTION_SCREEN) {
                screenNavigator.back()
            }

            openPlayer(unlockItem.parentId, unlockItem.itemId)
        }
    }
    /**
     * Added to the player in onEnter and removed in onExit, so events are handled only while the
     * screen is entered.
     */
    private val playbackListener = object : AudioListenerAdapter() {

        override fun onNext() {
            // Skipping forward or back restores the saved position of the new chapter, while
            // completion loads the next chapter with autoStart false.
            loadChapter(ChapterIterator.NEXT, autoStart = true)
        }

        override fun onPrevious() {
            loadChapter(ChapterIterator.PREVIOUS, autoStart = true)
        }

        override fun onStateChanged() {
            updatePlaybackState()
        }

        override fun onPlay(id: String) {
            startPlaybackLoop()
            updatePlaybackState()
        }

        // The progress is saved before the ticker channel closes, while currentChapter still
        // resolves from the player's URI.
        override fun onPause(id: String) {
            saveProgressThen()
            loopedTimerUseCase.closeChannel()
            updatePlaybackState()
        }

        override fun onComplete() {
            updatePlaybackState()
            advanceAfterCompletion()
        }

        override fun onStop() {
            updatePlaybackState()
        }
    }

    /**
     * This is null before a book is loaded, or when the player's URI matches none of this book's
     * chapter audio files.
     */
    private val currentChapter: Chapter?
        get() {
            val playbackInfo = musicPlayer.playbackInfo
            return bookItemLiveData.value?.chapters?.firstOrNull { it.audioFile == playbackInfo.uri }
        }

    /**
     * This returns null when no book is loaded or when no chapter has this id.
     */
    private fun getChapterById(id: Int) = bookItemLiveData.value?.chapters?.firstOrNull { it.id == id }

    private val isChapterPausedNow: Boolean get() = currentChapter?.let { musicPlayer.isPaused(it.audioFile) } ?: false

    private val isCurrentChapterPlaying: Boolean get() = currentChapter?.let { musicPlayer.isPlaying(it.audioFile) } ?: false

    /**
     * autoStart false still plays the next chapter, because playChapter always calls play; the
     * flag only skips the saved-position lookup.
     */
    private fun advanceAfterCompletion() {
        bookAnalyticHelper.trackChapterCompleted()
        loadChapter(ChapterIterator.NEXT, autoStart = false)
    }

    /**
     * When this chapter's file is already playing, only the content type is set. Otherwise the
     * current audio is stopped and released, the choice is recorded, and the new file is played.
     */
    private fun playChapter(chapter: Chapter, autoStart: Boolean) {
        musicPlayer.setContentType(MusicContentType.ONLINE)
        if (musicPlayer.isPlaying(chapter.audioFile)) {
            return
        }
        bookAnalyticHelper.trackPlaybackStopped()
        // This must come before play, because stopPlayback saves progress for currentChapter, and
        // that is still the old chapter only until the player's URI changes.
        stopPlayback()
        bookItemLiveData.value?.let { book ->
            updateBookPlaybackUseCase.execute(ChapterPlaybackUseCase.Params(book, chapter))
        }
        musicPlayer.play(chapter.audioFile)
        musicPlayer.updateMetadata(chapter.audioFile)
        // The saved position only updates the displayed progress LiveData; this code does not seek
        // the player to it.
        if (autoStart) {
            getBookChapterFromDbUseCase.execute(
                viewModelScope,
                GetBookChapterFromDbUseCase.Params(chapter.bookId, chapter.id),
                onSuccess = { savedChapter ->
                    chapterProgressMap[chapter.id]?.value = savedChapter.position
                }
            )
        }
        bookAnalyticHelper.trackChapterStarted(chapter)
    }

    /**
     * The progress map is rebuilt from each chapter's stored position, which replaces any LiveData
     * objects already held for the same ids.
     */
    private fun onBookLoaded(book: Book, restoreBookmark: Boolean) {
        if (restoreBookmark) {
            getChapterBookmarkUseCase.execute(
                book,
                onError = {
                    loadingLiveData.value = true
                },
                onSuccess = {
                    loadingLiveData.value = true
                }
            )
        } else {
            loadingLiveData.value = true
        }
        for (chapter in book.chapters) {
            chapterProgressMap[chapter.id] = MutableLiveData(chapter.position)
        }
        // The book is published last, so its observers find the progress map already filled.
        bookItemLiveData.value = book
    }

    private fun openPlayer(bookId: Int, chapterId: Int) {
        val params = BookPlayerParams(bookId, chapterId, sourceParams)
        screenNavigator.navigateWithDefaults(ScreenType.BOOK_PLAYER, params)
    }

    /**
     * Closing first keeps a single ticker running. When nothing of this book is playing, the loop
     * is not started.
     */
    private fun startPlaybackLoop() {
        loopedTimerUseCase.closeChannel()
        if (isCurrentChapterPlaying.not()) {
            return
        }
        // Each tick runs on an IO coroutine, so progress is sent with postValue rather than a
        // main-thread set.
        loopedTimerUseCase.execute(50L, onSuccess = { channel ->
            val onTick: () -> Unit = {
                if (isCurrentChapterPlaying) {
                    currentChapter?.let { chapter ->
                        chapterProgressMap[chapter.id]?.postValue(musicPlayer.getProgress(chapter.audioFile).toLong())
                    }
                }
            }
            var job: Job? = null
            channel.invokeOnClose { job?.cancel() }
            appScope.launch(Dispatchers.IO) {
                job = coroutineContext[Job]
                for (tick in channel) {
                    onTick()
                }
            }
        })
    }

    /**
     * Progress is saved before stop and reset, while the player still reports the old chapter's
     * URI.
     */
    private fun stopPlayback() {
        saveProgressThen()
        musicPlayer.apply {
            stop()
            currentChapter?.let {
                reset(it.audioFile)
            }
            release()
        }
    }

    /**
     * The book-completion refresh runs only after a save succeeds, so it is skipped when the
     * progress is 0. When no chapter is current, no adjacent chapter is requested.
     */
    private fun loadChapter(
        iterator: ChapterIterator,
        autoStart: Boolean
    ) {
        saveProgressThen {
            bookItemLiveData.value?.let {
                checkStoryCompletedUseCase.execute(it.id)
            }
        }
        currentChapter?.let { chapter ->
            GetBookChapterUseCase.ChapterRequest(bookItemLiveData.value, chapter.id, iterator).also {
                getBookChapterUseCase.execute(
                    it,
                    onError = {
                        stopPlayback()
                    },
                    onSuccess = { newChapter ->
                        if (newChapter.isAvailable) {
                            playChapter(newChapter, autoStart)
                        } else {
                            stopPlayback()
                        }
                    }
                )
            }
        }
    }

    /**
     * For example, chapter 7 paused gives (7, true), chapter 7 playing gives (7, false), and
     * stopped or foreign audio gives (-1, false).
     */
    private fun updatePlaybackState() {
        val playingChapter = currentChapter
        playbackStateLiveData.value = BookChapterNowPlayingData(
            if (playingChapter != null && (isCurrentChapterPlaying || isChapterPausedNow)) {
                playingChapter.id
            } else {
                -1
            },
            isChapterPausedNow
        )
    }

    /**
     * The save runs only for a current chapter with progress above 0, and onSaved runs only when
     * the save succeeds. With progress 0, neither the save nor the callback happens.
     */
    private fun saveProgressThen(onSaved: () -> Unit = {}) {
        currentChapter?.let {
            val progress = musicPlayer.getProgress(it.audioFile)
            if (progress > 0) {
                updateBookChapterProgressUseCase.execute(
                    appScope,
                    ChapterProgressParams(it.bookId, it.id, progress.toLong()),
                    onSuccess = { onSaved() }
                )
            }
        }
    }

    /**
     * Any player error refreshes the playback state, so a failed chapter no longer shows as
     * playing.
     */
    override fun onEnter() {
        bookAnalyticHelper.trackScreenOpened(sourceParams == SourceParams.TODAY_ACTIVITY)
        musicPlayer.addListener(playbackListener)
        viewModelScope.launch {
            playerErrorDispatcher.errors.collect { updatePlaybackState() }
        }
    }

    /**
     * Seeking through ProgressSource has no effect here.
     */
    override fun setProgress(value: Float) {
    }

    /**
     * An existing entry is returned as is. Otherwise a new one is seeded from the chapter's stored
     * position, or left empty for an unknown id, and cached so that the ticker and later callers
     * share it.
     */
    fun getChapterProgressLiveData(id: Int): MutableLiveData<Long> {
        val chapter = getChapterById(id)
        val liveData = if (chapter != null) {
            chapterProgressMap[id] ?: MutableLiveData(chapter.position)
        } else {
            MutableLiveData()
        }
        return liveData.also {
            if (chapterProgressMap.containsKey(id).not()) {
                chapterProgressMap[id] = it
            }
        }
    }

    fun getBookItemLiveData() = bookItemLiveData

    fun getLoadingLiveData() = loadingLiveData

    fun getPlaybackStateLiveData() = playbackStateLiveData

    override fun putStatuses(items: Map<Int, Book>) {
        favoriteStatusDelegate.putStatuses(items)
    }

    /**
     * Progress is saved before the player or subscription screen opens.
     */
    fun onChapterClicked(id: Int) {
        saveProgressThen()
        bookItemLiveData.value?.let { book ->
            book.chapters.find { it.id == id }?.let {
                if (it.isAvailable) {
                    openPlayer(book.id, id)
                } else {
                    // LiveData ignores a second observeForever call with the same observer, so
                    // tapping the lock again does not add a duplicate.
                    contentUnlockLiveData.observeForever(unlockObserver)

                    // The subscription request carries the book-chapters category, the current
                    // filter's item id and the tapped chapter id, so the unlock result can reopen
                    // this chapter.
                    screenNavigator.navigateWithDefaults(
                        ScreenType.SUBSCRIPTION_SCREEN,
                        ListNavigateParams(
                            ListItem(
                                CategoryType.BOOK_CHAPTERS.id,
                                currentFilter.itemId,
                                id,
                                currentFilter.isLocked,
                                currentFilter.isFavorite
                            ),
                            sourceParams
                        )
                    )
                }
            }
        }
    }

    /**
     * The ticker starts only when a chapter of an already loaded book is playing. The book is
     * reloaded here without restoring the bookmark.
     */
    fun start() {
        startPlaybackLoop()
        getBookUseCase.execute(
            viewModelScope,
            currentFilter.itemId,
            onSuccess = {
                onBookLoaded(it, false)
            }
        )
        updatePlaybackState()
        playerStateHandler.attach(this)
    }

    /**
     * The playback listener stays registered here, because onExit is what removes it.
     */
    fun dispose() {
        playerStateHandler.dispose()
        loopedTimerUseCase.closeChannel()
    }

    /**
     * When no chapter is current, both progress and max progress fall back to 0.
     */
    override fun getProgress() = currentChapter?.let { musicPlayer.getProgress(it.audioFile) } ?: 0f

    fun loadBooks(value: ListItem) {
        // This is read before currentFilter is replaced. For example, if the previous itemId was
        // -1, isSet is false and the bookmark is restored, and on later loads it is not.
        val isSet = currentFilter.itemId != -1
        currentFilter = value
        // BookItemPostCallback runs onBookLoaded first and then posts the book's favorite status.
        getBookUseCase.execute(viewModelScope, currentFilter.itemId, onSuccess = BookItemPostCallback(this) {
            onBookLoaded(it, isSet.not())
        })
    }

    override fun getMaxProgress() = currentChapter?.duration ?: 0f

    /**
     * stopPlayback stops, resets and releases the player, and release is called once more before
     * the base class is cleared.
     */
    override fun onCleared() {
        saveProgressThen()
        stopPlayback()
        bookAnalyticHelper.trackPlaybackStopped()
        bookAnalyticHelper.trackScreenClosed()
        musicPlayer.release()
        super.onCleared()
    }

    /**
     * Progress is saved before the base class handles the back navigation.
     */
    override fun onBackPressed() {
        saveProgressThen()
        bookAnalyticHelper.trackBackPressed()
        super.onBackPressed()
    }

    /**
     * The ticker channel is not closed here, because dispose and pause close it.
     */
    override fun onExit() {
        saveProgressThen()
        musicPlayer.removeListener(playbackListener)
        contentUnlockLiveData.removeObserver(unlockObserver)
    }
}
