/*
 * Lets through only CREATED activity-state events whose referenced activity is a PromoActivity. A
 * null reference fails the is check and is dropped, which is what PromoActivityMapper's cast
 * expects.
 */
package com.dradario.custompromos.module

import com.dradario.custompromos.promos.activities.PromoActivity
import com.dradario.custompromos.rxbinding.ActivityState
import io.reactivex.functions.Predicate

internal object CreatedPromoFilter : Predicate<ActivityState> {
    override fun test(activityVisibility: ActivityState): Boolean =
        activityVisibility.activityRef.get().let {
            activityVisibility.state == ActivityState.State.CREATED && it is PromoActivity
        }
}
