/*
 * Tracks a reader's session with a story and turns its lifecycle into analytics events and
 * activity time. onStorySelected must come first, because it stores the book and list position
 * that the other events need. Most handlers silently do nothing while currentBook, currentChapter
 * or itemIds is null. Two lazily created Stopwatch instances, storyTimer and chapterTimer, are
 * paused, resumed and read across chapter start, stop and completion, while activityTimer spans
 * the whole story for the close and complete events. Measured times go both to BookEventLogger and
 * to the ZenActivityView.
 */
package com.dradario.relax.booksfeature.presentation.analytics

import com.dradario.relax.books.model.Book
import com.dradario.relax.books.model.Chapter
import com.dradario.relax.common.domain.usecase.BooleanAsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.presenter.ZenActivityView
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.core.domain.entity.ZenActivityType
import com.dradario.relax.core.timer.Stopwatch
import java.util.concurrent.TimeUnit

class BookAnalyticsTracker(
    private val booksAnalytics: BookEventLogger,
    private val zenActivityWatcher: ZenActivityView,
    private val isPremiumUseCase: BooleanAsyncUseCase
) {

    /**
     * Reset only by onStorySelected; its reading is the time sent with story_closed and
     * story_completed.
     */
    private val activityTimer = Stopwatch()

    /**
     * Null until the first onChapterStarted; every use goes through ?., so pause, resume and stop
     * calls made before that do nothing.
     */
    private var storyTimer: Stopwatch? = null
    private var chapterTimer: Stopwatch? = null
    /**
     * Set by onChapterCompleted so that the onChapterStopped which follows a completion returns
     * without logging a second, stop event for the same chapter; that call clears it again.
     */
    private var skipNextResume: Boolean = false

    private var currentBook: Book? = null
    private var itemIds: ListItem? = null
    private var currentChapter: Chapter? = null

    /**
     * Maps premium status to the numeric flag the events carry: not premium gives 1, premium gives
     * 0. It is asked again for every event rather than cached.
     */
    private fun getUserFreeStatus(): Int =
        if (!isPremiumUseCase.blockingAwait(None)) 1 else 0

    fun onStop() {
        // Reports the chapter timer's reading, or 0 when no chapter has started, before
        // accumulating both timers.
        zenActivityWatcher.onActivityStopped(chapterTimer?.elapsed(TimeUnit.SECONDS, false) ?: 0L)
        storyTimer?.accumulate()
        chapterTimer?.accumulate()
    }

    fun onChapterCompleted() {
        skipNextResume = true
        currentBook?.let { book ->
            currentChapter?.let { chapter ->
                val elapsedTimeSecs = storyTimer?.elapsed(TimeUnit.SECONDS, false) ?: 0L
                zenActivityWatcher.saveActivityTime(ZenActivityType.STORY, elapsedTimeSecs)
                zenActivityWatcher.logActivityTime(ZenActivityType.STORY, elapsedTimeSecs)
                booksAnalytics.logChapterCompleted(
                    storyName = book.title,
                    chapterName = chapter.title,
                    lockStatus = chapter.status.statusName,
                    time = elapsedTimeSecs,
                    isUserFree = getUserFreeStatus(),
                    contentId = book.id
                )

                storyTimer?.accumulate()
                chapterTimer?.accumulate()
            }
        }
    }

    fun pauseTimers() {
        storyTimer?.accumulate()
        chapterTimer?.accumulate()
    }

    fun resumeTimers() {
        storyTimer?.restart()
        chapterTimer?.restart()
    }

    fun trackChaptersScreen(storyName: String, source: BookEventSource) {
        booksAnalytics.logChaptersScreen(storyName, source)
    }

    fun onChapterStarted(chapter: Chapter) {
        // A timer is replaced only when it is null or reads zero whole seconds, so a chapter
        // resumed after a stop keeps its earlier time; for example, a storyTimer reading 42 s is
        // kept as is.
        if ((storyTimer?.elapsed(TimeUnit.SECONDS, false) ?: 0L) == 0L) {
            storyTimer = Stopwatch()
        }
        if ((chapterTimer?.elapsed(TimeUnit.SECONDS, false) ?: 0L) == 0L) {
            chapterTimer = Stopwatch()
        }
        zenActivityWatcher.onActivityStarted()
        // The activity watcher is told about every start, but chapter_started fires only when the
        // chapter differs by equals from the last one, so resuming the same chapter logs nothing.
        if (currentChapter == chapter) {
            return
        }

        // Stored even when no book or list position is set yet, in which case no event is logged.
        currentChapter = chapter
        currentBook?.let { book ->
            itemIds?.let { ids ->
                booksAnalytics.logChapterStarted(
                    storyName = book.title,
                    chapterName = currentChapter!!.title,
                    categoryId = ids.categoryId,
                    positionX = ids.positionX,
                    positionY = ids.positionY,
                    lockStatus = chapter.status.statusName,
                    isUserFree = getUserFreeStatus(),
                    contentId = book.id
                )
            }
        }
    }

    fun onChapterStopped() {
        if (skipNextResume) {
            skipNextResume = false
            return
        }
        currentBook?.let { book ->
            currentChapter?.let { chapter ->
                itemIds?.let { ids ->
                    val chapterProgress = storyTimer?.elapsed(TimeUnit.SECONDS, false) ?: 0L
                    zenActivityWatcher.saveActivityTime(ZenActivityType.STORY, chapterProgress)
                    zenActivityWatcher.logActivityTime(ZenActivityType.STORY, chapterProgress)
                    booksAnalytics.logChapterStopped(
                        storyName = book.title,
                        chapterName = chapter.title,
                        categoryId = ids.categoryId,
                        lockStatus = chapter.status.statusName,
                        time = chapterProgress,
                        isUserFree = getUserFreeStatus(),
                        contentId = book.id
                    )
                    storyTimer?.stop()
                    chapterTimer?.accumulate()
                }
            }
        }
    }

    fun onStoryClosed() {
        currentBook?.let { book ->
            currentChapter?.let { chapter ->
                itemIds?.let { ids ->
                    val time = activityTimer.elapsed(TimeUnit.SECONDS)
                    booksAnalytics.logStoryClosed(
                        storyName = book.title,
                        lastChapterName = chapter.title,
                        categoryId = ids.categoryId,
                        lockStatus = book.status.statusName,
                        time = time,
                        isUserFree = getUserFreeStatus(),
                        contentId = ids.contentId
                    )
                    // State is cleared only when all three values were set; otherwise nothing is
                    // logged and the story stays current.
                    currentChapter = null
                    currentBook = null
                    itemIds = null
                    storyTimer?.stop()
                    chapterTimer?.stop()
                }
            }
        }
    }

    fun onStoryCompleted() {
        // Unlike onStoryClosed, this leaves the current book, chapter and timers in place.
        currentBook?.let { book ->
            itemIds?.let { ids ->
                booksAnalytics.logStoryCompleted(
                    storyName = book.title,
                    categoryId = ids.categoryId,
                    lockStatus = book.status.statusName,
                    time = activityTimer.elapsed(TimeUnit.SECONDS),
                    isUserFree = getUserFreeStatus(),
                    contentId = ids.contentId
                )
            }
        }
    }

    fun onVisibilityChanged(isVisible: Boolean) {
        if (!isVisible) {
            zenActivityWatcher.resetActivity()
        }
    }

    fun onStorySelected(bookItem: Book, itemIds: ListItem, bookEventSource: BookEventSource) {
        // currentChapter is not cleared here, so if the previous story was not closed, starting an
        // equal chapter logs no chapter_started.
        zenActivityWatcher.resetActivity()
        currentBook = bookItem
        this.itemIds = itemIds
        activityTimer.reset()
        booksAnalytics.logStorySelected(
            storyName = bookItem.title,
            source = bookEventSource,
            categoryId = itemIds.categoryId,
            positionX = itemIds.positionX,
            positionY = itemIds.positionY,
            lockStatus = bookItem.status.statusName,
            isUserFree = getUserFreeStatus(),
            contentId = itemIds.contentId
        )
    }

}
