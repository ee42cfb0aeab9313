/*
 * Names the events a promo reports to listeners and interceptors.
 */
package com.dradario.custompromos.promos.promo

enum class PromoAction { PROMO_IMPRESSION, PROMO_CLICKED, PROMO_CANCELED, PROMO_CLOSED, PROMO_FAILED_TO_SHOW, PROMO_PRECACHE }
