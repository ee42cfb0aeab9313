/*
 * Holds either a success value or a failure, and getOrThrow either returns the value or rethrows
 * the stored error.
 */
package com.dradario.custompromos.functions;

public final class Result2<T> {

    private T value;
    private RuntimeException error;

    private Result2(T value) {
        this.value = value;
    }

    private Result2(RuntimeException error) {
        this.error = error;
    }


    /**
     * Wrapping any Throwable in an IllegalStateException keeps the stored error unchecked, so
     * getOrThrow can throw it.
     */
    public static final <T> Result2<T> failure(Throwable t) {
        return new Result2<>(new IllegalStateException(t));
    }

    public static <T> Result2<T> success(T value) {
        return new Result2<>(value);
    }

    /**
     * A success holding null passes both checks and returns null.
     */
    public T getOrThrow() {
        if (value != null) {
            return value;
        } else if (error != null) {
            throw error;
        }
        return value;
    }
}
