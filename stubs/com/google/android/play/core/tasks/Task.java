// Stand-in for Play Core's Task (Play In-App Review, core 1.x API; not served by the registry): an
// already finished task that hands its result or error to each listener as it is added.
package com.google.android.play.core.tasks;

public final class Task<ResultT> {
    private final ResultT result;
    private final Exception error;

    private Task(ResultT result, Exception error) {
        this.result = result;
        this.error = error;
    }

    public static <ResultT> Task<ResultT> success(ResultT result) {
        return new Task<>(result, null);
    }

    public static <ResultT> Task<ResultT> failure(Exception error) {
        return new Task<>(null, error);
    }

    public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        if (error == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<ResultT> addOnFailureListener(OnFailureListener listener) {
        if (error != null) {
            listener.onFailure(error);
        }
        return this;
    }
}
