/*
 * Either no fixed orientation, or a given activity orientation value.
 */
package com.dradario.gdpr.android.controller

sealed class ScreenOrientation {
    object UnspecifiedOrientation: ScreenOrientation()

    data class DefinedOrientation(val activityOrientation: Int): ScreenOrientation()

}
