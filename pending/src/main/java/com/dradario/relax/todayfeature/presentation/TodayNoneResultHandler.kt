/*
 * Builds a handler that ignores its None value and asks the view model to refresh its content.
 */
package com.dradario.relax.todayfeature.presentation

import com.dradario.relax.common.mvvm.usecase.None

internal typealias TodayNoneResultHandler = (@ParameterName("none") None) -> Unit

internal fun getTodayNoneResultHandler(viewModel: TodayViewModel): TodayNoneResultHandler = { none ->
    viewModel.refreshContent()
}
