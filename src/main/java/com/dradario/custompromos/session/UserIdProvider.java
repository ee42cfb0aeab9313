/*
 * Source of the current user's identifier as a string.
 */
package com.dradario.custompromos.session;

public interface UserIdProvider {
    String getUserId();
}
