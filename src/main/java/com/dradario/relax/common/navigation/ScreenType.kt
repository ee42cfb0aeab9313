/*
 * Each screen carries a label and seven window flags whose defaults describe a plain pushed
 * screen: no bottom navigation, status bar shown, mini player hidden, no promos, no
 * keep-screen-on, portrait only, on the back stack. Entries override only the flags that differ,
 * and isTabScreen reads withNavView alone.
 */
package com.dradario.relax.common.navigation

/**
 * Every screen of the app. RouteFactory and the screen analytics match screens by ordinal, so the
 * declaration order is fixed. The flags say how MainActivity dresses the window for the screen:
 * bottom navigation, status bar, mini player, promos, orientation, keep-screen-on and back stack.
 */
enum class ScreenType(
    val label: String,
    val withNavView: Boolean = false,
    val withStatusBar: Boolean = true,
    val hideMiniPlayer: Boolean = true,
    val canShowPromos: Boolean = false,
    val keepScreenOn: Boolean = false,
    val portraitOrientationOnly: Boolean = true,
    val hasBackStack: Boolean = true
) {
    /**
     * Every flag at its default.
     */
    UNKNOWN("unknown"),
    /**
     * Full-screen and kept off the back stack.
     */
    SPLASH("splash", withStatusBar = false, hasBackStack = false),
    /**
     * Tab flags shared by SCENES, LISTEN, MEDITATIONS, PLAY and the three today screens: bottom
     * navigation and mini player shown, promos allowed, no back stack.
     */
    MAIN("main", withNavView = true, hideMiniPlayer = false, canShowPromos = true, hasBackStack = false),
    SCENES("scenes", withNavView = true, hideMiniPlayer = false, canShowPromos = true, hasBackStack = false),
    LISTEN("listen", withNavView = true, hideMiniPlayer = false, canShowPromos = true, hasBackStack = false),
    /**
     * Shows the mini player without being a tab screen.
     */
    TRACKLIST("tracklist", hideMiniPlayer = false),
    MEDITATIONS("meditations", withNavView = true, hideMiniPlayer = false, canShowPromos = true, hasBackStack = false),
    PLAY("play", withNavView = true, hideMiniPlayer = false, canShowPromos = true, hasBackStack = false),
    /**
     * Players and games keep the screen on; this entry, SMOKE_GAME and CALMING_WATER also allow
     * landscape.
     */
    SCENE_PLAYER("scene_player", withStatusBar = false, keepScreenOn = true, portraitOrientationOnly = false),
    MEDITATION_PLAYER("meditation_player", keepScreenOn = true),
    SMOKE_GAME("smoke_game", withStatusBar = false, keepScreenOn = true, portraitOrientationOnly = false),
    /**
     * Full-screen but locked to portrait, like MUSIC_LIGHTS_GAME.
     */
    BUBBLE_WRAP_GAME("bubble_wrap_game", withStatusBar = false, keepScreenOn = true),
    MUSIC_LIGHTS_GAME("music_lights_game", withStatusBar = false, keepScreenOn = true),
    CALMING_WATER("calming_water", withStatusBar = false, keepScreenOn = true, portraitOrientationOnly = false),
    /**
     * Its label differs from the entry name.
     */
    SUBSCRIPTION_SCREEN("subscription"),
    /**
     * Onboarding screens leave the back stack but keep the status bar.
     */
    ONBOARDING_SCREEN("onboarding", hasBackStack = false),
    ONBOARDING_PROMO_SCREEN("onboarding_promo", hasBackStack = false),
    SETTINGS("settings"),
    REMINDERS_SETTINGS("reminders_settings"),
    ACCOUNT_DETAILS("account_details"),
    CHANGE_PASSWORD("change_password"),
    CREATE_ACCOUNT("create_account"),
    EMAIL_AUTH("email_auth"),
    EMAIL_LOGIN("email_login"),
    PASSWORD_RESET("password_reset"),
    CREATE_ACCOUNT_PROMO("create_account_promo"),
    SOUND_PLAYER("sound_player", keepScreenOn = true),
    BROWSER("browser"),
    BOOK_CHAPTERS("book_chapters", hideMiniPlayer = false),
    BOOK_PLAYER("book_player", keepScreenOn = true),
    BREATHE_SCREEN("breathe", withStatusBar = false, keepScreenOn = true),
    TODAY_SCREEN("today", withNavView = true, hideMiniPlayer = false, canShowPromos = true, hasBackStack = false),
    TODAY_SIMPLE_SCREEN("today_simple", withNavView = true, hideMiniPlayer = false, canShowPromos = true, hasBackStack = false),
    TODAY_SMILE_SCREEN("today_smile", withNavView = true, hideMiniPlayer = false, canShowPromos = true, hasBackStack = false),
    /**
     * A tab screen, as isTabScreen reports, that does not allow promos.
     */
    PROFILE("profile", withNavView = true, hideMiniPlayer = false, hasBackStack = false),
    /**
     * From here to the end every entry keeps all defaults.
     */
    ACTIVITY_COMPLETION_POPUP_SCREEN("activity_completion_popup"),
    CHATBOT("chatbot"),
    CHATBOT_PROMO("chatbot_promo"),
    ZEN_FLOWER_POPUP("zen_flower_popup"),
    ZEN_FLOWER_RATING_POPUP("zen_flower_rating_popup"),
    REMINDER_POPUP("reminder_popup"),
    NOTIFICATION_ALERT_POPUP("notification_alert_popup");

    /** The screens the bottom navigation switches between. */
    fun isTabScreen(): Boolean = withNavView
}
