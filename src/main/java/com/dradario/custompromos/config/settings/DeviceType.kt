/*
 * Device kinds the settings can name: tablet or phone.
 */
package com.dradario.custompromos.config.settings

enum class DeviceType {
    TABLET,
    PHONE
}
