/*
 * Holds the URIs that incoming deep links are compared against.
 */
package com.dradario.relax.presentation.dynamiclinks

enum class DynamicLinkTypes(val uriString: String) {

    TYPE_LOGIN("https://links.example/mz/login/")
}
