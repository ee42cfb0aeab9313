/*
 * Turns app state changes into promo events: FOREGROUND posts the enter-foreground default event
 * and BACKGROUND posts the enter-background one, both through ConfigHelper.setConfig; any other
 * value, including null, throws NoWhenBranchMatchedException.
 */
package com.dradario.custompromos.config

import com.dradario.custompromos.AppState
import com.dradario.custompromos.PromoConstants
import com.dradario.custompromos.PromoParams
import io.reactivex.functions.Consumer

internal class AppStateListener(private val controller: ConfigHelper) : Consumer<AppState> {

    override fun accept(state: AppState?) {
        val onEventParams: PromoParams = when (state) {
            AppState.FOREGROUND -> PromoConstants.DefaultEvents.OnEnterForeground.obtain()
            AppState.BACKGROUND -> PromoConstants.DefaultEvents.OnEnterBackground.obtain()
            else -> throw NoWhenBranchMatchedException()
        }
        controller.setConfig(onEventParams)
    }
}
