/*
 * Promo control surface with setup, display, a loaded check, an on/off switch, and action
 * interceptors registered by PromoType.
 */
package com.dradario.relax.core.ads;

import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor;
import com.dradario.custompromos.promos.promo.PromoType;

public interface PromoManager {

    void init();

    void show();

    boolean isLoaded();

    void setEnabled(boolean enabled);

    void setInterceptor(PromoType promoType, PromoActionInterceptor interceptor);
}
