package com.dradario.relax.analytics;

import java.util.Map;

import com.dradario.relax.common.entity.TrafficSource;

import kotlin.coroutines.Continuation;

public interface EntityStore {

    void init();

    /**
     * Stores entity
     */
    void save(TrafficSource args);

    /**
     * Is cache the some entity data or not
     */
    Object isCached(Continuation<? super Boolean> continuation);

    /**
     * Clear entity cache
     */
    void clear();

    /**
     * Builds a TrafficSource from a raw key-value map; which keys are read is up to the
     * implementation.
     */
    TrafficSource parseEntity(Map<String, ? extends Object> args);
}
