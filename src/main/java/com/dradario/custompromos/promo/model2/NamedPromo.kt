/*
 * A promo that adds one subtitle string to the base contract.
 */
package com.dradario.custompromos.promo.model2

import com.dradario.custompromos.promo.model.Promo

interface NamedPromo : Promo {
    val subtitle: String
}
