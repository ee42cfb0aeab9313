/*
 * Builds the music playlists screen state and routes taps on playlists either to their track list
 * or, for locked premium items, to a subscription flow. Loading reads featured and then main
 * playlists into one list held in playlistsLiveData; a refresh first pulls from the remote source,
 * and only one load job is kept at a time. A tap stores the navigation in pendingAction so that a
 * later content-unlock notification for the playlists category can complete it. The unlock
 * observer is attached in onEnter and must be removed in onExit, because observeForever is not
 * tied to a lifecycle.
 */
package com.dradario.relax.musicfeature.presentation.playlists

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.dradario.relax.base.util.navigateWithDefaults
import com.dradario.relax.base.util.notifyObserver
import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.domain.usecase.BooleanAsyncUseCase
import com.dradario.relax.common.domain.usecase.NavigateToListUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.navigation.ChatBotParams
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.common.ui.BaseViewModel
import com.dradario.relax.common.ui.ListItem
import com.dradario.relax.common.ui.listenfragment.ToolbarOpacityData
import com.dradario.relax.common.ui.listenfragment.ToolbarPage
import com.dradario.relax.common.ui.listfragment.list.ContentUnlockData
import com.dradario.relax.core.domain.entity.CategoryType
import com.dradario.relax.music.usecase.GetPlaylistTracksUseCase
import com.dradario.relax.music.usecase.PrefetchMusicUseCase
import com.dradario.relax.musicfeature.domain.entity.PlaylistFeaturedItem
import com.dradario.relax.musicfeature.domain.entity.PlaylistItem
import com.dradario.relax.musicfeature.domain.entity.PlaylistType
import com.dradario.relax.musicfeature.presentation.tracklist.args.TracklistArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlaylistsViewModel(
    private val toolbarOpacityLiveData: MutableLiveData<ToolbarOpacityData>,
    private val getPlaylistsUseCase: GetPlaylistTracksUseCase,
    private val getPlaylistsFromRemoteUseCase: PrefetchMusicUseCase,
    private val openSubscriptionScreenUseCase: NavigateToListUseCase,
    private val playlistAnalytics: PlaylistAnalytics,
    private val contentUnlockLiveData: MutableLiveData<ContentUnlockData>,
    private val feedbackChatParamsStore: ConflatedBroadcastChannel<ChatBotParams>,
    private val isPremiumUseCase: BooleanAsyncUseCase
) : BaseViewModel() {

    private val playlistsLiveData = MutableLiveData<List<ListItem>>()
    private val loadingLiveData = MutableLiveData(false)

    val playlists: MutableLiveData<List<ListItem>> get() = playlistsLiveData
    val isLoading: MutableLiveData<Boolean> get() = loadingLiveData

    var position: Int = -1
    private var pendingAction: () -> Unit = {}

    private var loadJob: Job

    /**
     * The first load reads only stored data; if that yields an empty list, a remote refresh
     * starts, and refreshPlaylists replaces loadJob with its own job.
     */
    init {
        loadJob = viewModelScope.launch {
            loadPlaylists(refresh = false) {
                if (playlistsLiveData.value?.isEmpty() == true) {
                    refreshPlaylists()
                }
            }
        }
    }

    override fun onEnter() {
        contentUnlockLiveData.observeForever(contentUnlockObserver)
    }

    override fun onExit() {
        contentUnlockLiveData.removeObserver(contentUnlockObserver)
    }

    private fun navigateToTracklist(trackId: Int) {
        screenNavigator.navigateWithDefaults(ScreenType.TRACKLIST, TracklistArgs(trackId, SourceParams.CATALOG))
    }

    /**
     * Errors from either fetch are printed and that section is left out, so a failed call gives a
     * partial list rather than an exception. If both fail, the list is empty.
     */
    private suspend fun loadPlaylists(refresh: Boolean, onLoaded: () -> Unit) {
        if (refresh) {
            // Pull the latest playlists from the remote source before reading them
            withContext(Dispatchers.IO) { getPlaylistsFromRemoteUseCase.run(None) }
        }

        val playlistItems = mutableListOf<ListItem>()

        // Each async is awaited at once, so the featured read finishes before the main read starts
        // and featured items stay first.
        val getFeaturedJob = viewModelScope.async(Dispatchers.IO) {
            getPlaylistsUseCase.run(GetPlaylistTracksUseCase.Param(PlaylistType.FEATURED))
        }.await()
        // With 3 featured and 5 main playlists, the result has 6 entries: one PlaylistFeaturedItem
        // with id Int.MAX_VALUE that wraps the 3, followed by the 5 main items. An empty featured
        // result adds no wrapper.
        getFeaturedJob.fold(
            { playlists ->
                if (playlists.isNotEmpty()) playlistItems += PlaylistFeaturedItem(Int.MAX_VALUE, playlists)
            },
            { throwable -> throwable.printStackTrace() }
        )

        val getDefaultJob = viewModelScope.async(Dispatchers.IO) {
            getPlaylistsUseCase.run(GetPlaylistTracksUseCase.Param(PlaylistType.MAIN))
        }.await()
        getDefaultJob.fold(
            { playlists -> playlistItems += playlists },
            { throwable -> throwable.printStackTrace() }
        )

        // viewModelScope runs on the main dispatcher, so setting value directly is allowed here.
        playlistsLiveData.value = playlistItems
        onLoaded()
    }

    /**
     * Handles only clicked notifications for the playlists category; others are ignored.
     */
    private val contentUnlockObserver = Observer<ContentUnlockData> { notification ->
        val getStartScreenNumberFromConfigUseCase = GetStartScreenNumberFromConfigUseCase(notification)

        if (notification.isClicked && notification.categoryTypeId == CategoryType.PLAYLISTS.id) {
            // Applied both to the top-level PlaylistItems and to the playlists inside the first
            // featured wrapper; a null list is passed when nothing is loaded.
            getStartScreenNumberFromConfigUseCase(playlistsLiveData.value?.filterIsInstance<PlaylistItem>())
            getStartScreenNumberFromConfigUseCase(
                playlistsLiveData.value
                    ?.filterIsInstance<PlaylistFeaturedItem>()
                    ?.firstOrNull()
                    ?.playlists
            )

            // Re-emits the same list so observers redraw after the items above may have changed.
            playlistsLiveData.notifyObserver()

            // Replacing the value keeps this notification from being handled again by this
            // observer.
            contentUnlockLiveData.value = ContentUnlockData()

            if (screenNavigator.currentScreen == ScreenType.SUBSCRIPTION_SCREEN) screenNavigator.goBack()

            // Runs the navigation stored by the last tap once, then clears it so a later unlock
            // does not repeat it.
            pendingAction.invoke()
            pendingAction = {}
        }
    }

    fun setToolbarOpacity(opacity: Float) {
        toolbarOpacityLiveData.value = ToolbarOpacityData(ToolbarPage.MUSIC, opacity)
    }

    /**
     * Sends default chat params unless the source is TODAY_ACTIVITY.
     */
    fun onPlaylistClicked(playlistItem: PlaylistItem, posX: Int, posY: Int, type: PlaylistType) {
        if (sourceParams != SourceParams.TODAY_ACTIVITY) feedbackChatParamsStore.offer(ChatBotParams.createDefault())

        val id = playlistItem.id
        // Stored before the premium check so an unlock that arrives after the subscription flow
        // can still open this playlist.
        pendingAction = { navigateToTracklist(id) }

        playlistAnalytics.trackPlaylistSelected(
            playlistItem = playlistItem,
            isFree = !isPremiumUseCase.blockingAwait(None),
            playlistType = type,
            positionX = posX,
            positionY = posY,
            from = SourceParams.CATALOG.title
        )

        // Only locked premium items go through the subscription use case, which is also given a
        // navigation callback. Free or unlocked items open directly.
        if (playlistItem.status == BaseItem.Status.PREMIUM && !playlistItem.isUnlocked) {
            openSubscriptionScreenUseCase.execute(
                NavigateToListUseCase.ListNavigationParams(
                    categoryTypeId = CategoryType.PLAYLISTS.id,
                    itemId = id,
                    listItemId = id,
                    posX = posX,
                    posY = posY
                ),
                { navigateToTracklist(id) }
            )
        } else {
            navigateToTracklist(id)
        }
    }

    /**
     * Cancels any running load so two jobs never write playlistsLiveData, then starts a
     * remote-backed load. The loading flag is cleared only in onLoaded, so a load that is
     * cancelled does not post false itself.
     */
    fun refreshPlaylists() {
        if (loadJob.isActive) loadJob.cancel()

        loadJob = viewModelScope.launch {
            loadingLiveData.postValue(true)

            loadPlaylists(refresh = true) {
                loadingLiveData.postValue(false)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Stops an unfinished load when the view model is destroyed.
        if (loadJob.isActive) loadJob.cancel()
    }
}
