/*
 * Orientation choices for a promo: LANDSCAPE, PORTRAIT or SENSOR.
 */
package com.dradario.custompromos.config.settings

enum class PromoOrientation {
    LANDSCAPE,
    PORTRAIT,
    SENSOR
}
