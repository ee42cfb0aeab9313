/*
 * Holds the profile screen's state in LiveData fields, each filled by a use case callback, and
 * coordinates syncing, analytics and a create-account prompt. On construction it marks the profile
 * as opened and subscribes to the use cases. syncProfile, reobserveUseCases and an action queued
 * by onProfileOpened subscribe again, so the fields pick up fresh data. observeLoginEnabled
 * chooses the path: a true flag restarts the sync job, and false combines streaks, progress and
 * power points directly.
 */
package com.dradario.relax.profilefeature.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dradario.relax.common.authentification.AuthRepository
import com.dradario.relax.common.binding.DateUtils2
import com.dradario.relax.common.binding.toFlow
import com.dradario.relax.common.domain.usecase.BooleanAsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.common.recommendation.ZenActivityRepository
import com.dradario.relax.common.ui.BaseViewModel
import com.dradario.relax.core.domain.entity.StreakData
import com.dradario.relax.di.factories.core.AccountEnabledUseCase
import com.dradario.relax.di.factories.core.ProfileHistoryAttrsUseCase
import com.dradario.relax.di.factories.core.ProfileHistoryUseCase
import com.dradario.relax.di.factories.core.SetPreferenceUseCase
import com.dradario.relax.di.factories.core.StreakUseCase
import com.dradario.relax.di.factories.core.YesterdayMoodUseCase
import com.dradario.relax.profilefeature.domain.entity.ProfileCalendarLayoutData
import com.dradario.relax.profilefeature.domain.entity.ProfileHistoryItem
import com.dradario.relax.sync.AppStartupSyncUseCase
import com.dradario.relax.util.navigateWithDefaults
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val getCalendarInfoUseCase: ProfileHistoryUseCase,
    private val getStreaksUseCase: StreakUseCase,
    private val getCommonZenActivityTimeUseCase: ProfileHistoryAttrsUseCase,
    private val isPremiumUseCase: BooleanAsyncUseCase,
    setProfileOpenStatusUseCase: SetPreferenceUseCase,
    internal val profileAnalytics: StatsContract.ProfileAnalytics,
    private val getPowerPointsForYesterdayUseCase: YesterdayMoodUseCase,
    private val syncProfileUseCase: AppStartupSyncUseCase,
    internal val authManager: AuthRepository,
    private val loginEnabledUseCase: AccountEnabledUseCase,
    private val zenActivityRepository: ZenActivityRepository
) : BaseViewModel() {

    data class UserData(val name: String)

    val calendarData = MutableLiveData<ProfileCalendarLayoutData>()
    val progress = MutableLiveData<Float>()
    val activityTimes = MutableLiveData<List<ProfileHistoryItem>>()
    val powerPoints = MutableLiveData<Int>()
    val streaks = MutableLiveData<StreakData>()
    val premium = MutableLiveData<Boolean>()
    val userData = MutableLiveData<UserData?>()
    val createAccount = MutableLiveData<Boolean>(false)


    /**
     * Starts as a bare active Job, so restartSyncJob and cancelSyncJob always have a job to
     * cancel; each restart replaces it.
     */
    private var syncJob: Job = Job()
    /**
     * Gates syncProfile: it stays true until a sync completes, and after that later calls skip
     * syncing.
     */
    internal var syncPending = true

    /**
     * Lets showCreateAccountIfNeeded navigate to the create-account screen once; the flag is
     * cleared right after navigating.
     */
    internal var showCreateAccount = true
    // Runs once on the next onEnter, then is reset to a no-op
    private var pendingAction: () -> Unit = {}

    init {
        setProfileOpenStatusUseCase.execute(viewModelScope)
        observeUseCases()
    }

    internal fun reobserveUseCases() {
        observeUseCases()
    }

    /**
     * Cancels the running sync before launching a new AuthObserver job, so syncJob always refers
     * to the newest job.
     */
    internal fun restartSyncJob() {
        if (syncJob.isActive) {
            syncJob.cancel()
        }
        syncJob = viewModelScope.launch(block = AuthObserver(this))
    }

    internal fun collectProfileFlows() {
        // Combines the streak, progress and power-point LiveData as flows in a coroutine bound to
        // the view model.
        viewModelScope.launch(block = StatsCombineLambda(this, streaks.toFlow(), progress.toFlow(), powerPoints.toFlow()))
    }
    internal fun showCreateAccountIfNeeded() {
        if (showCreateAccount) {
            screenNavigator.navigateWithDefaults(ScreenType.CREATE_ACCOUNT)
            showCreateAccount = false
        }
    }

    private fun observeUseCases() {
        getStreaksUseCase.execute(viewModelScope) {
            streaks.value = it
        }

        isPremiumUseCase.execute(viewModelScope) {
            premium.value = it
        }

        getCommonZenActivityTimeUseCase.execute(viewModelScope) {
            activityTimes.value = it
        }

        // Uses postValue, unlike the other callbacks, so both updates reach the main thread; a
        // null currentProgress leaves the previous progress unchanged.
        getCalendarInfoUseCase.execute(viewModelScope) { calendarData ->
            this.calendarData.postValue(calendarData)
            calendarData.currentProgress?.let { progressValue ->
                progress.postValue(progressValue.toFloat())
            }
        }

        getPowerPointsForYesterdayUseCase.execute(viewModelScope) {
            powerPoints.value = it
        }
    }

    override fun onEnter() {
        // A missing CREATE_ACCOUNT argument counts as true.
        createAccount.value = screenNavigator.getArgument("CREATE_ACCOUNT") ?: true
        pendingAction()
        pendingAction = {}
    }


    /**
     * Looks up today's mood entry and returns its id plus one, so id 4 gives 5; with no entry for
     * today the result is 0.
     */
    internal suspend fun calculateStreakCount(): Int {
        val today = DateUtils2.instance.getToday()
        val moodData = zenActivityRepository.getMoodForDate(today)
        return if (moodData != null) {
            1 + moodData.id
        } else {
            0
        }
    }

    fun onProfileOpened() {
        profileAnalytics.trackPremiumBannerTap("profile")
        pendingAction = {
            reobserveUseCases()
        }
    }

    fun trackActivity(activity: String) {
        profileAnalytics.trackActivityTap(activity)
    }

    fun logProfileClick() {
        profileAnalytics.trackCurrentStreakTap()
    }

    /**
     * Each progress emission is scaled to a whole percentage before tracking, so 0.456 becomes 46.
     */
    fun observeProgressForAnalytics() {
        viewModelScope.launch {
            progress.toFlow().collect {
                profileAnalytics.trackFlowerTap((it * 100).roundToInt())
            }
        }
    }

    fun logProfileDismiss() {
        profileAnalytics.trackLongestStreakTap()
    }

    fun logShareClick() {
        profileAnalytics.trackWeekBackTap()
    }

    fun logEditClick() {
        profileAnalytics.trackWeekForwardTap()
    }

    fun observeLoginEnabled() {
        // A true result restarts the sync job, and false skips syncing and combines the profile
        // flows straight away.
        loginEnabledUseCase.execute(viewModelScope, None) {

            if (it) {
                restartSyncJob()
            } else {
                collectProfileFlows()
            }
        }
    }

    fun cancelSyncJob() {
        syncJob.cancel()
    }

    fun setProgress(value: Float) {
        progress.postValue(value)
    }

    /**
     * Waits for the startup sync to finish, then resubscribes so the LiveData fields show synced
     * data. Once a sync has completed, later calls do nothing.
     */
    internal suspend fun syncProfile() {
        if (syncPending) {
            syncProfileUseCase.await(viewModelScope)
            observeUseCases()

            syncPending = false
        }
    }

    /**
     * Runs the base back handling first, then reports the exit to analytics.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        profileAnalytics.trackProfileExit()
    }
}
