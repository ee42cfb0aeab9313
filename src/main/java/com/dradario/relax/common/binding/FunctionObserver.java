/*
 * LiveData Observer that forwards each new value straight to a Kotlin one-argument function,
 * discarding what it returns.
 */
package com.dradario.relax.common.binding;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class FunctionObserver<T> implements Observer<T> {
    final Function1 action;

    public final void onChanged(T it) {
        this.action.invoke(it);
    }

    public FunctionObserver(Function1 action) {
        this.action = action;
    }
}
