/*
 * A promo that adds header, body, footer and button text strings.
 */
package com.dradario.custompromos.promo.model2

import com.dradario.custompromos.promo.model.Promo

interface MediaPromo : Promo {
    val header: String
    val body: String
    val footer: String
    val buttonText: String
}
