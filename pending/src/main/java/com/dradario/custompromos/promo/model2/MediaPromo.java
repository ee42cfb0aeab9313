/*
 * Promotion variant carrying header, body, footer and button text strings.
 */
package com.dradario.custompromos.promo.model2;

import com.dradario.custompromos.promo.model.Promo;

public interface MediaPromo extends Promo {
    String getHeader();
    String getBody();
    String getFooter();
    String getButtonText();
}
