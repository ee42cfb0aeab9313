/*
 * Reports each breathe-card tap to the injected analyst as one analytics event.
 */
package com.dradario.relax.meditatefeature.presentation.home

import analytics.core.Analyst

class MeditateAnalytics(
    private val analyst: Analyst
) {

    fun trackBreatheCardTapped() = analyst.logEvent("breath_card_tapped")
}
