/*
 * Forwards a successful Play Core task to PromoTask.onTaskSuccess for the task given at
 * construction, ignoring the Void value.
 */
package com.dradario.custompromos.promos.promo.tasks;

import com.google.android.play.core.tasks.OnSuccessListener;

final class SuccessCallback<ResultT> implements OnSuccessListener<Void> {

    final PromoTask owner;

    SuccessCallback(PromoTask task) {
        owner = task;
    }

    @Override
    public void onSuccess(Void res) {
        PromoTask.onTaskSuccess(owner);
    }
}
