/*
 * Suspending contract that loads a promo from a JSON string as the requested KeyProvider subtype.
 */
package com.dradario.relax.core.ads;

import com.dradario.custompromos.KeyProvider;

import kotlin.coroutines.Continuation;

public interface PromoLoader {
    <T extends KeyProvider> Object loadPromo(String promoJson, Class<T> cls, Continuation<? super T> continuation);
}
