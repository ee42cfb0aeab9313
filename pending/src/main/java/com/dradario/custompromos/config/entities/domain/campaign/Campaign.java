/*
 * Marks a campaign whose details are read through getData.
 */
package com.dradario.custompromos.config.entities.domain.campaign;

public interface Campaign {
    CampaignData getData();
}
