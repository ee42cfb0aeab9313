/*
 * Base class for launching a promo with a given action, where each subclass supplies how.
 */
package com.dradario.custompromos.promos.promo;

import com.dradario.custompromos.promo.model.Promo;

public abstract class PromoLauncher {

    public abstract void launch(PromoAction action, Promo promo);
}
