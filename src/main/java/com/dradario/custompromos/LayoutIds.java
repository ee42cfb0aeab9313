/*
 * Exposes two layout resource ids as constants; the private constructor prevents instances.
 */
package com.dradario.custompromos;

import com.dradario.relax.R;

/**
 * Layouts of the promo screens.
 */
public final class LayoutIds {
    public static final int activity_banner = R.layout.activity_banner;
    public static final int activity_html = R.layout.activity_html;

    private LayoutIds() {
    }
}
