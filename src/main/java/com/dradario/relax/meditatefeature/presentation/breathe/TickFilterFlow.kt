package com.dradario.relax.meditatefeature.presentation.breathe

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

// Lets through only values that are at most 200 ms short of a whole second.
internal fun Flow<Long>.filterTicks(): Flow<Long> = flow {
    // For 4850, mod is 850 and 1000 - 850 = 150, so it passes; 4700 gives 300 and is dropped.
    collect { value ->
        val mod = value % 1_000L
        if (1_000L - mod <= 200L) emit(value)
    }
}
