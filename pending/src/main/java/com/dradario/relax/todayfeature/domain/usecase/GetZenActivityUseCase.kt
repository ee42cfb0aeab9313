/*
 * Reads the old and new point counts from PlayerSettingsStore and returns them together in a
 * ZenFlowerPopupPointsItem, old value first, always as Result.Success.
 */
package com.dradario.relax.todayfeature.domain.usecase

import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.presenter.PlayerSettingsStore
import com.dradario.relax.core.Result
import com.dradario.relax.todayfeature.domain.entity.ZenFlowerPopupPointsItem

class GetZenActivityUseCase(private val zenActivityPreferences: PlayerSettingsStore) :
    AsyncUseCase<ZenFlowerPopupPointsItem, None>() {
    override suspend fun run(params: None): Result<ZenFlowerPopupPointsItem> {
        // Nothing here changes the stored values, so repeated calls return the same pair until the
        // store is updated.
        val oldPoints = zenActivityPreferences.oldPoints()
        val newPoints = zenActivityPreferences.newPoints()
        return Result.Success(ZenFlowerPopupPointsItem(oldPoints, newPoints))
    }
}
