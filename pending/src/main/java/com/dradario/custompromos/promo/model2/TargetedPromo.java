/*
 * Promotion variant that names the users a campaign targets, returned as a CampaignTargetUsers
 * value.
 */
package com.dradario.custompromos.promo.model2;

import com.dradario.custompromos.config.entities.domain.campaign.CampaignTargetUsers;
import com.dradario.custompromos.promo.model.Promo;

public interface TargetedPromo extends Promo {
    CampaignTargetUsers getTargetUsers();
}
