/*
 * Sends repeated ticks through the channel-based base use case, driven by a java.util.Timer.
 * execute sets up the base first, then schedules CountdownTask on the timer. Closing the channel
 * also cancels that timer.
 */
package com.dradario.relax.common.domain.usecase.timer

import com.dradario.relax.common.domain.usecase.ChannelUseCase
import com.dradario.relax.core.Result
import java.util.Timer
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class LoopedTimerUseCase @Inject constructor() : ChannelUseCase<Long, Unit>() {

    private var timer: Timer? = null

    override fun closeChannel(e: Throwable?) {
        super.closeChannel(e)
        timer?.cancel()
    }

    override fun execute(value: Long, onResult: (Result<Unit>) -> Unit) {
        super.execute(value, onResult)

        // The false flag makes the timer thread non-daemon.
        timer = Timer("looped_timer", false).apply {
            // With value 1000, the first run comes after 1000 ms and then repeats every 1000 ms.
            scheduleAtFixedRate(CountdownTask(this@LoopedTimerUseCase), value, value)
        }
    }

}
