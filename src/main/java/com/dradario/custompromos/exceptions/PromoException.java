/*
 * Checked exception with no message or cause, carrying only its type.
 */
package com.dradario.custompromos.exceptions;

public class PromoException extends Exception {
    public PromoException() {
    }
}
