/*
 * Gives access to a placement's data through a single getter.
 */
package com.dradario.custompromos.config.entities.domain.placement;

public interface Placement {
    PlacementData getData();
}
