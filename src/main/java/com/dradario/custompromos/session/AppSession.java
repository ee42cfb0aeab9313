/*
 * Lifecycle-bound app session exposing id, token, elapsed seconds and launch count.
 */
package com.dradario.custompromos.session;

public interface AppSession {

    void start();

    String getSessionId();

    String getToken();

    int getSessionSeconds();

    int getLaunchCount();

    void stop();
}
