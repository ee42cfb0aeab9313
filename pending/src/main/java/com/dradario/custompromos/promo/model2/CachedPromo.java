/*
 * Promotion variant that also exposes a cache version and a cache key.
 */
package com.dradario.custompromos.promo.model2;

import com.dradario.custompromos.promo.model.Promo;

public interface CachedPromo extends Promo {
    int getVersion();
    String getCacheKey();
}
