/*
 * Callbacks for the rate dialog's dismissal and button clicks, plus a shared default instance.
 */
package com.dradario.lornezo;

import android.content.DialogInterface;

public interface RateDialogListener {
    void onDismissed();
    void onButtonClicked(int button, DialogInterface dialog);

    NoOpListener DEFAULT_LISTENER = NoOpListener.INSTANCE;

    /**
     * The private constructor makes INSTANCE the only NoOpListener; this class does not implement
     * RateDialogListener.
     */
    final class NoOpListener {
        static final NoOpListener INSTANCE = new NoOpListener();
        private NoOpListener() {}
    }
}
