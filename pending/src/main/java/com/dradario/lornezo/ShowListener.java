/*
 * Starts the layout's intro animation when the dialog is shown.
 */
package com.dradario.lornezo;

import android.content.DialogInterface;

final class ShowListener implements DialogInterface.OnShowListener {
    final RateDialogConstraintLayout layout;

    /**
     * The listener argument is not kept; only the layout is used.
     */
    ShowListener(final RateDialogListener listener,
                        final RateDialogConstraintLayout layout) {
        this.layout = layout;
    }

    @Override public final void onShow(final DialogInterface dialog) {
        // The layout must be non-null, or showing the dialog throws.
        this.layout.startIntroAnimation();
    }
}
