/*
 * Analytics event with the fixed name "bi_install" and no other fields.
 */
package app.analytics.install

import app.analytics.AnalyticsEvent

class BiInstallEvent : AnalyticsEvent {
    override val name: String = "bi_install"
}
