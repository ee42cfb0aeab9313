package com.dradario.android.advt;

/**
 * Ad sizes.
 */
public enum AdvtSize {

    /**
     * No fixed size is given for this constant, unlike BANNER and WIDE_BANNER.
     */
    AUTO,

    /**
     * Banner size.
     */
    BANNER,

    /**
     * Wide banner size.
     */
    WIDE_BANNER
}
