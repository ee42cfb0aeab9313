/*
 * Singleton store of action notifiers keyed by name. trackEvent cancels and closes the notifier;
 * trackScreen clicks and closes it. Both remove the entry, so each notifier acts at most once.
 * Unknown names do nothing.
 */
package com.dradario.relax.billing.sync

import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor
import com.dradario.relax.core.ads.AnalyticsSink
import com.dradario.relax.core.ads.Store

class PromoControllerRegistry private constructor() :
  AnalyticsSink, Store<PromoActionInterceptor.InterceptorActionNotifier> {

  private val controllers = mutableMapOf<String, PromoActionInterceptor.InterceptorActionNotifier>()

  override fun trackEvent(name: String) {
    controllers[name]?.cancelAndClose()
    controllers.remove(name)
  }

  override fun trackScreen(name: String) {
    controllers[name]?.clickAndClose()
    controllers.remove(name)
  }

  /**
   * A repeated name replaces the earlier notifier.
   */
  override fun put(name: String, controller: PromoActionInterceptor.InterceptorActionNotifier) {
    controllers[name] = controller
  }

  companion object {
    val instance = PromoControllerRegistry()
  }

}
