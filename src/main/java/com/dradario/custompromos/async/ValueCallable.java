/*
 * Defers reading the config manager's app component until call runs, so the lookup happens only
 * when the callable is invoked.
 */
package com.dradario.custompromos.async;

import java.util.concurrent.Callable;

final class ValueCallable<V> implements Callable {

    final ConfigManager source;

    ValueCallable(ConfigManager configManager) {
        source = configManager;
    }

    @Override
    public final Object call() {
        return source.getAppComponent();
    }
}
