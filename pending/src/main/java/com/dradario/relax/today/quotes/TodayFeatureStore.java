/*
 * Describes a store of progress totals and quote entries as Kotlin suspend functions seen from
 * Java: each takes a Continuation and returns Object, either the value or a suspension marker.
 */
package com.dradario.relax.today.quotes;

import java.util.List;

import com.dradario.relax.todayfeature.domain.entity.QuoteOfTheDay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TodayFeatureStore {
    
    @org.jetbrains.annotations.Nullable()
    public abstract Object getCount(@org.jetbrains.annotations.NotNull()
    Continuation<? super Integer> $completion);
    
    @org.jetbrains.annotations.Nullable()
    public abstract Object getTotalDuration(@org.jetbrains.annotations.NotNull()
    Continuation<? super Long> $completion);
    
    /**
     * Duration and count are written in one call, pairing with getTotalDuration and getCount for
     * reads.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract Object saveProgress(long duration, int count, @org.jetbrains.annotations.NotNull()
    Continuation<? super Unit> $completion);
    
    @org.jetbrains.annotations.Nullable()
    public abstract Object getEntries(@org.jetbrains.annotations.NotNull()
    Continuation<? super List<QuoteOfTheDay>> $completion);
}
