/*
 * Package-private LiveData Observer that passes each changed value to a Kotlin one-argument
 * function and ignores its result.
 */
package com.dradario.relax.common.binding;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

final class ValueObserver<T> implements Observer<T> {
    final Function1 action;

    public final void onChanged(T it) {
        this.action.invoke(it);
    }

    ValueObserver(Function1 action) {
        this.action = action;
    }
}
