/*
 * LiveData Observer tied to one View. On each change it calls a two-argument function, passing
 * that View first and the new value second.
 */
package com.dradario.relax.common.binding;

import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function2;

public final class ViewObserver<T> implements Observer<T> {
    final View view;
    final Function2 action;

    public final void onChanged(T it) {
        this.action.invoke(this.view, it);
    }

    public ViewObserver(View view, Function2 action) {
        this.view = view;
        this.action = action;
    }
}
