/*
 * A campaign that also reports a load timeout in whole seconds.
 */
package com.dradario.custompromos.config.entities.domain.campaign;

public interface TimedCampaign extends Campaign {
    int getLoadTimeoutSeconds();
}
