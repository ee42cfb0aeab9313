/*
 * Loads the zen activity points once, when the view model is created, by running the use case in
 * viewModelScope and storing each result in pointsLiveData, which ZenFlowerFragment observes to
 * show them.
 */
package com.dradario.relax.todayfeature.presentation.zenflower

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.ui.BaseViewModel
import com.dradario.relax.todayfeature.domain.entity.ZenFlowerPopupPointsItem
import com.dradario.relax.todayfeature.domain.usecase.GetZenActivityUseCase

abstract class ZenFlowerViewModel(
    private val getFlowerZenPointsUseCase: GetZenActivityUseCase
) : BaseViewModel() {

    val pointsLiveData = MutableLiveData<ZenFlowerPopupPointsItem>()

    init {
        getFlowerZenPointsUseCase.execute(viewModelScope) { pointsLiveData.value = it }
    }
}
