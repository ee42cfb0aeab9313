/*
 * Drives the Today screen: it loads header resources, a random quote, the daily zen item, recent
 * and favorite items and today's activities through use cases, and exposes them to the view as
 * LiveData and a StateFlow. Recents, favorites and activities each pass through a one-slot
 * broadcast channel, and refreshContent combines the three so that the item list and the per-type
 * action map are posted together. onEnter starts loading and attaches the content unlock observer,
 * onExit detaches it, and onCleared releases the delegates and closes the channels. Opening an
 * item first stores its ids and type, so the download listener can open it when its download
 * finishes.
 */
package com.dradario.relax.todayfeature.presentation

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import com.dradario.relax.booksfeature.presentation.analytics.BookAnalyticsTracker
import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.chatbot.ChatBotType
import com.dradario.relax.common.domain.entity.ActionItem
import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.domain.entity.FavoriteItem
import com.dradario.relax.common.domain.entity.RecentItem
import com.dradario.relax.common.domain.entity.RecommendedActivityParams
import com.dradario.relax.common.domain.usecase.GetRecommendedActivityNumberUseCase
import com.dradario.relax.common.domain.usecase.IsPremiumUseCase
import com.dradario.relax.common.domain.usecase.OpenSubscriptionScreenUseCase
import com.dradario.relax.common.domain.usecase.SaveUserMoodUseCase
import com.dradario.relax.common.entity.UserMood
import com.dradario.relax.common.entity.UserState
import com.dradario.relax.common.entity.UserType
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.navigation.ChatBotParams
import com.dradario.relax.common.navigation.EmailLoginWebNavigator
import com.dradario.relax.common.navigation.MainBackPressHandler
import com.dradario.relax.common.navigation.NavigationExtras
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.common.ui.ItemLoadingDelegate
import com.dradario.relax.common.ui.listfragment.list.ItemIds
import com.dradario.relax.common.presenter.Refreshable
import com.dradario.relax.common.zenactivity.TodayActivitiesPreferences
import com.dradario.relax.common.zenactivity.ZenActivityWatcher
import com.dradario.relax.core.domain.entity.CategoryType
import com.dradario.relax.core.domain.entity.ContentType
import com.dradario.relax.core.domain.entity.ZenActivityType
import com.dradario.relax.core.download.ProgressAdapter
import com.dradario.relax.game.domain.usecase.OpenGameUseCase
import com.dradario.relax.lib.util.navigateWithDefaults
import com.dradario.relax.lib.util.notifyObserver
import com.dradario.relax.musicfeature.presentation.playlists.PlaylistAnalytics
import com.dradario.relax.todayfeature.domain.entity.Quote
import com.dradario.relax.todayfeature.domain.usecase.GetFavoriteItemsUseCase
import com.dradario.relax.todayfeature.domain.usecase.GetProfileOpenStatusUseCase
import com.dradario.relax.todayfeature.domain.usecase.GetRandomQuoteUseCase
import com.dradario.relax.todayfeature.domain.usecase.GetRecentItemsUseCase
import com.dradario.relax.todayfeature.domain.usecase.GetTodayActivitiesUseCase
import com.dradario.relax.todayfeature.domain.usecase.GetTodayPlayFeatureUseCase
import com.dradario.relax.todayfeature.domain.usecase.GetTodayResourcesUseCase
import com.dradario.relax.todayfeature.domain.usecase.IsEveryDayChatEnabledUseCase
import com.dradario.relax.todayfeature.domain.usecase.NeedOpenEverydayChatOrMoodTrackerUseCase
import com.dradario.relax.todayfeature.domain.usecase.NeedOpenIntroChatUseCase
import com.dradario.relax.todayfeature.domain.usecase.ReloadCategoriesUseCase
import com.dradario.relax.todayfeature.domain.usecase.ResetZenActivityPointsUseCase
import com.dradario.relax.todayfeature.presentation.analytics.MoodTrackerAnalytics
import com.dradario.relax.todayfeature.presentation.analytics.TodayAnalytics
import com.dradario.relax.todayfeature.presentation.dailyzen.TodayActivityRepository
import com.dradario.relax.todayfeature.presentation.viewholders.TodayActionItemType
import com.dradario.relax.zen.domain.entity.DailyZenItem
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Screen logic for Today. Loading and download handling come from the constructor's item loading
 * delegate, and daily zen access comes from the activity repository, both through Kotlin
 * delegation. Navigation, error reporting, current ids and state resets come from
 * BaseTodayViewModel.
 */
