/*
 * The base URL comes from the system property multisubscription.url, or a built-in default.
 */
package com.dradario.multisubscription.client

public enum class MultisubscriptionEnvironment(internal val url: String) {
    PROD(System.getProperty("multisubscription.url", "https://api.service.example")),
}
