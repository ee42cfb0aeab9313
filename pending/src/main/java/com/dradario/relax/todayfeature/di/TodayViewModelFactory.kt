/*
 * Builds the TodayViewModel for Dagger from twenty-nine dependency providers plus the
 * TodayFeatureModule. Nothing is resolved when the factory is made: each provider is stored as
 * given, and only get() calls them and hands the results to the TodayViewModel constructor. The
 * companion create() calls the constructor, passing its arguments through without changing them.
 * The view model comes back typed as the ViewModel base class rather than as TodayViewModel, so
 * code that needs TodayViewModel's own members has to cast it.
 */
package com.dradario.relax.todayfeature.di

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dradario.relax.booksfeature.presentation.analytics.BookAnalyticsTracker
import com.dradario.relax.common.domain.usecase.BooleanAsyncUseCase
import com.dradario.relax.common.domain.usecase.NavigateToListUseCase
import com.dradario.relax.common.domain.usecase.SaveUserMoodUseCase
import com.dradario.relax.common.domain.usecase.TodayActivityUseCase
import com.dradario.relax.common.navigation.ChatBotParams
import com.dradario.relax.common.navigation.EmailLoginNavigator
import com.dradario.relax.common.navigation.NavigatorHolder
import com.dradario.relax.common.presenter.PlayerControls
import com.dradario.relax.common.presenter.ZenActivityView
import com.dradario.relax.common.ui.ItemLoadingDelegate
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.chatbot.di.OpenGameScreenUseCase
import com.dradario.relax.musicfeature.presentation.playlists.PlaylistAnalytics
import com.dradario.relax.todayfeature.domain.usecase.GetPreferenceFlagUseCase
import com.dradario.relax.todayfeature.domain.usecase.GetTodayActivitiesUseCase
import com.dradario.relax.todayfeature.domain.usecase.GetTodayItemsUseCase
import com.dradario.relax.todayfeature.domain.usecase.GetTodayPlayFeatureUseCase
import com.dradario.relax.todayfeature.domain.usecase.GetTodayResourcesUseCase
import com.dradario.relax.todayfeature.domain.usecase.NeedOpenEverydayChatOrMoodTrackerUseCase
import com.dradario.relax.todayfeature.domain.usecase.ShouldShowEverydayChatUseCase
import com.dradario.relax.todayfeature.domain.usecase.ShouldShowStartFlowUseCase
import com.dradario.relax.todayfeature.domain.usecase.StartZenActivityUseCase
import com.dradario.relax.todayfeature.domain.usecase.TodayActivityAvailabilityUseCase
import com.dradario.relax.todayfeature.domain.usecase.TodayContentUseCase
import com.dradario.relax.todayfeature.domain.usecase.TodayQuoteUseCase
import com.dradario.relax.todayfeature.presentation.TodayViewModel
import com.dradario.relax.todayfeature.presentation.analytics.DailyZenAnalytics
import com.dradario.relax.todayfeature.presentation.analytics.MoodSelectedAnalytics
import com.dradario.relax.todayfeature.presentation.dailyzen.TodayActivityRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlinx.coroutines.channels.ConflatedBroadcastChannel

/**
 * Each dependency is held as a Provider, not as a value, so it is looked up fresh on every get()
 * call. Whether two calls receive the same object is decided by how each provider is bound, not by
 * this class. The order of the fields here is not the order TodayViewModel takes them:
 * getRandomQuoteUseCase, updateUserMoodUseCase, isPremiumUseCase and mainBackPressHandler all sit
 * at different positions in the call inside get(). To add a dependency, add it here, in create(),
 * and at the matching constructor position in get().
 */
