/*
 * Names two access levels, STRICT and LIGHT, with no data attached.
 */
package com.dradario.gdpr.base

enum class AccessMode {
    STRICT,
    LIGHT
}
