/*
 * Stores a chosen quote of the day in the Today adapter state through the fragment's
 * launchInCreated.
 */
package com.dradario.relax.todayfeature.presentation

import com.dradario.relax.todayfeature.domain.entity.QuoteOfTheDay

internal class QuoteSelectedLambda(private val fragment: TodayFragment) : (QuoteOfTheDay) -> Unit {
    override fun invoke(quote: QuoteOfTheDay) {
        fragment.launchInCreated { adapter -> adapter.updateState(quote = quote) }
    }

}
