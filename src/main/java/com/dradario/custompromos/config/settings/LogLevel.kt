/*
 * The five log levels the settings can select, including SILENT.
 */
package com.dradario.custompromos.config.settings

enum class LogLevel {
    DEBUG,
    VERBOSE,
    WARN,
    ERROR,
    SILENT
}
