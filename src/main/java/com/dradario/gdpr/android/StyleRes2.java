package com.dradario.gdpr.android;

import com.dradario.relax.R;

/**
 * Style resource identifiers of the consent library.
 */
public final class StyleRes2 {
    public static final int Theme_Al_gdpr_ConsentAppTheme = R.style.Theme_Al_gdpr_ConsentAppTheme;
}
