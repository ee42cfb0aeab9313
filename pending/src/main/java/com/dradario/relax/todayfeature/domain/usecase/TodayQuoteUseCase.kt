/*
 * Returns the quote of the day from the store's entries, reusing the id saved earlier today and
 * otherwise picking a random one; each call saves the current time with the returned id.
 */
package com.dradario.relax.todayfeature.domain.usecase

import android.text.format.DateUtils
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.today.quotes.TodayFeatureStore
import com.dradario.relax.todayfeature.domain.entity.QuoteOfTheDay
import javax.inject.Inject

class TodayQuoteUseCase @Inject constructor(
    private val quotesRepository: TodayFeatureStore
) : AsyncUseCase<QuoteOfTheDay, None>() {

    override suspend fun run(none: None): Result<QuoteOfTheDay> {
        val data    = quotesRepository.getEntries()

        // No entries means nothing to pick, so it fails before any saved state is read.
        if (data.isEmpty()) {
            return Result.Fail(NoQuotesFoundException())
        }

        val last    = quotesRepository.getTotalDuration()

        // A new random quote is picked unless one was already stored today
        val result =
            if (!DateUtils.isToday(last)) {
                val quote = data.random()
                quotesRepository.saveProgress(System.currentTimeMillis(), quote.id)
                quote
            } else {
                // If the saved id no longer matches an entry, a random one replaces it, and
                // whichever is returned is saved again.
                val last = quotesRepository.getCount()
                (data.find { last == it.id }?:data.random()).also {
                    quotesRepository.saveProgress(System.currentTimeMillis(), it.id)
                }
            }

        return Result.Success(result)
    }

}
