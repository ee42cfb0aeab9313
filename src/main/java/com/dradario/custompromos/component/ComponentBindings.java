/*
 * Maps classes to their JsonFieldParser instances, and also gives access to the PromoHost through
 * PromoHostProvider.
 */
package com.dradario.custompromos.component;

import com.dradario.custompromos.environment.PromoHostProvider;
import com.dradario.custompromos.features.parsers.JsonFieldParser;

import java.util.Map;

public interface ComponentBindings extends PromoHostProvider {
    Map<Class<?>, JsonFieldParser<?>> getBindings();
}
