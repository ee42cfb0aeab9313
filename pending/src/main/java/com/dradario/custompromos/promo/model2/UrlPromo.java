/*
 * Promotion variant exposing a link URL plus image and video URLs.
 */
package com.dradario.custompromos.promo.model2;

import com.dradario.custompromos.promo.model.Promo;

public interface UrlPromo extends Promo {
    String getUrl();
    String getImageUrl();
    String getVideoUrl();
}
