/*
 * Lets listeners register and unregister for activity results. Each listener receives the request
 * code, result code and Intent, and returns a boolean.
 */
package com.dradario.custompromos.logging;

import android.content.Intent;

public interface ActivityResultDispatcher {

    void addResultListener(ActivityResultListener resultListener);

    void removeResultListener(ActivityResultListener resultListener);

    interface ActivityResultListener {

        boolean onActivityResult(int requestCode, int resultCode, Intent data);

    }
}
