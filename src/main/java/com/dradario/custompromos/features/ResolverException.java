/*
 * Checked error for failed instantiation. It extends Throwable directly, so a catch on Exception
 * does not catch it.
 */
package com.dradario.custompromos.features;

public class ResolverException extends Throwable {
    public ResolverException(String message) {
        super(message);
    }
}
