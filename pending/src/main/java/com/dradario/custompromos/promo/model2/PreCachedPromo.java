/*
 * Promotion variant exposing an integer pre-cache step alongside the base promo data.
 */
package com.dradario.custompromos.promo.model2;

import com.dradario.custompromos.promo.model.Promo;

public interface PreCachedPromo extends Promo {
    int getPreCacheStep();
}
