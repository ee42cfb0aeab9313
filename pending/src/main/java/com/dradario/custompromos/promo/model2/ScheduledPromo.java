/*
 * Promotion variant exposing a schedule string and an integer delay.
 */
package com.dradario.custompromos.promo.model2;

import com.dradario.custompromos.promo.model.Promo;

public interface ScheduledPromo extends Promo {
    String getSchedule();
    int getDelay();
}
