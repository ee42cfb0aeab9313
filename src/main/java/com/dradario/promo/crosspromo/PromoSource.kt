/*
 * Records where a promotion comes from. PopupSource carries a url and reports the type "popups".
 * DefaultSource and NoneSource carry no url and a null type.
 */
package com.dradario.promo.crosspromo

sealed class PromoSource(
        val url: String?
) {

    abstract val type: String?

    class PopupSource(url: String) : PromoSource(url) {
        private val category = "popups"

        override val type: String
            get() = category
    }

    class DefaultSource protected constructor() : PromoSource(null) {
        override val type: String?
            get() = null
    }

    class NoneSource protected constructor() : PromoSource(null) {
        override val type: String?
            get() = null
    }
}
