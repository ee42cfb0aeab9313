/*
 * Reports that an operation completed, or the Throwable it failed with.
 */
package com.dradario.inapplibrary;

public interface CompletionCallback {
    void onComplete();
    void onError(Throwable throwable);
}
