/*
 * Logs one fixed error message when sending user segment analytics fails, under the ConfigHelper
 * tag on the helper's logger.
 */
package com.dradario.custompromos.config;

import io.reactivex.functions.Consumer;

final class SegmentsErrorConsumer<T> implements Consumer<T> {

    final ConfigHelper configHelper;

    SegmentsErrorConsumer(ConfigHelper helper) {
        configHelper = helper;
    }

    @Override
    public final void accept(T t) {
        Throwable  it = (Throwable)t;
        configHelper.getLogger().error("ConfigHelper", "Failed to send user segments analytics");
    }
}
