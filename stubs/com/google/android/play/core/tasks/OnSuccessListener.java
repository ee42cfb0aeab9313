// Stand-in for Play Core's task listener (Play In-App Review, core 1.x API; not served by the registry).
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
