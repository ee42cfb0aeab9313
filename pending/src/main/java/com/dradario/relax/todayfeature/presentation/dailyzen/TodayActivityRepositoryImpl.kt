/*
 * Builds a flow of one meditation item by joining three use-case results: content sections, a
 * category id and a weekday index. Sections and category ids go into one-slot broadcast channels,
 * and the index goes into a channel flow. The combined flow finds the matching section's items,
 * picks one by index, and stores it in item. Once release closes the channels, later results are
 * dropped.
 */
package com.dradario.relax.todayfeature.presentation.dailyzen

import com.dradario.relax.common.domain.entity.ContentSection
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.meditate.model.MeditationItem
import com.dradario.relax.meditate.usecase.MeditationSectionsUseCase
import com.dradario.relax.todayfeature.domain.usecase.DailyZenCategoryIdUseCase
import com.dradario.relax.todayfeature.domain.usecase.GetWeekDayIndexUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class TodayActivityRepositoryImpl(
    private val getMeditationCategoriesUseCase: MeditationSectionsUseCase,
    private val getDailyZenCategoryIdUseCase: DailyZenCategoryIdUseCase,
    private val getDailyZenMeditateOrderUseCase: GetWeekDayIndexUseCase
) : TodayActivityRepository {

    override var item: MeditationItem? = null

    private var isDataPending = false
    /**
     * Holds the weekday index plus one once it arrives, and -1 until then.
     */
    override var currentIndex: Int = -1
    private val sections: BroadcastChannel<List<ContentSection<MeditationItem>>> =
        BroadcastChannel(1)
    private val categoryIds: BroadcastChannel<Int> = BroadcastChannel(1)

    override fun release() {
        sections.close()
        categoryIds.close()
    }

    override suspend fun observe(scope: CoroutineScope): Flow<MeditationItem> {
        // Passes the flag that is true between a category match and that item's emission.
        getMeditationCategoriesUseCase.execute(scope, isDataPending) {
            // The check keeps results that arrive after release from being offered to a closed
            // channel.
            if (!sections.isClosedForSend)
                sections.offer(it)
        }
        getDailyZenCategoryIdUseCase.execute(scope) {
            if (!categoryIds.isClosedForSend)
                categoryIds.offer(it)
        }

        val orderFlow = channelFlow {
            getDailyZenMeditateOrderUseCase.execute {
                currentIndex = it + 1
                // send suspends, so it runs in a coroutine launched from the callback.
                launch(Dispatchers.IO) {
                    send(it)
                }
            }
        }

        // requireNotNull throws when no section's id equals the category id. An index past the end
        // uses lastIndex % index: with 3 items and index 5, that is 2 % 5, which picks items[2].
        return sections.asFlow().combine(categoryIds.asFlow()) { categories, categoryId ->
            requireNotNull(categories.firstOrNull { it.id == categoryId }?.items).also {
                isDataPending = true
            }
        }.combine(orderFlow) { items, index ->
            if (items.lastIndex < index) items[items.lastIndex % index] else items[index]
        }.onEach {
            isDataPending = false
            item = it
        }
    }
}
