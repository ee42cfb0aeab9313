/*
 * Turns a game id and a source into navigation to that game's screen. The id selects one of four
 * screen types, and an unknown id throws IllegalArgumentException before any side effect. Unless
 * the source is today's activity, the shared chat-bot params channel is reset to its default. The
 * navigator then opens the screen, with the id wrapped as a list item.
 */
package com.dradario.relax.chatbot.di

import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.navigation.ChatBotParams
import com.dradario.relax.common.navigation.ListNavigateParams
import com.dradario.relax.common.navigation.Navigator
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.core.Result
import com.dradario.relax.playfeature.domain.entity.PlayItem
import com.dradario.relax.util.navigation.navigateWithDefaults
import javax.inject.Inject
import kotlinx.coroutines.channels.ConflatedBroadcastChannel

class OpenGameScreenUseCase @Inject constructor(
        private val screenNavigator: Navigator,
        private val feedbackChatParamsStore: ConflatedBroadcastChannel<ChatBotParams>
) : AsyncUseCase<None, OpenGameScreenUseCase.Params>() {
    override suspend fun run(input: Params): Result<None> {
        ListNavigateParams(
                ListItem(id = input.id),
                input.source
        ).let { open ->
            val screenType = when (input.id) {
                PlayItem.inkAndSmoke.id -> ScreenType.SMOKE_GAME
                PlayItem.bubbleWrap.id -> ScreenType.BUBBLE_WRAP_GAME
                PlayItem.musicLights.id -> ScreenType.MUSIC_LIGHTS_GAME
                PlayItem.calmingWater.id -> ScreenType.CALMING_WATER
                else -> throw IllegalArgumentException()
            }
            // Reset the chat bot params unless the game was opened from today's activity
            if (input.source != SourceParams.TODAY_ACTIVITY) feedbackChatParamsStore.offer(ChatBotParams.DEFAULT)
            // Navigation runs after the params reset, so the chat-bot params are already default
            // when the screen opens.
            screenNavigator.navigateWithDefaults(screenType, open)

        }
        return Result.Success(None)
    }

    /**
     * id must equal one of the four PlayItem constants' ids, and source also decides whether the
     * chat-bot params are reset.
     */
    data class Params(
            val id: Int,
            val source: SourceParams
    )
}
