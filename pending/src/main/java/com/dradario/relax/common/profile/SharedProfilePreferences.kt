/*
 * Saves the login type in the private profile_preferences SharedPreferences file, storing the
 * enum's ordinal under one key.
 */
package com.dradario.relax.common.profile

import android.content.Context
import android.content.SharedPreferences
import com.dradario.relax.common.preferences.BasePreferences

private const val LOGIN_TYPE_KEY = "login_type"

class SharedProfilePreferences(
    context: Context
) : BasePreferences(), ProfilePreferences {

    override val preferences: SharedPreferences =
        context.getSharedPreferences("profile_preferences", Context.MODE_PRIVATE)

    /**
     * A missing key reads as LOGGED_OUT (ordinal 0). GOOGLE is stored as 2, so reordering
     * LoginType changes what stored values mean.
     */
    override var loginType: LoginType
        get() = LoginType.values()[getInt(LOGIN_TYPE_KEY, LoginType.LOGGED_OUT.ordinal).toInt()]
        set(value) {
            setInt(LOGIN_TYPE_KEY, value.ordinal)
        }

}
