/*
 * Handles taps on Today items. selectItem records the selection, sends analytics and stores the
 * open step in pendingAction. It runs that step at once for available items, or first routes to
 * the subscription screen for locked premium ones. When contentUnlockObserver receives an unlocked
 * recent, favorite or activity item, it flags the item unlocked, leaves the subscription screen
 * and runs the stored step. openScreen turns the item's category into a screen and its arguments,
 * runs dismissAction first and then clears the selection.
 */
package com.dradario.relax.todayfeature.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.dradario.relax.booksfeature.presentation.analytics.BookAnalyticsTracker
import com.dradario.relax.booksfeature.presentation.analytics.BookEventSource
import com.dradario.relax.books.model.Book
import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.domain.entity.AudioItem
import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.domain.entity.Identifiable
import com.dradario.relax.common.domain.entity.TimedItem
import com.dradario.relax.common.domain.usecase.BooleanAsyncUseCase
import com.dradario.relax.common.domain.usecase.NavigateToListUseCase
import com.dradario.relax.common.domain.usecase.NavigateToListUseCase.ListNavigationParams
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.navigation.BreathParams
import com.dradario.relax.common.navigation.ChatBotParams
import com.dradario.relax.common.navigation.ListNavigateParams
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.common.presenter.ZenActivityView
import com.dradario.relax.common.ui.BaseViewModel
import com.dradario.relax.common.ui.ItemLoadingDelegate
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.core.domain.entity.CategoryType
import com.dradario.relax.musicfeature.domain.entity.PlaylistItem
import com.dradario.relax.musicfeature.domain.entity.PlaylistType
import com.dradario.relax.musicfeature.presentation.playlists.PlaylistAnalytics
import com.dradario.relax.musicfeature.presentation.tracklist.args.TracklistArgs
import com.dradario.relax.playfeature.domain.entity.PlayItem
import com.dradario.relax.todayfeature.presentation.helpers.ItemMatcher
import com.dradario.relax.todayfeature.presentation.viewholders.TodayActionItemType
import com.dradario.relax.todayfeature.presentation.viewholders.TodayActionItemType.ACTIVITY
import com.dradario.relax.todayfeature.presentation.viewholders.TodayActionItemType.DAILY_REWARD_WIDGET
import com.dradario.relax.todayfeature.presentation.viewholders.TodayActionItemType.FAVORITE
import com.dradario.relax.todayfeature.presentation.viewholders.TodayActionItemType.RECENT
import com.dradario.relax.todayfeature.presentation.viewholders.TodayActionItemType.UNDEFINED
import com.dradario.relax.util.extensions.navigateWithDefaults
import com.dradario.relax.util.extensions.notifyObserver

import kotlinx.coroutines.channels.ConflatedBroadcastChannel

