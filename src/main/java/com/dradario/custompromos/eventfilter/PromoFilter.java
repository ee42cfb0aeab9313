/*
 * Predicate over promo ids that answers whether a given promotion is accepted.
 */
package com.dradario.custompromos.eventfilter;

public interface PromoFilter {
    boolean accepts(String promoId);
}
