/*
 * Promo presenter tied to the host lifecycle: pause, resume and destroy follow it, and showPromo
 * suspends, resuming with Unit once the promo call finishes.
 */
package com.dradario.relax.core.promo;

import com.dradario.custompromos.KeyProvider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PromoController {
    void onPause();

    void onResume();

    void destroy();

    Object showPromo(KeyProvider keyProvider, String name, MopubInitializeData mopubInitializeData, Continuation<? super Unit> continuation);
}
