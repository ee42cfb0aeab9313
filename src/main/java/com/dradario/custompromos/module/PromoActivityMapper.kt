/*
 * Extracts the referenced activity as a PromoActivity. The unchecked cast depends on
 * CreatedPromoFilter running first, and throws if the reference is null or another type.
 */
package com.dradario.custompromos.module

import com.dradario.custompromos.promos.activities.PromoActivity
import com.dradario.custompromos.rxbinding.ActivityState
import io.reactivex.functions.Function

internal object PromoActivityMapper : Function<ActivityState, PromoActivity> {
    override fun apply(activityVisibility: ActivityState): PromoActivity =
        activityVisibility.activityRef.get() as PromoActivity
}
