package com.dradario.relax.common.profile;

/**
 * Stores the {@link LoginType} of the current profile.
 */
public interface ProfilePreferences {

    /**
     * Setter for persisting current profile type.
     *
     * @param type current profile type
     */
    void setLoginType(LoginType type);

    /**
     * Getter for retrieving current profile type.
     *
     * @return stored profile type
     */
    LoginType getLoginType();
}
