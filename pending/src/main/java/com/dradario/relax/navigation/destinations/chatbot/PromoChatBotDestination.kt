/*
 * Describes navigation to the promo chat bot fragment through AppNavDirections, forwarding the
 * close button flag, source title, bot type, bot source, activity type and activity index.
 */
package com.dradario.relax.navigation.destinations.chatbot

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.dradario.relax.AppNavDirections
import com.dradario.relax.common.chatbot.PromoChatBotType
import com.dradario.relax.common.navigation.ChatBotParams
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.navigation.destinations.NavDestination

/**
 * params.chatBotType must be a PromoChatBotType here; any other runtime type makes the cast throw
 * at construction.
 */
internal class PromoChatBotDestination(
    params: ChatBotParams,
    controller: NavController,
    destination: ScreenType = ScreenType.CHATBOT_PROMO,
    override val direction: NavDirections = AppNavDirections.toPromoChatBotFragment(
        params.closeButtonEnabled,
        params.source.title,
        params.chatBotType as PromoChatBotType,
        params.chatBotSource,
        params.activityType,
        params.activityIndex
    ),
) : NavDestination(controller)
