/*
 * Lets a Kotlin two-argument function serve where RxJava expects a BiFunction, passing both
 * arguments straight through and returning the function's result as is.
 */
package com.dradario.custompromos.async;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

final class Function2Adapter implements BiFunction  {
    private final Function2 function;

    Function2Adapter(Function2 function) {
        this.function = function;
    }

    @Override
    @NonNull
    public final Object apply(@NonNull Object t1, @NonNull Object t2) {
        return this.function.invoke(t1, t2);
    }
}
