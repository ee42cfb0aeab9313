/*
 * A campaign that adds a loading timeout, counted in seconds.
 */
package com.dradario.custompromos.config.entities.domain.campaign

interface TimedCampaign : Campaign {
    val loadTimeoutSeconds: Int
}
