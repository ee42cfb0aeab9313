/*
 * Builds a one-shot flow that turns keep-screen-on on, then emits whether the presenter should
 * turn it off again.
 */
package com.dradario.relax.presentation.main

import com.dradario.relax.common.navigation.ScreenType
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@ExperimentalCoroutinesApi
internal class KeepScreenOnFlow(
    private val presenter: MainPresenter,
    private val screenType: ScreenType
) {
    @FlowPreview
    fun toFlow(): Flow<Boolean> = flow {
        presenter.setKeepScreenOn(true)
        // Screens that must stay lit emit false, so the flag stays set. Other screens wait out the
        // delay, then emit true.
        if (screenType.keepScreenOn) emit(false)
        else {
            delay(presenter.getScreenOffDelay())
            emit(true)
        }
    }
}
