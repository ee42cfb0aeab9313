/*
 * A shared long-click listener that reports every long click as handled, so Android runs no
 * further long-click handling for the view.
 */
package com.dradario.custompromos.promos.activities;

import android.view.View;

final class ConsumingLongClickListener implements View.OnLongClickListener {

    public static final ConsumingLongClickListener instance = new ConsumingLongClickListener();

    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
