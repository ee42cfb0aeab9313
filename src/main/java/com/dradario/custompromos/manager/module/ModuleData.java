/*
 * Carries one stage's result through the pipe: either a payload with the config it came from, or
 * only an error.
 */
package com.dradario.custompromos.manager.module;

import com.dradario.custompromos.loader.ConfigResponse;

public class ModuleData<PayloadT> {
    public final PayloadT payload;
    public final ConfigResponse config;

    private Throwable error;

    public ModuleData(PayloadT payload, ConfigResponse config) {
        this.payload = payload;
        this.config = config;
    }

    /**
     * Payload and config are null here; hasError is how consumers tell the two kinds apart.
     */
    public ModuleData(Throwable error) {
        this.payload = null;
        this.config = null;
        this.error = error;
    }

    public Throwable getError() {
        return error;
    }

    public boolean hasError() {
        return error != null;
    }
}