class TodayViewModelFactory(
    private val module: TodayFeatureModule,
    private val getTodayResourcesUseCase: Provider<GetTodayResourcesUseCase>,
    private val getGameFromFeatureUseCase: Provider<GetTodayPlayFeatureUseCase>,
    private val openGameUseCase: Provider<OpenGameScreenUseCase>,
    private val getRecentItemsUseCase: Provider<TodayContentUseCase>,
    private val getFavoriteItemsUseCase: Provider<GetTodayItemsUseCase>,
    private val openSubscriptionScreenUseCase: Provider<NavigateToListUseCase>,
    private val contentUnlockLiveData: Provider<MutableLiveData<ListItem>>,
    private val itemLoadingDelegate: Provider<ItemLoadingDelegate>,
    private val getRandomQuoteUseCase: Provider<TodayQuoteUseCase>,
    private val todayDailyZenDelegate: Provider<TodayActivityRepository>,
    private val todayAnalytic: Provider<DailyZenAnalytics>,
    private val zenPowerPointsWatcher: Provider<ZenActivityView>,
    private val bookAnalyticHelper: Provider<BookAnalyticsTracker>,
    private val playlistAnalytics: Provider<PlaylistAnalytics>,
    private val getProfileOpenStatusUseCase: Provider<GetPreferenceFlagUseCase>,
    private val getTodayActivitiesUseCase: Provider<GetTodayActivitiesUseCase>,
    private val todayActivitiesPreferences: Provider<PlayerControls>,
    private val resetZenActivityPointsUseCase: Provider<StartZenActivityUseCase>,
    private val reloadCategoriesUseCase: Provider<TodayActivityAvailabilityUseCase>,
    private val needOpenIntroChatUseCase: Provider<ShouldShowStartFlowUseCase>,
    private val needOpenEverydayChatOrMoodTrackerUseCase: Provider<NeedOpenEverydayChatOrMoodTrackerUseCase>,
    private val getRecommendedActivityNumberUseCase: Provider<TodayActivityUseCase>,
    private val feedbackChatParamsStore: Provider<ConflatedBroadcastChannel<ChatBotParams>>,
    private val emailLoginWebNavigator: Provider<EmailLoginNavigator>,
    private val updateUserMoodUseCase: Provider<SaveUserMoodUseCase>,
    private val moodTrackerAnalytics: Provider<MoodSelectedAnalytics>,
    private val isEveryDayChatEnabledUseCase: Provider<ShouldShowEverydayChatUseCase>,
    private val mainBackPressHandler: Provider<NavigatorHolder>,
    private val isPremiumUseCase: Provider<BooleanAsyncUseCase>
) : Factory<ViewModel> {

    // Each call resolves every provider once, in argument order, and returns a new TodayViewModel,
    // so asking the factory twice gives two separate view models. The arguments follow
    // TodayViewModel's constructor order, not the field order above. For example,
    // getRandomQuoteUseCase goes sixth, ahead of openSubscriptionScreenUseCase, and
    // isEveryDayChatEnabledUseCase goes last. The MutableLiveData and the
    // ConflatedBroadcastChannel are passed on exactly as their providers return them. If those
    // providers hand out shared instances, whatever the view model posts to them is visible to
    // every other holder of the same objects. Dagger's checkNotNull throws with the given message
    // if the value it receives is null.
    override fun get(): ViewModel = Preconditions.checkNotNull(
        TodayViewModel(
            getTodayResourcesUseCase.get(),
            getGameFromFeatureUseCase.get(),
            openGameUseCase.get(),
            getRecentItemsUseCase.get(),
            getFavoriteItemsUseCase.get(),
            getRandomQuoteUseCase.get(),
            openSubscriptionScreenUseCase.get(),
            contentUnlockLiveData.get(),
            itemLoadingDelegate.get(),
            todayDailyZenDelegate.get(),
            todayAnalytic.get(),
            zenPowerPointsWatcher.get(),
            updateUserMoodUseCase.get(),
            bookAnalyticHelper.get(),
            playlistAnalytics.get(),
            isPremiumUseCase.get(),
            getProfileOpenStatusUseCase.get(),
            getTodayActivitiesUseCase.get(),
            todayActivitiesPreferences.get(),
            resetZenActivityPointsUseCase.get(),
            reloadCategoriesUseCase.get(),
            needOpenIntroChatUseCase.get(),
            needOpenEverydayChatOrMoodTrackerUseCase.get(),
            getRecommendedActivityNumberUseCase.get(),
            feedbackChatParamsStore.get(),
            emailLoginWebNavigator.get(),
            moodTrackerAnalytics.get(),
            mainBackPressHandler.get(),
            isEveryDayChatEnabledUseCase.get()
        ),
        "Cannot return null from a non-@Nullable @Provides method"
    )

    // Gives a static entry point that wiring code can call without first having a factory
    // instance; the companion keeps no state of its own.
    companion object {

        // Passes every argument by position to the primary constructor, in the order that
        // constructor declares them. Its parameter list therefore has to stay identical to the
        // constructor's, including the places where it differs from the order TodayViewModel uses.
        // No provider is called here. Making the factory only stores references, and each
        // dependency is built later, when get() asks for it. When a dependency is added or
        // removed, this list, the constructor and the argument list in get() all have to change
        // together.
        fun create(
            module: TodayFeatureModule,
            getTodayResourcesUseCase: Provider<GetTodayResourcesUseCase>,
            getGameFromFeatureUseCase: Provider<GetTodayPlayFeatureUseCase>,
            openGameUseCase: Provider<OpenGameScreenUseCase>,
            getRecentItemsUseCase: Provider<TodayContentUseCase>,
            getFavoriteItemsUseCase: Provider<GetTodayItemsUseCase>,
            openSubscriptionScreenUseCase: Provider<NavigateToListUseCase>,
            contentUnlockLiveData: Provider<MutableLiveData<ListItem>>,
            itemLoadingDelegate: Provider<ItemLoadingDelegate>,
            getRandomQuoteUseCase: Provider<TodayQuoteUseCase>,
            todayDailyZenDelegate: Provider<TodayActivityRepository>,
            todayAnalytic: Provider<DailyZenAnalytics>,
            zenPowerPointsWatcher: Provider<ZenActivityView>,
            bookAnalyticHelper: Provider<BookAnalyticsTracker>,
            playlistAnalytics: Provider<PlaylistAnalytics>,
            getProfileOpenStatusUseCase: Provider<GetPreferenceFlagUseCase>,
            getTodayActivitiesUseCase: Provider<GetTodayActivitiesUseCase>,
            todayActivitiesPreferences: Provider<PlayerControls>,
            resetZenActivityPointsUseCase: Provider<StartZenActivityUseCase>,
            reloadCategoriesUseCase: Provider<TodayActivityAvailabilityUseCase>,
            needOpenIntroChatUseCase: Provider<ShouldShowStartFlowUseCase>,
            needOpenEverydayChatOrMoodTrackerUseCase: Provider<NeedOpenEverydayChatOrMoodTrackerUseCase>,
            getRecommendedActivityNumberUseCase: Provider<TodayActivityUseCase>,
            feedbackChatParamsStore: Provider<ConflatedBroadcastChannel<ChatBotParams>>,
            emailLoginWebNavigator: Provider<EmailLoginNavigator>,
            updateUserMoodUseCase: Provider<SaveUserMoodUseCase>,
            moodTrackerAnalytics: Provider<MoodSelectedAnalytics>,
            isEveryDayChatEnabledUseCase: Provider<ShouldShowEverydayChatUseCase>,
            mainBackPressHandler: Provider<NavigatorHolder>,
            isPremiumUseCase: Provider<BooleanAsyncUseCase>
        ): TodayViewModelFactory =
            TodayViewModelFactory(
                module,
                getTodayResourcesUseCase,
                getGameFromFeatureUseCase,
                openGameUseCase,
                getRecentItemsUseCase,
                getFavoriteItemsUseCase,
                openSubscriptionScreenUseCase,
                contentUnlockLiveData,
                itemLoadingDelegate,
                getRandomQuoteUseCase,
                todayDailyZenDelegate,
                todayAnalytic,
                zenPowerPointsWatcher,
                bookAnalyticHelper,
                playlistAnalytics,
                getProfileOpenStatusUseCase,
                getTodayActivitiesUseCase,
                todayActivitiesPreferences,
                resetZenActivityPointsUseCase,
                reloadCategoriesUseCase,
                needOpenIntroChatUseCase,
                needOpenEverydayChatOrMoodTrackerUseCase,
                getRecommendedActivityNumberUseCase,
                feedbackChatParamsStore,
                emailLoginWebNavigator,
                updateUserMoodUseCase,
                moodTrackerAnalytics,
                isEveryDayChatEnabledUseCase,
                mainBackPressHandler,
                isPremiumUseCase
            )
    }
}
