/*
 * Displays a promotion: it reports readiness, presents, dismisses and exposes its PromoAction.
 */
package com.dradario.custompromos.limit;

import com.dradario.custompromos.promos.promo.PromoAction;

public interface PromoPresenter {
    boolean isReady();
    void present();
    void dismiss();
    PromoAction getAction();
}
