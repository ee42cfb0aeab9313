/*
 * Lets code that needs host services obtain the implementor's PromoHost.
 */
package com.dradario.custompromos.environment;

public interface PromoHostProvider {
    PromoHost getHost();
}
