/*
 * Implements hv.a for an aal$3 runner: a() hands the runner's context and task on to
 * aal.access$16900, and a(reason) fails the task with an internal VideoAdError built from reason.
 */
package com.yandex.mobile.ads.impl;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.video.VideoAdError;

final class aal$3$1 implements hv.a {
    final aal$3 this$1;

    aal$3$1(aal$3 runner) {
        this.this$1 = runner;
    }

    @Override
    public final void a() {
        aal.access$16900(this$1.this$0, this$1.val$b, this$1.val$c);
    }

    @Override
    public final void a(@NonNull String reason) {
        final VideoAdError error = VideoAdError.createInternalError(reason);
        this$1.val$c.a(error);
    }
}
