/*
 * Drives an audiobook player screen. loadBook fetches a book, then loadChapter asks
 * getBookChapterUseCase for a chapter relative to chapterId and passes it to playChapter, which
 * starts its audio and can seek to a position read back through getBookChapterFromDbUseCase.
 * Player callbacks move playback to the next or previous chapter, and when the last chapter is
 * passed the screen closes. The current chapter's position is saved before each chapter switch,
 * stop and pause, and when a progress-view position is applied. player is lateinit, so it must be
 * assigned before onEnter or any playback call.
 */
package com.dradario.relax.booksfeature.presentation.player

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dradario.relax.books.model.Book
import com.dradario.relax.books.model.Chapter
import com.dradario.relax.booksfeature.domain.usecase.BookChapterProgressData
import com.dradario.relax.booksfeature.domain.usecase.ChapterPlaybackUseCase
import com.dradario.relax.booksfeature.domain.usecase.GetBookChapterUseCase
import com.dradario.relax.booksfeature.domain.usecase.GetBookChapterUseCase.ChapterIterator
import com.dradario.relax.booksfeature.domain.usecase.GetBookChapterUseCase2
import com.dradario.relax.booksfeature.domain.usecase.LoadBookUseCase
import com.dradario.relax.booksfeature.domain.usecase.RefreshBookChaptersUseCase
import com.dradario.relax.booksfeature.domain.usecase.SaveBookProgressUseCase
import com.dradario.relax.booksfeature.domain.usecase.UpdateChapterStatusUseCase
import com.dradario.relax.booksfeature.presentation.analytics.BookAnalyticsTracker
import com.dradario.relax.booksfeature.presentation.analytics.BookEventSource
import com.dradario.relax.common.audio.AudioListenerAdapter
import com.dradario.relax.common.audio.AudioPlayer
import com.dradario.relax.common.audio.MusicContentType
import com.dradario.relax.common.audio.PlayerState
import com.dradario.relax.common.audio.errorhandler.PlayerErrorHandler
import com.dradario.relax.common.audio.player.AudioPlayerController
import com.dradario.relax.common.binding.ProgressView2
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.common.ui.BaseViewModel
import com.dradario.relax.common.ui.FavoriteStatusDelegate
import com.dradario.relax.util.getAppScope
import com.dradario.relax.util.startPlayback
import com.dradario.relax.util.stopWithDefaults
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

/**
 * Implements ProgressView2 so a progress control can read and set the position of the chapter held
 * in chapterData.
 */
