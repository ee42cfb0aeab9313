/*
 * Reports today's weekday through the callback as a Monday-based index.
 */
package com.dradario.relax.todayfeature.domain.usecase

import com.dradario.relax.common.mvvm.usecase.IUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class GetWeekDayIndexUseCase : IUseCase<Int, None> {
    override fun execute(param: None, onResult: (Result<Int>) -> Unit) {
        val calendar = GregorianCalendar()
        calendar.time = Date()
        // DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7. So Sunday gives 0, which maps to 6,
        // and Monday gives 1, which maps to 0.
        val day = calendar.get(Calendar.DAY_OF_WEEK) - 1
        // Monday-based index: Monday is 0, Sunday is 6
        onResult(Result.Success(if (day == 0) 6 else day - 1))
    }
}
