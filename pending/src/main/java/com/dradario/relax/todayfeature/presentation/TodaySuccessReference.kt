/*
 * Wraps the holder's callback in a function that passes its integer argument straight through.
 */
package com.dradario.relax.todayfeature.presentation

internal typealias TodaySuccessReference = (@ParameterName("p1") Int) -> Unit

internal fun TodaySuccessHolder.getTodaySuccessHandler(): TodaySuccessReference = { p1 ->
    callback.invoke(p1)
}
