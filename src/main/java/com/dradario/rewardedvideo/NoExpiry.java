/*
 * Singleton Timeout built with -1; UnlockStore treats its value as never expiring.
 */
package com.dradario.rewardedvideo;

public final class NoExpiry extends Timeout {
    public static final NoExpiry INSTANCE = new NoExpiry();

    private NoExpiry() {
        super(-1);
    }
}
