/*
 * Sends book and chapter events to the Analyst, one method per event name. Each method builds a
 * map from the shared key constants below to string values. Text arguments pass as they are,
 * numbers are converted with toString and BookEventSource contributes its screenName. Events
 * differ only in which keys they carry, so a key added to one event does not appear in the others.
 */
package com.dradario.relax.booksfeature.presentation.analytics

import analytics.core.Analyst

/**
 * Parameter keys shared by all events in this file; renaming one changes the field name in every
 * event that uses it.
 */
private const val LOCK_STATUS = "lock_status"
private const val IS_USER_FREE = "is_user_free"
private const val CONTENT_ID = "content_id"
private const val TIME = "time"
private const val LAST_CHAPTER_NAME = "last_chapter_name"
private const val CHAPTER_NAME = "chapter_name"
private const val STORY_NAME = "story_name"
private const val CATEGORY_ID = "category_id"
private const val POSITION_X = "position_x"
private const val POSITION_Y = "position_y"
private const val SOURCE = "source"

class BookEventLogger(private val analyst: Analyst) {

    /**
     * Carries no category or position; BookAnalyticsTracker passes time in seconds, and it is sent
     * as its decimal string, so 125L becomes "125".
     */
    fun logChapterCompleted(
        storyName: String,
        chapterName: String,
        lockStatus: String,
        time: Long,
        isUserFree: Int,
        contentId: Int
    ) {
        analyst.logEvent(
            "chapter_completed",
            mapOf(
                STORY_NAME to storyName,
                CHAPTER_NAME to chapterName,
                LOCK_STATUS to lockStatus,
                TIME to time.toString(),
                IS_USER_FREE to isUserFree.toString(),
                CONTENT_ID to contentId.toString()
            )
        )
    }

    /**
     * The only chapter event carrying positionX and positionY.
     */
    fun logChapterStarted(
        storyName: String,
        chapterName: String,
        categoryId: Int,
        positionX: Int,
        positionY: Int,
        lockStatus: String,
        isUserFree: Int,
        contentId: Int
    ) {
        analyst.logEvent(
            "chapter_started",
            mapOf(
                STORY_NAME to storyName,
                CHAPTER_NAME to chapterName,
                CATEGORY_ID to categoryId.toString(),
                POSITION_X to positionX.toString(),
                POSITION_Y to positionY.toString(),
                LOCK_STATUS to lockStatus,
                IS_USER_FREE to isUserFree.toString(),
                CONTENT_ID to contentId.toString()
            )
        )
    }

    /**
     * Same fields as chapter_completed plus categoryId.
     */
    fun logChapterStopped(
        storyName: String,
        chapterName: String,
        categoryId: Int,
        lockStatus: String,
        time: Long,
        isUserFree: Int,
        contentId: Int
    ) {
        analyst.logEvent(
            "chapter_stopped",
            mapOf(
                STORY_NAME to storyName,
                CHAPTER_NAME to chapterName,
                CATEGORY_ID to categoryId.toString(),
                LOCK_STATUS to lockStatus,
                TIME to time.toString(),
                IS_USER_FREE to isUserFree.toString(),
                CONTENT_ID to contentId.toString()
            )
        )
    }

    /**
     * Smallest payload: only the story name and the source's screenName.
     */
    fun logChaptersScreen(storyName: String, source: BookEventSource) {
        analyst.logEvent(
            "chapters_screen",
            mapOf(
                STORY_NAME to storyName,
                SOURCE to source.screenName
            )
        )
    }

    /**
     * Uses LAST_CHAPTER_NAME instead of CHAPTER_NAME for the chapter the story was left on.
     */
    fun logStoryClosed(
        storyName: String,
        lastChapterName: String,
        categoryId: Int,
        lockStatus: String,
        time: Long,
        isUserFree: Int,
        contentId: Int
    ) {
        analyst.logEvent(
            "story_closed",
            mapOf(
                STORY_NAME to storyName,
                LAST_CHAPTER_NAME to lastChapterName,
                CATEGORY_ID to categoryId.toString(),
                LOCK_STATUS to lockStatus,
                TIME to time.toString(),
                IS_USER_FREE to isUserFree.toString(),
                CONTENT_ID to contentId.toString()
            )
        )
    }

    /**
     * Has no chapter name at all; time is whatever the caller measured for the whole story.
     */
    fun logStoryCompleted(
        storyName: String,
        categoryId: Int,
        lockStatus: String,
        time: Long,
        isUserFree: Int,
        contentId: Int
    ) {
        analyst.logEvent(
            "story_completed",
            mapOf(
                STORY_NAME to storyName,
                CATEGORY_ID to categoryId.toString(),
                LOCK_STATUS to lockStatus,
                TIME to time.toString(),
                IS_USER_FREE to isUserFree.toString(),
                CONTENT_ID to contentId.toString()
            )
        )
    }

    /**
     * Combines the source with the position keys; isUserFree arrives already as 1 or 0, so a
     * non-premium user sends "1".
     */
    fun logStorySelected(
        storyName: String,
        source: BookEventSource,
        categoryId: Int,
        positionX: Int,
        positionY: Int,
        lockStatus: String,
        isUserFree: Int,
        contentId: Int
    ) {
        analyst.logEvent(
            "story_selected",
            mapOf(
                STORY_NAME to storyName,
                SOURCE to source.screenName,
                CATEGORY_ID to categoryId.toString(),
                POSITION_X to positionX.toString(),
                POSITION_Y to positionY.toString(),
                LOCK_STATUS to lockStatus,
                IS_USER_FREE to isUserFree.toString(),
                CONTENT_ID to contentId.toString()
            )
        )
    }
}
