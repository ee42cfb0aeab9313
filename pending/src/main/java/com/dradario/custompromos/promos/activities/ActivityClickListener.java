/*
 * Routes a view click to one of two banner actions, chosen by the kind fixed at construction. Kind
 * 0 shows the banner through the display strategy that matches its display type. Kind 1 closes the
 * banner.
 */
package com.dradario.custompromos.promos.activities;

import android.view.View;

import com.dradario.custompromos.promos.promo.PromoStrategies;
import com.dradario.custompromos.promos.promo.display.PromoDisplayer;

public final class ActivityClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;           // bannerActivity

    public ActivityClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                PromoStrategies instance = PromoStrategies.instance;
                // The strategy is looked up from the banner's display type, and the load listener
                // handed to show wraps the same banner.
                PromoDisplayer strategy = PromoStrategies.getStrategy(BannerActivity.getDisplayType((BannerActivity)target));
                strategy.show(((BannerActivity)target), new BannerLoadListener(((BannerActivity)target)));
                break;
            case 1:
                BannerActivity.handleClose(((BannerActivity)target));
                break;
            default:
                throw null;
        }
    }
}
