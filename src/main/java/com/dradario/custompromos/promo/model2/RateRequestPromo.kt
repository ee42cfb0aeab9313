/*
 * A native rate-request promo with no fields beyond those BasePromo provides.
 */
package com.dradario.custompromos.promo.model2

import com.dradario.custompromos.promos.promo.PromoType

class RateRequestPromo(
    promoConfigData: PromoConfigData
) : BasePromo(PromoType.RATE_REQUEST_NATIVE, promoConfigData), PlainPromo
