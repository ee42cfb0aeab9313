/*
 * Maps each legal page, terms and privacy, to its fixed web address.
 */
package com.dradario.relax.common.constants

enum class Link(val url: String) {
    TERMS("https://company.example/terms-of-service/"),
    PRIVACY("https://company.example/privacy-policy/")
}
