/*
 * Reports success, or the Throwable an operation failed with.
 */
package com.dradario.inapplibrary;

public interface ResultCallback {
    void onSuccess();
    void onError(Throwable t);
}
