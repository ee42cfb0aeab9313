/*
 * Promotion variant that adds a subtitle string to the base promo contract.
 */
package com.dradario.custompromos.promo.model2;

import com.dradario.custompromos.promo.model.Promo;

public interface NamedPromo extends Promo {
    String getSubtitle();
}