@ExperimentalCoroutinesApi
class BookPlayerViewModel(
    val playerStateHandler: AudioPlayerController,
    private val getBookUseCase: LoadBookUseCase,
    private val updateBookInProgressStatusUseCase: UpdateChapterStatusUseCase,
    private val bookAnalyticHelper: BookAnalyticsTracker,
    private val checkStoryCompletedUseCase: RefreshBookChaptersUseCase,
    private val getBookChapterUseCase: GetBookChapterUseCase,
    private val updateBookPlaybackUseCase: ChapterPlaybackUseCase,
    private val updateBookChapterProgressUseCase: SaveBookProgressUseCase,
    private val getBookChapterFromDbUseCase: GetBookChapterUseCase2,
    private val favoriteStatusDelegate: FavoriteStatusDelegate<Book>,
    private val playerErrorDispatcher: PlayerErrorHandler
) : BaseViewModel(), ProgressView2, FavoriteStatusDelegate<Book> by favoriteStatusDelegate {

    /**
     * Nearly every method reads this, so touching it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var player: AudioPlayer

    private var bookId = 0
    /**
     * Anchor for NEXT, PREVIOUS and REFRESH requests; playChapter overwrites it so later moves are
     * relative to the chapter just started.
     */
    private var chapterId = 0

    val bookItemData = MutableLiveData<Book>()
    /**
     * Null until a chapter plays; while null, getProgress and getMaxProgress return 0 and saves
     * are skipped.
     */
    val chapterData = MutableLiveData<Chapter>()

    init {
        playerStateHandler.setPlaybackListener(this)
    }

    /**
     * Added in onEnter and removed in onExit, so player events switch chapters only while the
     * screen is entered.
     */
    private val playerListener = object : AudioListenerAdapter() {

        override fun onStart() = loadChapter(ChapterIterator.NEXT, true)

        override fun onPause() = loadChapter(ChapterIterator.PREVIOUS, true)

        override fun onLoadFailed(id: String) = playerStateHandler.setState(PlayerState.PLAY)

        // Saves the position first, then pauses and passes the current position from getProgress
        // to setVolume.
        override fun onPlayFailed(playedId: String) {
            saveProgressThen()
            with(playerStateHandler) {
                setState(PlayerState.PAUSE)
                setVolume(this@BookPlayerViewModel.getProgress())
            }
        }

        override fun onComplete() = onChapterFinished()
    }

    /**
     * Loads the next chapter without restoring saved progress, so no seek is requested for it.
     */
    private fun onChapterFinished() {
        playerStateHandler.onComplete()
        bookAnalyticHelper.onChapterCompleted()
        loadChapter(ChapterIterator.NEXT, false)
    }


    /**
     * progress is a fraction of the chapter length, e.g. duration 600 and progress 0.25 give 150,
     * which goes to setFadeRange and setSpeed before saving. The trailing let makes the result
     * Unit whether or not a chapter is current.
     */
    override fun setProgress(progress: Float) =
        getCurrentChapter()?.run {
            val duration = getMaxProgress() * progress
            with(playerStateHandler) {
                setFadeRange(duration, progress)
                player.setSpeed(audioFile, duration.toDouble())
            }
            saveProgressThen()
        }.let { /* Do nothing. */ }

    /**
     * Uses the player's getDuration value for the current audio file as the position, or 0 with no
     * chapter.
     */
    override fun getProgress() = getCurrentChapter()?.let { player.getDuration(it.audioFile) } ?: 0F

    override fun getMaxProgress() = getCurrentChapter()?.duration ?: 0F

    private fun seekPlayerTo(audioFile: String, value: Long) {
        // Converts an absolute position to a fraction, e.g. 150 over 600 gives 0.25; with a max of
        // 0 the Float division yields NaN or Infinity instead of throwing.
        val seekTime = value.toFloat() / getMaxProgress()

        playerStateHandler.setFadeRange(value.toFloat(), seekTime)
        player.setSpeed(audioFile, value.toDouble())
    }

    private fun getCurrentChapter(): Chapter? = chapterData.value

    /**
     * A file that isn't loaded is first passed through stopWithDefaults; startPlayback then runs
     * in both cases.
     */
    private fun ensureChapterLoaded(audioFile: String) {
        if (! player.isLoaded(audioFile)) {
            player.stopWithDefaults(audioFile)
        }

        player.startPlayback(audioFile)
    }

    fun loadBook(bookId: Int, chapterId: Int) {
        // The ids are stored before the request because loadChapter reads bookId and chapterId in
        // the success callback.
        this.bookId = bookId
        this.chapterId = chapterId
        getBookUseCase.execute(viewModelScope, this.bookId, onSuccess = { book ->
            bookItemData.value = book
            loadChapter(ChapterIterator.REFRESH, true)
        })
    }

    private fun closePlayer(source: BookEventSource) {
        // Does nothing unless the player screen is on top, so repeated closes after navigating
        // away are harmless; analytics are sent only once a book is loaded.
        if (screenNavigator.currentScreen() == ScreenType.BOOK_PLAYER) {
            bookItemData.value?.let {
                bookAnalyticHelper.trackChaptersScreen(it.title, source)
            }

            screenNavigator.navigateBack()
        }
    }

    override fun onEnter() {
        player.addListener(playerListener)
        viewModelScope.launch {
            playerErrorDispatcher.dispatchErrors()
        }
    }

    override fun onExit() {
        player.removeListener(playerListener)
    }

    fun onBackPressed2() {
        closePlayer(BookEventSource.BACK_BUTTON)
    }

    fun togglePlayPause() {
        // Records the in-progress status before toggling, and the analytics timers follow the play
        // or pause state.
        saveChapterProgress()
        getCurrentChapter()?.run {
            if (player.isPlaying(audioFile)) {
                player.pauseSound(audioFile)
                bookAnalyticHelper.pauseTimers()
            } else {
                ensureChapterLoaded(audioFile)
                bookAnalyticHelper.resumeTimers()
            }
        }
    }

    /**
     * Saves the position before stopping, since saveProgressThen reads the position from the
     * player.
     */
    private fun stopAndReset() {
        saveProgressThen()
        player.stop()
        getCurrentChapter()?.let {
            player.playSound(it.audioFile)
        }
        player.onMusicStopped()
    }

    private fun loadChapter(iterator: ChapterIterator, restoreProgress: Boolean) {
        // Saves the outgoing chapter before chapterData changes; the completion check runs only
        // after that save succeeds.
        saveProgressThen {
            checkStoryCompletedUseCase.execute(bookId)
        }
        val chapterRequest =
            GetBookChapterUseCase.ChapterRequest(bookItemData.value, chapterId, iterator)

        // The first callback runs when no chapter matches; only a NEXT move past the end closes
        // the player, other iterators leave it as is.
        getBookChapterUseCase.execute(chapterRequest, {
            if (iterator == ChapterIterator.NEXT) {
                closePlayer(BookEventSource.LAST_CHAPTER)
                stopAndReset()
            }
        }, { chapter ->
            if (chapter.isAvailable) {
                playChapter(chapter, restoreProgress)
            } else {
                closePlayer(BookEventSource.PREMIUM_CHAPTER)
                stopAndReset()
            }
        })
    }


    // If needed, restores saved progress
    private fun playChapter(
        chapter: Chapter,
        restoreProgress: Boolean
    ) = with(player) {

        onContentTypeChanged(MusicContentType.ONLINE)

        // Stops the previous audio only when the new chapter's file isn't already playing.
        if (! isPlaying(chapter.audioFile)) {
            // stop the previous chapter
            stop()
        }
        // update current playing item
        chapterData.value = chapter
        chapterId = chapter.id

        // If the file is already playing, the else branch just sets PLAY, with no restart, seek or
        // analytics.
        if (! isPlaying(chapter.audioFile)) {
            bookAnalyticHelper.onChapterStopped()
            bookItemData.value?.let { book ->
                updateBookPlaybackUseCase.execute(
                    ChapterPlaybackUseCase.PlaybackParams(
                        book,
                        chapter
                    )
                )
            }
            // Order matters: reset the file, record in-progress status with the new chapterId,
            // then start playback before any seek.
            stopWithDefaults(chapter.audioFile)
            saveChapterProgress()
            ensureChapterLoaded(chapter.audioFile)
            if (restoreProgress) {
                // With no saved record the first callback seeks to 0; a completed chapter also
                // restarts at 0, otherwise it resumes at the saved value, e.g. 150.
                getBookChapterFromDbUseCase.execute(
                    viewModelScope,
                    GetBookChapterUseCase2.ChapterRequest(
                        chapter.index,
                        chapter.id
                    ),
                    {
                        seekPlayerTo(chapter.audioFile, 0L)
                    },
                    {
                        val progress = if (it.isCompleted) 0L else it.progress
                        seekPlayerTo(chapter.audioFile, progress)
                    })
            }

            bookAnalyticHelper.onChapterStarted(chapter)
        } else {
            playerStateHandler.setState(PlayerState.PLAY)
        }
    }


    private fun saveChapterProgress() {
        with(bookItemData.value) {
            // Skipped when no book is loaded or the book is a favorite; it sends the book id and
            // current chapter id.
            if (this != null && ! isFavorite) {
                updateBookInProgressStatusUseCase.execute(
                    viewModelScope,
                    BookChapterProgressData(bookId, chapterId)
                )
            }
        }
    }

    /**
     * Runs on the app scope so the save is not cancelled when viewModelScope ends. When the
     * position is 0 or no chapter is current, nothing is saved and onSaved never runs, so
     * loadChapter skips the completion check.
     */
    private fun saveProgressThen(onSaved: () -> Unit = {}) =
        getCurrentChapter()?.let { chapter ->
            val duration = player.getDuration(chapter.audioFile)
            if (duration > 0) {
                updateBookChapterProgressUseCase.execute(
                    getAppScope(),
                    BookChapterProgressData(
                        chapter.index,
                        chapter.id,
                        duration.toLong()
                    ),
                    onSuccess = { onSaved() }
                )
            }
        }

    override fun onCleared() {
        // The controller is disposed before the base class clears its own state.
        playerStateHandler.dispose()
        super.onCleared()
    }
}
