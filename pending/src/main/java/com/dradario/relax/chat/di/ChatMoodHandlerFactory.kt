/*
 * Builds the ChatFlowHandler for the everyday chat from a ChatAnalytics, a SaveUserMoodUseCase and
 * a deferred EverydayChatFlow. The analytics and the use case are fetched at once, in that order,
 * while the flow waits behind a Lazy.
 */
package com.dradario.relax.chat.di

import com.dradario.relax.chatflow.everyday.ChatFlowHandler
import com.dradario.relax.chatflow.everyday.EverydayChatFlow
import com.dradario.relax.chatfeature.presentation.analytics.ChatAnalytics
import com.dradario.relax.common.domain.usecase.SaveUserMoodUseCase
import dagger.Lazy
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ChatMoodHandlerFactory(
    private val module: ChatModule,
    private val analyticsHelperProvider: Provider<ChatAnalytics>,
    private val updateUserMoodUseCaseProvider: Provider<SaveUserMoodUseCase>,
    private val flowProvider: Provider<EverydayChatFlow>
) : Factory<ChatFlowHandler> {
    override fun get(): ChatFlowHandler {
        val analyticsHelper = analyticsHelperProvider.get()
        val updateUserMoodUseCase = updateUserMoodUseCaseProvider.get()
        // This stays lazy because ChatAnalyticsFactory needs this handler to build an
        // EverydayChatFlow. An eager flowProvider.get() here would ask for a handler again through
        // that factory and loop.
        val flow: Lazy<EverydayChatFlow> = DoubleCheck.lazy(flowProvider)
        return Preconditions.checkNotNull(
            ChatFlowHandler(updateUserMoodUseCase, analyticsHelper, flow),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
