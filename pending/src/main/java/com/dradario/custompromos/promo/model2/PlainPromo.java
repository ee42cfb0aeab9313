/*
 * Marker subtype of the base promo that adds no members of its own.
 */
package com.dradario.custompromos.promo.model2;

import com.dradario.custompromos.promo.model.Promo;

public interface PlainPromo extends Promo {
}
