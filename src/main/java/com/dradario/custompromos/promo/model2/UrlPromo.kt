/*
 * A promo that adds a link url plus image and video urls.
 */
package com.dradario.custompromos.promo.model2

import com.dradario.custompromos.promo.model.Promo

interface UrlPromo : Promo {
    val url: String
    val imageUrl: String
    val videoUrl: String
}
