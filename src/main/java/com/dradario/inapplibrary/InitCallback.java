/*
 * Signals that initialization succeeded, or passes the error it failed with.
 */
package com.dradario.inapplibrary;

public interface InitCallback {
    void onInitialized();
    void onFailure(Throwable error);
}
