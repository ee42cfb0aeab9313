package com.dradario.relax.common.analyst

/**
 * Where a screen was opened from; the title is the value sent to analytics and passed between
 * screens in the "source" argument.
 */
enum class SourceParams(val title: String) {
    UNDEFINED("undefined"),
    CATALOG("catalog"),
    SETTINGS("settings"),
    CREATE_ACCOUNT("create_account"),
    CREATE_ACCOUNT_PROMO("create_account_promo"),
    TODAY_ACTIVITY("today_activity"),
    TODAY_RECENT("today_recent"),
    TODAY_FAVORITE("today_favorite"),
    TODAY_DAILY_WIDGET("today_daily_widget"),
    TODAY_HEADER("today_header"),
    TODAY_FLOWER("today_flower"),
    WEB("web");

    companion object {
        fun fromString(title: String): SourceParams =
            values().firstOrNull { it.title == title || it.name == title } ?: UNDEFINED
    }
}
