/*
 * Analytics event with the fixed name "bi_install_aso" and no other fields.
 */
package app.analytics.install

import app.analytics.AnalyticsEvent

class BiInstallAsoEvent : AnalyticsEvent {
    override val name: String = "bi_install_aso"
}
