/*
 * Runnable queued on aal's executor that calls the owner's i.a with the context and an ih
 * callback, then continues the chain through aal.access$18300 once that callback fires.
 */
package com.yandex.mobile.ads.impl;

import android.content.Context;

import androidx.annotation.Nullable;

final class aal$4 implements Runnable {
    final aal val$c;
    final Context val$a;
    final aae val$b;

    aal$4(aal owner, Context context, aae task) {
        this.val$c = owner;
        this.val$a = context;
        this.val$b = task;
    }

    @Override
    public final void run() {
        val$c.i.a(val$a, new ih() {
            @Override
            public final void a(@Nullable ia params) {
                // A null result only skips storing its a() and b() values into the owner's c; the
                // chain still proceeds, so the task is not dropped.
                if (params != null) {
                    aal$4.this.val$c.c.a(params.a());
                    aal$4.this.val$c.c.b(params.b());
                }
                aal.access$18300(aal$4.this.val$c, aal$4.this.val$a, aal$4.this.val$b);
            }
        });
    }
}
