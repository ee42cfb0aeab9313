/*
 * A campaign that also exposes a PromoTemplate alongside its data.
 */
package com.dradario.custompromos.config.entities.domain.campaign;

import com.dradario.custompromos.config.entities.domain.promotemplate.PromoTemplate;

public interface TemplatedCampaign extends Campaign {

    PromoTemplate getPromoTemplate();
}
