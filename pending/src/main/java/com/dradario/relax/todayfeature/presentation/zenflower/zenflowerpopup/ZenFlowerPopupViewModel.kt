/*
 * A view model for the flower popup whose one action records a tap-to-continue analytics event and
 * then calls the inherited onBackPressed.
 */
package com.dradario.relax.todayfeature.presentation.zenflower.zenflowerpopup

import com.dradario.relax.todayfeature.domain.usecase.GetZenActivityUseCase
import com.dradario.relax.todayfeature.presentation.analytics.TapToContinueAnalytics
import com.dradario.relax.todayfeature.presentation.zenflower.ZenFlowerViewModel

internal class ZenFlowerPopupViewModel(
        getFlowerZenPointsUseCase: GetZenActivityUseCase,
        private val zenFlowerAnalytics: TapToContinueAnalytics
) : ZenFlowerViewModel(getFlowerZenPointsUseCase) {

    fun collectFlowerPoints() {
        // The event is tracked before onBackPressed runs.
        zenFlowerAnalytics.trackTapToContinue()
        onBackPressed()
    }
}