class TodayViewModel2(
    private val getTodayResourcesUseCase: GetTodayResourcesUseCase,
    private val getGameFromFeatureUseCase: GetTodayPlayFeatureUseCase,
    private val openGameUseCase: OpenGameUseCase,
    private val getRecentItemsUseCase: GetRecentItemsUseCase,
    private val getFavoriteItemsUseCase: GetFavoriteItemsUseCase,
    private val getRandomQuoteUseCase: GetRandomQuoteUseCase,
    openSubscriptionScreenUseCase: OpenSubscriptionScreenUseCase,
    private val contentUnlockLiveData: MutableLiveData<ItemIds>,
    private val itemLoadingDelegate: ItemLoadingDelegate,
    private val todayDailyZenDelegate: TodayActivityRepository,
    private val todayAnalytic: TodayAnalytics,
    private val zenActivityWatcher: ZenActivityWatcher,
    private val updateUserMoodUseCase: SaveUserMoodUseCase,
    bookAnalyticHelper: BookAnalyticsTracker,
    playlistAnalytics: PlaylistAnalytics,
    isPremiumUseCase: IsPremiumUseCase,
    private val getProfileOpenStatusUseCase: GetProfileOpenStatusUseCase,
    private val getTodayActivitiesUseCase: GetTodayActivitiesUseCase,
    private val todayActivitiesPreferences: TodayActivitiesPreferences,
    private val resetZenActivityPointsUseCase: ResetZenActivityPointsUseCase,
    private val reloadCategoriesUseCase: ReloadCategoriesUseCase,
    private val needOpenIntroChatUseCase: NeedOpenIntroChatUseCase,
    private val needOpenEverydayChatOrMoodTrackerUseCase: NeedOpenEverydayChatOrMoodTrackerUseCase,
    private val getRecommendedActivityNumberUseCase: GetRecommendedActivityNumberUseCase,
    private val feedbackChatParamsStore: ConflatedBroadcastChannel<ChatBotParams>,
    private val emailLoginWebNavigator: EmailLoginWebNavigator,
    private val moodTrackerAnalytics: MoodTrackerAnalytics,
    private val mainBackPressHandler: MainBackPressHandler,
    isEveryDayChatEnabledUseCase: IsEveryDayChatEnabledUseCase
) : BaseTodayViewModel(
        openSubscriptionScreenUseCase,
        contentUnlockLiveData,
        itemLoadingDelegate,
        zenActivityWatcher,
        bookAnalyticHelper,
        playlistAnalytics,
        feedbackChatParamsStore,
        isPremiumUseCase
    ), Refreshable, ItemLoadingDelegate by itemLoadingDelegate, TodayActivityRepository by todayDailyZenDelegate {

    // Set at the start of refreshContent and cleared only when the combined recents, favorites and
    // activities flow emits. While it is true, resetZenPoints does nothing, so two reloads cannot
    // overlap.
    private var isRefreshing = false

    val headerData = MutableLiveData<TodayHeaderData>()
    val quoteLiveData = MutableLiveData<Quote>()
    val zenItemLiveData = MutableLiveData<DailyZenItem>()
    val actionItemsLiveData: MutableLiveData<Map<TodayActionItemType, List<ActionItem>>> =
        MutableLiveData()
    val openChatEvent = SingleLiveEvent<Boolean>()
    val profileOpenLiveData = MutableLiveData<Boolean>()
    // Null means the everyday chat setting has not been resolved yet. The init block fills it in
    // once the use case succeeds.
    val everydayChatEnabledFlow = MutableStateFlow<Boolean?>(null)

    // One-slot broadcast channels that carry the latest lists from their use cases into the
    // combined flow in refreshContent. They are closed in onCleared.
    private val recentsChannel = BroadcastChannel<List<RecentItem>>(1)
    private val favoritesChannel = BroadcastChannel<List<FavoriteItem>>(1)
    private val activitiesChannel = BroadcastChannel<List<ActionItem>>(1)

    init {
        // Registers the download listener, so a finished download can open the item stored in
        // currentIds.
        addListener(TodayResultListener())
        isEveryDayChatEnabledUseCase.execute(viewModelScope, onSuccess = { everydayChatEnabledFlow.value = it })
    }

    /** Resets the screen state and the zen activity watcher */
    private fun clearState() {
        // The empty block runs no follow-up work after the base state reset.
        resetState {}
        zenActivityWatcher.clear()
    }

    /** Loads today's activities and publishes them to the activities channel */
    private fun loadActivities() {
        // The login state and viewModelScope are passed to the use case, so the result matches the
        // current user and is tied to this view model's lifetime.
        getTodayActivitiesUseCase.execute(
            viewModelScope,
            GetTodayActivitiesUseCase.Params(isLoggedIn, scope = viewModelScope),
            onSuccess = { activities ->
                activities
                    .filterIsInstance<BaseItem>()
                    .forEach {
                        // Only BaseItem entries pass through the delegate's loaded and removed
                        // hooks, in that order. Other entries are still published in the full list
                        // below.
                        onItemLoaded(it)
                        onItemRemoved(it)
                    }
                activitiesChannel.offer(activities)
            }
        )
    }

    /** Loads header, quote, daily zen, recents, favorites and activities and combines them into the screen items */
    private fun refreshContent() {
        // Marks a refresh as running, which blocks resetZenPoints until the combined flow below
        // has emitted once.
        isRefreshing = true
        // Guests skip the intro and everyday chat checks entirely.
        if (isLoggedIn) {
            needOpenIntroChatUseCase.execute(viewModelScope, onSuccess = { needOpen ->
                if (needOpen) {
                    // Records that the intro chat was shown before navigating to it.
                    todayActivitiesPreferences.setIntroChatShown(true)
                    screenNavigator.navigateWithDefaults(ScreenType.CHATBOT, ChatBotParams(ChatBotType.OB, true))
                } else {
                    // The everyday check suspends, so it runs in its own coroutine instead of
                    // inside the callback.
                    viewModelScope.launch { checkEverydayFlow() }
                }
            })
        }
        getTodayResourcesUseCase.execute(onSuccess = { headerData.value = it })
        getRandomQuoteUseCase.execute(viewModelScope, onSuccess = { quoteLiveData.value = it })
        viewModelScope.launch {
            // Errors from the daily zen flow are only printed, so the rest of the screen still
            // loads. Null emissions are skipped.
            getDailyZenFlow(viewModelScope)
                .catch { it.printStackTrace() }
                .collect { dailyZen ->
                    if (dailyZen != null) {
                        onItemLoaded(dailyZen)
                        onItemRemoved(dailyZen)
                        // Uses postValue because collection happens inside a coroutine.
                        zenItemLiveData.postValue(dailyZen)
                    }
                }
        }
        getRecentItemsUseCase.execute(viewModelScope, None, onSuccess = { list ->
            list
                .filterIsInstance<BaseItem>()
                .forEach {
                    onItemLoaded(it)
                    onItemRemoved(it)
                }
            recentsChannel.offer(list)
        })
        getFavoriteItemsUseCase.execute(viewModelScope, None, onSuccess = { list ->
            list
                .filterIsInstance<BaseItem>()
                .forEach {
                    onItemLoaded(it)
                    onItemRemoved(it)
                }
            favoritesChannel.offer(list)
        })
        // Reloads the base content, then today's activities, before the three channel flows are
        // combined.
        loadContent()
        loadActivities()
        // Each flow stores its latest list through the matching setter as it passes, before being
        // combined.
        val favoritesFlow = favoritesChannel.asFlow().onEach { setFavorites(it) }
        val recentsFlow = recentsChannel.asFlow().onEach { setRecents(it) }
        val activitiesFlow = activitiesChannel.asFlow().onEach { setActivities(it.filterNotNull()) }
        viewModelScope.launch {
            // combine waits until recents, favorites and activities have each emitted at least
            // once, then re-emits whenever any of them changes. For example, a new favorites list
            // alone produces a new Triple that reuses the last recents and activities.
            combine(recentsFlow, favoritesFlow, activitiesFlow) { recents, favorites, activities ->
                Triple(recents, favorites, activities)
            }.collect { (recents, favorites, activities) ->
                itemsLiveData.postValue(recents + favorites + activities.filterNotNull())
                actionItemsLiveData.postValue(
                    mapOf(
                        TodayActionItemType.RECENT to recents,
                        TodayActionItemType.FAVORITE to favorites,
                        TodayActionItemType.ACTIVITY to activities
                    )
                )
                isRefreshing = false
            }
        }
        // The use case result is inverted before it is posted to profileOpenLiveData.
        getProfileOpenStatusUseCase.execute(viewModelScope, onSuccess = { profileOpenLiveData.postValue(!it) })
    }

    /** Loads activities, opens the everyday chat or emits the open event depending on the resolved everyday flow */
    internal suspend fun checkEverydayFlow() {
        // Suspends until the use case resolves. The ordinal picks the action.
        val resolution = needOpenEverydayChatOrMoodTrackerUseCase.await(None)
        // branches follow the declaration order of the resolution values
        when (resolution.ordinal) {
            // Ordinal 2 and any ordinal above 3 match no branch, so nothing happens for them.
            0 -> loadActivities()
            1 -> screenNavigator.navigateWithDefaults(
                ScreenType.CHATBOT,
                ChatBotParams(ChatBotType.EVERYDAY, true, ChatBotParams.Source.DAILY_START)
            )
            3 -> openChatEvent.postValue(true)
        }
    }

    override fun onEnter() {
        // The block runs through the login navigator, so loading only starts from its callback.
        emailLoginWebNavigator.checkLoginAndNavigate(viewModelScope, screenNavigator) {
            if (!isLoggedIn) {
                // Guests get their zen points reset before activities load, and skip the full
                // refresh.
                resetZenActivityPointsUseCase.execute(viewModelScope, onSuccess = { loadActivities() })
            } else {
                refreshContent()
            }
            // Observed forever because this is a view model without a lifecycle owner. onExit
            // removes the same observer.
            contentUnlockLiveData.observeForever(contentUnlockObserver)
        }
    }

    fun openRecentGame() {
        // The channel is conflated, so this empty value replaces any pending chat parameters.
        feedbackChatParamsStore.offer(ChatBotParams.empty())
        clearState()

        // Fetches the game featured on Today, then opens it with the Today-recent source.
        getGameFromFeatureUseCase.execute(
            viewModelScope, None,
            onSuccess = { game ->
                val params = OpenGameUseCase.Params(game.id, SourceParams.TODAY_RECENT)
                openGameUseCase.execute(viewModelScope, params)
            })
    }

    fun openProfile(extras: NavigationExtras, params: SourceParams) {

        // Guests cannot open the profile. The call returns without state changes or analytics.
        if (!isLoggedIn) {
            return

        }
        clearState()
        todayAnalytic.onProfileOpened()

        screenNavigator
            .navigate(
                ScreenType.PROFILE, params, extras.toBundle()
            )

    }

    /** registers zen opening event listener*/
    fun startZenWatch() {
        zenActivityWatcher.register(this)
    }

    /** unregisters zen opening event listener*/
    fun stopZenWatch() {
        zenActivityWatcher.unregister(this)
    }

    /** opens clicked zen activity*/
    fun startActivity(ids: ItemIds, selectedPosition: Int, title: String, isEveryday: Boolean) {
        // The user state is built from the type and mood ids stored in preferences, and is passed
        // to both the recommended-number lookup and the opened activity.
        val userType = UserType.fromId(todayActivitiesPreferences.userTypeId)
        val userMood = UserMood.fromId(todayActivitiesPreferences.userMoodId)
        val userState = UserState(userType, userMood)

        // Runs only after the recommended activity number is known, and receives that number.
        val onRecommendedActivityLimitUpdate = fun(recommendedNumber: Int) {
            // Position 0 in the meditations category counts as opening the daily zen for
            // analytics.
            if (selectedPosition == 0 && ids.categoryId == CategoryType.MEDITATIONS.id) {
                todayAnalytic.onDailyZenOpened(getDailyZenIndex())
            }

            // Maps the item's category to an activity type. For example, the playlists category id
            // gives MUSIC, which is opened as a playlist without the everyday flag. Any category
            // outside the six listed throws from inside the success callback.
            val type = when (ids.categoryId) {
                CategoryType.GAME.id -> ZenActivityType.GAME
                CategoryType.BREATH.id -> ZenActivityType.BREATH
                CategoryType.SCENES.id -> ZenActivityType.SCENE
                CategoryType.MEDITATIONS.id -> ZenActivityType.MEDITATION
                CategoryType.PLAYLISTS.id -> ZenActivityType.MUSIC
                CategoryType.BOOK.id -> ZenActivityType.STORY
                else -> throw IllegalArgumentException("Incorrect category type ${CategoryType.fromId(ids.categoryId)}")
            }

            if (type == ZenActivityType.MUSIC) {
                zenActivityWatcher.openPlaylist(ids, title, selectedPosition, userState, recommendedNumber)
            } else {
                zenActivityWatcher.openActivity(ids, title, selectedPosition, userState, recommendedNumber, isEveryday)
            }
        }

        // The lookup is passed to resetState as its block, using the activity number stored in
        // preferences.
        resetState {
            val activityNumber = todayActivitiesPreferences.activityNumber
            getRecommendedActivityNumberUseCase.execute(
                viewModelScope,
                RecommendedActivityParams(userState, activityNumber),
                onSuccess = onRecommendedActivityLimitUpdate
            )
        }
        // Called right after resetState returns, without waiting for the recommended number lookup
        // to finish.
        onItemClicked(ids, TodayActionItemType.ACTIVITY)
    }

    /** Reloads zen activity categories unless a refresh is running */
    fun resetZenPoints(selectedPosition: Int) {
        // Skips a reload while refreshContent is still waiting for its combined flow.
        if (isRefreshing) return
        // The reload is asynchronous, and both its success and its error lead to an update.
        reloadCategoriesUseCase.execute(
            viewModelScope,
            selectedPosition,
            onError = {
                errorLiveData.postValue(Exception(it))
                refreshContent()
            },
            onSuccess = {
                if (it) refreshContent() else actionItemsLiveData.notifyObserver()
            }
        )
    }

    fun getZenActivitiesCount(): Int {
        return zenActivityWatcher.getActivitiesCount()
    }

    fun openEverydayChat() {
        // Clears the current ids, so a finished download cannot open a stale item after leaving
        // for the chat.
        currentIds = ItemIds()
        releaseState {}
        clearState()
        screenNavigator.navigateWithDefaults(
            ScreenType.CHATBOT,
            ChatBotParams(ChatBotType.EVERYDAY, true, ChatBotParams.Source.CHAT_BUTTON)
        )
    }

    fun openDailyZen(ids: ItemIds) {
        // Analytics are sent before availability is checked, so they also fire when no daily zen
        // is present.
        clearState()
        todayAnalytic.onDailyZenOpened(getDailyZenIndex())
        if (getDailyZen() == null) {
            // A missing daily zen is reported as a connection error and triggers a full refresh
            // that tries to load it again.
            errorLiveData.postValue(IllegalStateException("No internet connection"))
            refreshContent()
            return
        }
        val dailyZen = getDailyZen()
        if (dailyZen != null) {
            // A copy is stored as the current ids, so later changes to the caller's object do not
            // affect which download completion opens it.
            currentIds = ids.copy()
            currentType = TodayActionItemType.DAILY_ZEN
            itemLoadingDelegate.checkItemDownloaded(dailyZen, ids, viewModelScope) { isDownloaded ->
                if (!isDownloaded && dailyZen.contentType != ContentType.STREAM) {
                    itemLoadingDelegate.loadItem(ids, dailyZen, viewModelScope)
                } else {
                    openContent(ids, TodayActionItemType.DAILY_ZEN)
                }
            }
        }
    }

    // Reloads only the base content, not the recents, favorites, activities or daily zen that
    // refreshContent loads.
    override fun refresh() {
        loadContent()
    }

    override fun onBackPressed() {
        mainBackPressHandler.handle(screenNavigator)
    }

    override fun onExit() {
        contentUnlockLiveData.removeObserver(contentUnlockObserver)
        // Resets the profile flag, so a stale true value is not shown on return.
        profileOpenLiveData.value = false
    }

    override fun onCleared() {
        super.onCleared()
        // Current ids and type are reset before the delegates are released, so a late download
        // callback cannot match the old item.
        currentIds.reset()
        currentType = TodayActionItemType.UNDEFINED
        releaseState {}
        todayDailyZenDelegate.clearDailyZen()
        itemLoadingDelegate.release()
        // Closing the channels ends the flows that refreshContent built from them.
        recentsChannel.close()
        favoritesChannel.close()
        activitiesChannel.close()
    }

    // Opens the pending item when its download finishes, and forwards download errors to the
    // screen.
    private inner class TodayResultListener : ProgressAdapter() {
        override fun onComplete(path: String) {
            // The last path segment is read as the item id. For example, a path ending in "/42"
            // gives 42, which opens content only if currentIds.itemId is also 42. A missing or
            // non-numeric segment is ignored.
            val currentCompletedIndex = Uri.parse(path)
                .lastPathSegment
                ?.toIntOrNull() ?: return
            if (currentCompletedIndex != currentIds.itemId) return
            openContent(currentIds, currentType)

        }

        override fun onError(e: Exception) {
            // Sets the value directly rather than posting it, so this callback must arrive on the
            // main thread, as LiveData requires for setValue.
            errorLiveData.value = e
        }
    }
}
