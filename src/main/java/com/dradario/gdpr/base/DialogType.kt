/*
 * Gives each dialog type a remote name, the integer id that GdprSettingsStore saves, and whether
 * user action is required.
 */
package com.dradario.gdpr.base

enum class DialogType private constructor(
    val remoteName: String,
    val id: Int,
    val actionRequired: Boolean,
) {
    UNDEFINED("undefined", -1, false),
    NONE("none", 0, false),
    GDPR("gdpr", 1, true),
    CCPA("ccpa", 2, true);

    companion object
}
