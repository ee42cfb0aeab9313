/*
 * Routes promo actions to interceptors registered by name, unless the install-from-web check
 * returns true. Only the action with ordinal 0 is routed. The promo's subtitle is compared with
 * each registered name ignoring case, and the first match handles the action. Every other case
 * returns ACTION_IGNORED.
 */
package com.dradario.relax.billing.sync

import android.util.ArrayMap
import com.dradario.custompromos.promo.model.Promo
import com.dradario.custompromos.promos.config.campaign.CustomPromoConfigImpl
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor
import com.dradario.custompromos.promos.promo.PromoAction
import com.dradario.relax.common.domain.usecase.IsInstalledFromWebUseCase
import com.dradario.relax.common.mvvm.usecase.None

class InterceptorRouter(
  private val isInstalledFromWebUseCase: IsInstalledFromWebUseCase
) : PromoActionInterceptor() {

  /**
   * Keys are matched ignoring case, so names such as "Sale" and "sale" can both match; the first
   * one met in map iteration wins.
   */
  private val interceptors = ArrayMap<String, PromoActionInterceptor>()

  override fun intercept(
    promoAction: PromoAction,
    promoConfig: Promo,
    flowController: InterceptorActionNotifier
  ): InterceptResult {

    if (isInstalledFromWebUseCase.blockingAwait(None)) return InterceptResult.ACTION_IGNORED

    // Only the first promo action is routed to the interceptor registered under the promo's subtitle
    return when (promoAction.ordinal) {
      0 -> {
        for ((key, value) in interceptors) {
          if ((promoConfig as CustomPromoConfigImpl).subtitle
              .equals(key, ignoreCase = true)
          ) {
            // Returns the delegate's result directly, so the remaining entries are not checked.
            return value.intercept(promoAction, promoConfig, flowController)
          }
        }
        InterceptResult.ACTION_IGNORED
      }
      else -> InterceptResult.ACTION_IGNORED
    }

  }

  fun registerInterceptor(interceptor: PromoActionInterceptor, name: String) {
    // Registering an existing name replaces its interceptor.
    interceptors[name] = interceptor
  }

}
