/*
 * Store links for the exit dialog: a fixed developer page, and an app page built by formatting a
 * scheme with the target package and a referrer tag.
 */
package com.dradario.exitdialog

import java.util.Locale

enum class ExitAppMarket constructor(
        private val developerUrl: String,
        /**
         * @see String.format(Locale, String, Object...)
         */
        private val appUrlScheme: String) {

    GOOGLE_PLAY(
            developerUrl = "https://play.google.com/store/apps/dev?id=0000000000000000000",
            appUrlScheme = "https://play.google.com/store/apps/details?id=%1\$s&referrer=utm_source%2\$s")

    ;

    fun getDeveloperUrl(): String {
        return developerUrl
    }

    fun getAppUrl(from: ExitAppModel?, to: ExitAppModel): String {
        // From TUNER to WEDRUM gives
        // id=com.dradario.realdrum2free&referrer=utm_source%3Dtuner_popups; a null from gives
        // "null_popups".
        return appUrlScheme.format(Locale.ENGLISH, to.pkgName, "%3D" + from?.utm + "_popups")
    }

}
