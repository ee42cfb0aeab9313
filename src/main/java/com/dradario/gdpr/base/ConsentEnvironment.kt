/*
 * Ties each environment to the base URL held in its internal url property.
 */
package com.dradario.gdpr.base

enum class ConsentEnvironment(internal val url: String) {
    PROD("https://gdpr.prod.example"),
    DEV("https://gdpr.dev.example")
}
