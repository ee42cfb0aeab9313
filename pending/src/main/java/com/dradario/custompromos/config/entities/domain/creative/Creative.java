/*
 * Gives access to a creative's data through a single getter.
 */
package com.dradario.custompromos.config.entities.domain.creative;

public interface Creative {
    CreativeData getData();
}
