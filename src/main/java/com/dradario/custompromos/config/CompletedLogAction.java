/*
 * Completion action that only logs onCompleted through the config helper's logger under the
 * ConfigHelper tag.
 */
package com.dradario.custompromos.config;

import io.reactivex.functions.Action;

final class CompletedLogAction implements Action {

    final ConfigHelper configHelper;

    CompletedLogAction(ConfigHelper helper) {
        configHelper = helper;
    }

    @Override
    public final void run() {
        configHelper.getLogger().info("ConfigHelper", "onCompleted");
    }
}
