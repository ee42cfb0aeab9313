/*
 * Turns FAQ screen actions into analytics events through the injected Analyst. Manage and cancel
 * subscription actions each share one event name, and a tab_tapped or link_tapped parameter set to
 * "1" tells which control was used.
 */
package com.dradario.support.faq

class FaqTracker(private val analyst: Analyst) : FaqEvents {

    override fun faqOpened() {
        analyst.logEvent("FAQ_opened")
    }

    override fun manageSubsTabTapped() {
        analyst.logEventWithParams(
            event = "FAQ_manage_subs",
            params = mapOf("tab_tapped" to "1")
        )
    }

    override fun manageSubsLinkTapped() {
        analyst.logEventWithParams(
            event = "FAQ_manage_subs",
            params = mapOf("link_tapped" to "1")
        )
    }

    override fun cancelSubsTabTapped() {
        analyst.logEventWithParams(
            event = "FAQ_cancel_subs",
            params = mapOf("tab_tapped" to "1")
        )
    }

    override fun cancelSubsLinkTapped() {
        analyst.logEventWithParams(
            event = "FAQ_cancel_subs",
            params = mapOf("link_tapped" to "1")
        )
    }
}
