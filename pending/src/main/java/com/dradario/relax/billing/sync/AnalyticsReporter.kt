/*
 * Forwards analytics events into a ConfigHelper as promo parameters. Each logEvent launches on
 * appScope and suspends until a helper is present, so events logged before setConfigHelper wait
 * and are delivered once it is called. Enable and debug settings are ignored.
 */
package com.dradario.relax.billing.sync

import analytics.core.Analyst
import com.dradario.custompromos.PromoParams
import com.dradario.custompromos.config.ConfigHelper
import com.dradario.relax.util.appScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class AnalyticsReporter : Analyst {

  /**
   * Null until setConfigHelper runs; a later call replaces the helper for coroutines that have not
   * yet read it.
   */
  private val configState = MutableStateFlow<ConfigHelper?>(null)

  override fun logEvent(event: String, params: MutableMap<String, String>) {
    // first() takes the current non-null helper, or waits for the next one set.
    appScope.launch { configState.filterNotNull().first().setConfig(PromoParams.create(event, params)) }
  }

  override fun logEvent(event: String) {
    appScope.launch { configState.filterNotNull().first().setConfig(PromoParams.create(event)) }
  }

  override fun setAnalyticsEnabled(isEnabled: Boolean) {}

  override fun setDebugEnabled(isDebug: Boolean) {}

  fun setConfigHelper(configHelper: ConfigHelper) {
    configState.value = configHelper
  }

}
