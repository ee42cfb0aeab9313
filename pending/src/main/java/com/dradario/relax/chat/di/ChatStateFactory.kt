/*
 * Builds the ChatBotOnboardingPresenter from a PlayerControls, a ChatBotAnalyticsHelper, a
 * SaveUserMoodUseCase and a deferred ChatBotOnboardingFlow. Three providers are called eagerly on
 * each get(), so each call creates a new presenter with freshly fetched dependencies.
 */
package com.dradario.relax.chat.di

import com.dradario.relax.chatbot.onboarding.ChatBotAnalyticsHelper
import com.dradario.relax.chatbot.onboarding.ChatBotOnboardingFlow
import com.dradario.relax.chatbot.onboarding.ChatBotOnboardingPresenter
import com.dradario.relax.common.domain.usecase.SaveUserMoodUseCase
import com.dradario.relax.common.presenter.PlayerControls
import dagger.Lazy
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ChatStateFactory(
    private val module: ChatModule,
    private val analyticsHelperProvider: Provider<ChatBotAnalyticsHelper>,
    private val todayActivitiesPreferencesProvider: Provider<PlayerControls>,
    private val updateUserMoodUseCaseProvider: Provider<SaveUserMoodUseCase>,
    private val flowProvider: Provider<ChatBotOnboardingFlow>
) : Factory<ChatBotOnboardingPresenter> {
    override fun get(): ChatBotOnboardingPresenter {
        val analyticsHelper = analyticsHelperProvider.get()
        val todayActivitiesPreferences = todayActivitiesPreferencesProvider.get()
        val updateUserMoodUseCase = updateUserMoodUseCaseProvider.get()
        // This is lazy because ChatHandlerFactory builds ChatBotOnboardingFlow from this
        // presenter. Fetching the flow eagerly here would ask for a presenter again and loop.
        val flow: Lazy<ChatBotOnboardingFlow> = DoubleCheck.lazy(flowProvider)
        // The constructor order differs from the fetch order: todayActivitiesPreferences comes
        // first, then analyticsHelper.
        return Preconditions.checkNotNull(
            ChatBotOnboardingPresenter(todayActivitiesPreferences, analyticsHelper, updateUserMoodUseCase, flow),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
