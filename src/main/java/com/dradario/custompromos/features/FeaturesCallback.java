/*
 * Callback that receives a list of KeyProvider items of one subtype.
 */
package com.dradario.custompromos.features;

import com.dradario.custompromos.KeyProvider;

import java.util.List;

public interface FeaturesCallback {
    public <F extends KeyProvider> void deliver(List<? extends F> procedureList);
}
