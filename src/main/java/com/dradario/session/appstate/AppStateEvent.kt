/*
 * App-wide lifecycle phases that AppStateMonitor reports to its observer.
 */
package com.dradario.session.appstate

enum class AppStateEvent {
    CREATE,
    FOREGROUND,
    BACKGROUND,
    USER_EXIT
}
