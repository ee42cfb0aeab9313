/*
 * Serves quotes of the day from the bundled quotes.json asset, which Gson parses into QuotesRoot.
 * It hands the saved count and timestamp through to a TimerStore unchanged. The asset is read and
 * parsed again on every getEntries call, because nothing is cached here.
 */
package com.dradario.relax.today.quotes

import android.content.Context
import com.dradario.relax.today.preferences.TimerStore
import com.dradario.relax.todayfeature.domain.entity.QuoteOfTheDay
import com.dradario.relax.todayfeature.domain.entity.QuotesRoot
import com.google.gson.Gson

internal class QuotesRepository(
    private val context: Context,
    private val gson: Gson,
    private val quotesPreferences: TimerStore
) : TodayFeatureStore {

    override suspend fun getCount(): Int {
        return quotesPreferences.getSavedCount()
    }

    override suspend fun getTotalDuration(): Long {
        return quotesPreferences.getSavedTimestamp()
    }

    override suspend fun saveProgress(timestamp: Long, count: Int) {
        quotesPreferences.save(count = count, timestamp = timestamp)
    }

    // Any failure while reading or parsing the bundled quotes yields an empty list
    override suspend fun getEntries(): List<QuoteOfTheDay> {
        return try {
            // use closes the reader even when readText throws, and the whole file is loaded into a
            // single string.
            val json = context.assets.open(QUOTES_ASSETS_FILENAME).bufferedReader().use { reader -> reader.readText() }
            gson.fromJson(json, QuotesRoot::class.java).quotes
        } catch (e: Exception) { emptyList() }
    }

    private companion object {
        private const val QUOTES_ASSETS_FILENAME = "quotes.json"
    }
}
