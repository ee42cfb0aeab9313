/*
 * Dependencies that ActivityConfigurator hands to a PromoActivity: orientation, a feature toggle,
 * an ImageLoader and an ImageCache. It also supplies the PromoHost inherited from
 * PromoHostProvider.
 */
package com.dradario.custompromos.promocomponent;

import com.dradario.custompromos.cache.ImageCache;
import com.dradario.custompromos.cache.ImageLoader;
import com.dradario.custompromos.config.settings.PromoOrientation;
import com.dradario.custompromos.environment.PromoHostProvider;
import com.dradario.custompromos.toggle.FeatureToggle;

public interface PromoScreenComponent extends PromoHostProvider {

    PromoOrientation getOrientation();
    FeatureToggle getFeatureToggle();
    ImageLoader getNetworkState();
    ImageCache getNetworkError();
}
