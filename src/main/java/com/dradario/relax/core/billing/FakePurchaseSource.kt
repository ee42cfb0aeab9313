/*
 * Three labelled sources that a fake purchase can come from.
 */
package com.dradario.relax.core.billing

@Suppress("unused")
enum class FakePurchaseSource {
    OB, DYNAMIC_LINK, WEB
}
