/*
 * Reports a single on or off state through isEnabled.
 */
package com.dradario.custompromos.toggle;

public interface FeatureToggle {

    boolean isEnabled();
}