open class TodayViewModel(
    private val openSubscriptionScreenUseCase: NavigateToListUseCase,
    private val contentUnlockLiveData: MutableLiveData<ListItem>,
    private val itemLoadingDelegate: ItemLoadingDelegate,
    private val zenActivityWatcher: ZenActivityView,
    private val bookAnalyticHelper: BookAnalyticsTracker,
    private val playlistAnalytics: PlaylistAnalytics,
    private val feedbackChatParamsStore: ConflatedBroadcastChannel<ChatBotParams>,
    private val isPremiumUseCase: BooleanAsyncUseCase
) : BaseViewModel() {


    /**
     * Every runner resets this to a no-op after running it, so whichever of the subscription
     * callback and the unlock observer runs second finds nothing to do.
     */
    private var pendingAction: () -> Unit = {}

    /**
     * Run once and cleared at the start of openScreen; selectItem drops it for every type except
     * ACTIVITY.
     */
    private var dismissAction: () -> Unit = {}
    /**
     * Both are reset by openScreen after navigation, to an empty ListItem and UNDEFINED.
     */
    protected var selectedItem = ListItem()
    protected var actionItemType = TodayActionItemType.UNDEFINED

    val progressState = MutableLiveData<ProgressState>()

    protected val itemsLiveData = MutableLiveData<List<Identifiable>>()
    private var recentItems = emptyList<TimedItem>()
    private var favoriteItems = emptyList<AudioItem>()
    private var activityItems = emptyList<Identifiable>()

    var isEnabled = true

    // Once a today item gets unlocked, the deferred open action is run
    protected val contentUnlockObserver = Observer<ListItem> {
        // Marks the first item that matches by ItemMatcher and id as unlocked; a match that isn't
        // a BaseItem, or a null list, changes nothing.
        val unlockItem = { items: List<Identifiable>? ->
            items?.find { foundItem ->
                ItemMatcher.matches(it, foundItem) && foundItem.id == it.itemId
            }?.let { foundItem -> (foundItem as? BaseItem)?.isUnlocked = true }
        }
        // Only unlocks for the recent, favorite or activity categories at posX 0 are handled; any
        // other value leaves the list and pendingAction as they are.
        if ((it.categoryId == TodayActionItemType.RECENT.categoryId || it.categoryId == TodayActionItemType.FAVORITE.categoryId || it.categoryId == TodayActionItemType.ACTIVITY.categoryId) && it.posX == 0) {
            unlockItem(itemsLiveData.value)
            itemsLiveData.notifyObserver()
            contentUnlockLiveData.value = ListItem()
            // Back out only if the subscription screen is still the current one.
            if (screenNavigator.currentScreen == ScreenType.SUBSCRIPTION_SCREEN) {
                screenNavigator.navigateBack()
            }
            // Run, then clear, so a repeated unlock does not reopen the screen.
            pendingAction()
            pendingAction = {}
        }
    }

    /**
     * RECENT, FAVORITE and ACTIVITY map to book sources; any other type throws
     * IllegalArgumentException.
     */
    private fun toBookEventSource(type: TodayActionItemType) =
        when (type) {
            RECENT -> BookEventSource.TODAY_RECENT
            FAVORITE -> BookEventSource.TODAY_FAVORITE
            ACTIVITY -> BookEventSource.TODAY_ACTIVITY
            else -> throw IllegalArgumentException()
        }

    /**
     * The type picks the list to search: recent, favorite or activity, or otherwise the whole
     * itemsLiveData list, which yields null while it has no value. A hit must pass ItemMatcher and
     * share the ListItem's itemId, and the first hit is returned.
     */
    private fun findItem(item: ListItem, type: TodayActionItemType) =
        when (type) {
            RECENT -> recentItems
            FAVORITE -> favoriteItems
            ACTIVITY -> activityItems
            else -> itemsLiveData.value
        }?.find { foundItem ->
            ItemMatcher.matches(item, foundItem) && foundItem.id == item.itemId
        }

    /**
     * Stops a running watcher before reading its points, commits only when they differ, and
     * publishes the values read before the commit. Example: old 40 and new 55 commit and emit
     * ProgressState(newPoints = 55, oldPoints = 40); equal values emit without a commit.
     */
    protected fun refreshProgress() {
        zenActivityWatcher.apply {
            if (isRunning) stop()
        }

        val newPoints = zenActivityWatcher.newPoints
        val oldPoints = zenActivityWatcher.oldPoints
        if (newPoints != oldPoints) {
            zenActivityWatcher.commitPoints()
        }

        progressState.value = ProgressState(
            newPoints = newPoints,
            oldPoints = oldPoints
        )
    }

    protected fun selectItem(id: ListItem, actionType: TodayActionItemType) {
        // A copy, so later changes to the caller's ListItem don't alter the stored selection.
        selectedItem = id.copy()
        actionItemType = actionType
        // ACTIVITY keeps any dismissAction set by a subclass; other types publish fresh chatbot
        // params and drop it.
        if (actionType != TodayActionItemType.ACTIVITY) {
            feedbackChatParamsStore.offer(ChatBotParams.create())
            dismissAction = {}

        }

        // If no item matches, nothing else happens: no analytics, no pending step, no navigation.
        findItem(id, actionType)?.let { item ->
            when (item) {
                is Book -> bookAnalyticHelper.onStorySelected(
                    book = item,
                    id = id,
                    source = toBookEventSource(actionType)
                )
                is PlaylistItem -> {
                    // The playlist analytics source follows the action type; other types throw
                    // IllegalArgumentException.
                    val params = when (actionType) {
                        RECENT -> SourceParams.TODAY_RECENT
                        FAVORITE -> SourceParams.TODAY_FAVORITE
                        ACTIVITY -> SourceParams.TODAY_ACTIVITY
                        else -> throw IllegalArgumentException()
                    }
                    playlistAnalytics.trackPlaylistSelected(
                        playlist = item,
                        isPlusUser = !isPremiumUseCase.blockingAwait(None),
                        playlistType = PlaylistType.MAIN,
                        xPosition = id.posX,
                        yPosition = id.posY,
                        sourceParams = params.title
                    )
                }
            }
            // The open step loads the item first and opens its screen only in the load callback.
            pendingAction = {
                itemLoadingDelegate.loadItem(item, id, viewModelScope) { openScreen(id, actionType) }
            }
            // Locked premium items are opened only after the subscription screen
            val isAvailable = when (val foundItem = findItem(id, actionType)) {
                // Types other than the three listed count as available; a PREMIUM item not yet
                // unlocked is unavailable and goes to the subscription screen.
                null -> false
                is BaseItem -> foundItem.isUnlocked || foundItem.status != BaseItem.Status.PREMIUM
                is PlaylistItem -> foundItem.isUnlocked || foundItem.status != BaseItem.Status.PREMIUM
                is PlayItem -> foundItem.isUnlocked || foundItem.status != BaseItem.Status.PREMIUM
                else -> true
            }
            if (isAvailable) {
                pendingAction()
                pendingAction = {}
            } else {
                // The stored step then runs from this callback or from contentUnlockObserver,
                // whichever comes first.
                openSubscriptionScreenUseCase.execute(
                    viewModelScope, ListNavigationParams(
                        id.categoryTypeId,
                        actionType.categoryId,
                        id.itemId,
                        0,
                        id.posY
                    ), {
                        pendingAction()
                        pendingAction = {}
                    }
                )
            }
        }
    }

    protected fun openScreen(id: ListItem, actionType: TodayActionItemType) {
        // Cleared right after running so the dismiss step fires only once.
        dismissAction()
        dismissAction = {}
        // Games are told apart by itemId among the four known PlayItems; an unknown game or
        // category throws IllegalArgumentException.
        val screenType = when (id.categoryTypeId) {
            CategoryType.SCENES.id -> ScreenType.SCENE_PLAYER
            CategoryType.MEDITATIONS.id -> ScreenType.MEDITATION_PLAYER
            CategoryType.BOOK.id -> ScreenType.BOOK_CHAPTERS
            CategoryType.PLAYLISTS.id -> ScreenType.TRACKLIST
            CategoryType.GAME.id -> when (id.itemId) {
                PlayItem.musicLights.id -> ScreenType.MUSIC_LIGHTS_GAME
                PlayItem.bubbleWrap.id -> ScreenType.BUBBLE_WRAP_GAME
                PlayItem.inkAndSmoke.id -> ScreenType.SMOKE_GAME
                PlayItem.calmingWater.id -> ScreenType.CALMING_WATER
                else -> throw IllegalArgumentException()
            }
            CategoryType.BREATH.id -> ScreenType.BREATHE_SCREEN
            else -> throw IllegalArgumentException("Can't find ScreenType for ${CategoryType.findById(id.categoryTypeId)}")
        }

        // DAILY_REWARD_WIDGET has its own source; UNDEFINED and anything else fall back to
        // SourceParams.UNDEFINED.
        val source = when (actionType) {
            RECENT -> SourceParams.TODAY_RECENT
            FAVORITE -> SourceParams.TODAY_FAVORITE
            ACTIVITY -> SourceParams.TODAY_ACTIVITY
            DAILY_REWARD_WIDGET -> SourceParams.TODAY_DAILY_WIDGET
            else -> SourceParams.UNDEFINED
        }

        // Tracklist and breathing screens take their own argument types, the players and games
        // share ListNavigateParams carrying the whole ListItem, and any other screen type throws.
        val navigateParams = when (screenType) {
            ScreenType.TRACKLIST -> TracklistArgs(id.itemId, source)
            ScreenType.BREATHE_SCREEN -> BreathParams(-1, source)

            ScreenType.SCENE_PLAYER,
            ScreenType.MUSIC_LIGHTS_GAME,
            ScreenType.BUBBLE_WRAP_GAME,
            ScreenType.SMOKE_GAME,
            ScreenType.CALMING_WATER,
            ScreenType.MEDITATION_PLAYER,
            ScreenType.SOUND_PLAYER -> {
                ListNavigateParams(id, source)
            }
            else -> throw IllegalArgumentException()
        }

        // Searched with UNDEFINED, so the lookup runs over the itemsLiveData list rather than the
        // per-type lists; only a Book triggers chapter-screen tracking.
        findItem(id, UNDEFINED).let {
            if (it is Book) {
                bookAnalyticHelper.trackChaptersScreen(
                    book = it.currentChapter,
                    source = toBookEventSource(actionType)
                )
            }
        }

        screenNavigator.navigateWithDefaults(screenType, navigateParams)
        selectedItem = ListItem()
        actionItemType = UNDEFINED
    }

    /**
     * These setters replace the lists that findItem searches; they don't touch itemsLiveData.
     */
    protected fun setRecentItems(value: List<TimedItem>) {
        recentItems = value
    }

    protected fun setActivityItems(value: List<Identifiable>) {
        activityItems = value
    }

    protected fun setFavoriteItems(value: List<AudioItem>) {
        favoriteItems = value
    }

    /**
     * Lets subclasses install a step that contentUnlockObserver runs and clears on the next
     * matching unlock.
     */
    protected fun setPendingAction(value: () -> Unit) {
        pendingAction = value
    }

    /**
     * The installed step runs at the start of the next openScreen unless a non-ACTIVITY selectItem
     * clears it first.
     */
    protected fun setDismissAction(value: () -> Unit) {
        dismissAction = value
    }
}
