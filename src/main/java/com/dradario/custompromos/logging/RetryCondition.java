/*
 * Decides from the attempt count whether another config load should happen. Up to maxRetries, it
 * runs retryFunction with the stored ConfigLoader and the count, passes the resulting
 * ConfigResponse to the ConfigManager, and answers true. The Throwable passed to apply plays no
 * part in the decision.
 */
package com.dradario.custompromos.logging;

import com.dradario.custompromos.async.ConfigManager;
import com.dradario.custompromos.loader.ConfigLoader;
import com.dradario.custompromos.loader.ConfigResponse;

import io.reactivex.functions.BiFunction;

public class RetryCondition implements BiFunction<Integer, Throwable, Boolean> {

    private BiFunction<ConfigLoader, Integer, ConfigResponse> retryFunction;
    private int maxRetries;
    private ConfigManager reporter;
    private ConfigLoader loaderParams;

    public RetryCondition(ConfigManager reporter,
                          ConfigLoader loaderParams,
                          BiFunction<ConfigLoader, Integer, ConfigResponse>  retryFunction,
                          int maxRetries) {

        this.retryFunction = retryFunction;
        this.maxRetries = maxRetries;
        this.reporter = reporter;
        this.loaderParams = loaderParams;
    }

    public Boolean shouldRetry(Integer retryCount) throws Exception {

        // A count equal to maxRetries still reloads. With maxRetries 3, counts up to 3 reload and
        // report, while count 4 returns false without calling retryFunction.
        if(retryCount > maxRetries) return false;

        final ConfigResponse newConfig = retryFunction.apply(loaderParams, retryCount);
        reporter.onResponse(newConfig);
        return true;
    }

    @Override
    public Boolean apply(Integer integer, Throwable throwable) throws Exception {
        return shouldRetry(integer);
    }
}
