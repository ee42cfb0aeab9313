/*
 * Turns account events such as creation, login, logout, detail edits, failures and password
 * actions into named analytics events sent through an injected Analyst. Shared helpers map
 * LoginType and the promo flag to string parameters, so every event reports type and source the
 * same way. No state is kept between calls, so they can be made in any order.
 */
package com.dradario.relax.common.analyst

import analytics.core.Analyst
import com.dradario.relax.common.profile.LoginType
import com.dradario.relax.util.emptyString
import javax.inject.Inject

class AccountAnalytics @Inject constructor(private val analyst: Analyst) {

    /**
     * Any non-promo entry is reported as locked_profile, e.g. fromPromo=false gives
     * source=locked_profile.
     */
    private fun sourceOf(fromPromo: Boolean) = if (fromPromo) "promo" else "locked_profile"

    /**
     * The when is an expression, so a new LoginType value won't compile until mapped here; NONE
     * sends an empty type.
     */
    private fun typeOf(type: LoginType) = when(type) {
        LoginType.EMAIL -> "email"
        LoginType.GOOGLE -> "google"
        LoginType.FACEBOOK -> "fb"
        LoginType.NONE -> String.emptyString()
    }

    fun sendAccountCreated(type: LoginType, fromPromo: Boolean, uid: String) {
        analyst.logEvent("account_created", mapOf(
            "type" to typeOf(type),
            "source" to sourceOf(fromPromo),
            "user_id" to uid))
    }

    fun sendAccountDetails() {
        analyst.logEvent("account_details")
    }

    fun sendAccountDetailsUpdate(loginType : LoginType,
                                 isNameChanged : Boolean,
                                 isPasswordChanged : Boolean) {
        // Mutable so password_changed can be added conditionally; booleans go out as yes/no
        // strings.
        val params = mutableMapOf(
            "type" to typeOf(loginType),
            "name_changed" to (if(isNameChanged) "yes" else "no"))
        // Only email accounts report password_changed, e.g. a Google user renaming sends
        // type=google, name_changed=yes and no password key.
        if(loginType == LoginType.EMAIL) {
            params["password_changed"] = (if(isPasswordChanged) "yes" else "no")
        }

        analyst.logEvent("account_details_update", params)
    }

    fun sendLogin(type: LoginType, fromPromo: Boolean, uid: String) {
        analyst.logEvent("account_login", mapOf(
            "type" to typeOf(type),
            "source" to sourceOf(fromPromo),
            "user_id" to uid))
    }

    fun sendLogout(loginType: LoginType,
                   uid: String) {
        analyst.logEvent("account_logout", mapOf(
            "type" to typeOf(loginType),
            "user_id" to uid))
    }

    fun sendAccountScreen(fromPromo: Boolean) {
        analyst.logEvent("account_screen", mapOf(
            "source" to sourceOf(fromPromo)
        ))
    }

    fun sendCreateFailed(type: LoginType, error: String) {
        analyst.logEvent("account_create_failed", mapOf(
            "type" to typeOf(type),
            "error" to error))
    }

    /**
     * Takes no login type; code and text are forwarded unchanged.
     */
    fun sendFirebaseRequestFailed(code: String, text: String) {
        analyst.logEvent("firebase_request_failed", mapOf(
            "error" to code,
            "error_text" to text))
    }

    fun sendLoginFailed(type: LoginType, error: String) {
        analyst.logEvent("account_login_failed", mapOf(
            "type" to typeOf(type),
            "error" to error))
    }

    fun sendPasswordChanged() {
        analyst.logEvent("account_password_changed")
    }

    fun sendPasswordReset() {
        analyst.logEvent("account_password_reset")
    }
}
