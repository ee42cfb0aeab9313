/*
 * Shows a promo over the given activity, taking a Kotlin callback that returns no result.
 */
package com.dradario.custompromos.promos.promo.display;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface PromoDisplayer {
    void show(Activity activity, Function0<Unit> appInMainCallback);
}
