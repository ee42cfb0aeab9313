package com.dradario.custompromos

/**
 * Describes states of application.
 */
enum class AppState {

    /**
     * When app is in foreground.
     */
    FOREGROUND,

    /**
     * When app is in background.
     */
    BACKGROUND
}
