/*
 * Sends one analytics event per tab, music or books, through the Analyst, each event carrying
 * whether the menu was tapped.
 */
package com.dradario.relax.listenfeature.presentation.analytics

import analytics.core.Analyst

class ListenTabAnalytics(private val analyst: Analyst) {

    /**
     * The flag is sent as the string "1" or "0". For example, trackMusicTab(false) logs music_tab
     * with menu_tapped mapped to "0".
     */
    fun trackMusicTab(menuTapped: Boolean) {
        analyst.logEvent(
            EVENT_MUSIC_TAB,
            mapOf(
                EVENT_PARAM_MENU_TAPPED to (if (menuTapped) 1 else 0).toString()
            )
        )
    }

    fun trackBooksTab(menuTapped: Boolean) {
        analyst.logEvent(
            EVENT_BOOKS_TAB,
            mapOf(
                EVENT_PARAM_MENU_TAPPED to (if (menuTapped) 1 else 0).toString()
            )
        )
    }

    /**
     * Both events use the same private menu_tapped key, so a change to it affects both tabs.
     */
    companion object {
        private const val EVENT_MUSIC_TAB = "music_tab"
        private const val EVENT_BOOKS_TAB = "books_tab"
        private const val EVENT_PARAM_MENU_TAPPED = "menu_tapped"
    }
}
