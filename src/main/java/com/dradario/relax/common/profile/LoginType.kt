/*
 * Login states are persisted by ordinal, so reordering the constants changes what stored values
 * mean.
 */
package com.dradario.relax.common.profile

enum class LoginType {
    LOGGED_OUT, EMAIL, GOOGLE, FACEBOOK
}
