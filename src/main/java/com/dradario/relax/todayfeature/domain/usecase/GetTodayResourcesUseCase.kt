/*
 * Picks the header data for the current time of day by matching the device's local hour against
 * four hour ranges, then passes the result to the callback synchronously.
 */
package com.dradario.relax.todayfeature.domain.usecase

import com.dradario.relax.common.mvvm.usecase.IUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.todayfeature.presentation.TodayHeaderData
import java.util.Calendar
import java.util.GregorianCalendar
import javax.inject.Inject

class GetTodayResourcesUseCase @Inject constructor() : IUseCase<TodayHeaderData, None> {

    override fun execute(
        param: None,
        onResult: (Result<TodayHeaderData>) -> Unit
    ) {

        val hour = GregorianCalendar().get(Calendar.HOUR_OF_DAY)

        // The ranges cover every hour from 0 to 23, so first always finds a match. For example,
        // hour 23 fails the three daytime ranges and matches NIGHT through the wrap branch.
        DayPeriod.values().first {
            if (it.startHour < it.endHour) {
                hour >= it.startHour && hour < it.endHour
            } else {
                // Period wraps past midnight
                (hour >= it.startHour && hour < 24) || (hour >= 0 && hour < it.endHour)
            }
        }.let {
            val data = when (it) {
                DayPeriod.MORNING -> TodayHeaderData.MORNING
                DayPeriod.AFTERNOON -> TodayHeaderData.DAY
                DayPeriod.EVENING -> TodayHeaderData.EVENING
                DayPeriod.NIGHT -> TodayHeaderData.NIGHT
            }

            onResult(Result.Success(data))
        }
    }

    /**
     * Start hours are inclusive and end hours exclusive, so hour 12 is afternoon.
     */
    private enum class DayPeriod(val startHour: Int, val endHour: Int) {
        MORNING(5, 12),
        AFTERNOON(12, 17),
        EVENING(17, 22),
        NIGHT(22, 5)
    }
}
