/*
 * Turns a cancel of the rate dialog into an onDismissed call on the given RateDialogListener.
 */
package com.dradario.lornezo;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnCancelListener {
    final RateDialogListener listener;
    final RateDialogConstraintLayout layout;

    CancelListener(final RateDialogListener listener,
                          final RateDialogConstraintLayout layout) {
        this.listener = listener;
        this.layout = layout;
    }

    @Override public final void onCancel(final DialogInterface dialog) {
        // A null listener is allowed; cancelling the dialog then has no effect.
        if (this.listener != null) {
            this.listener.onDismissed();
        }
    }
}
