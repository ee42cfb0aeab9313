package com.dradario.gdpr.android;

import com.dradario.relax.R;

/**
 * Theme attribute identifiers of the consent library.
 */
public final class AttrRes {
    public static final int al_gdpr_linkColor = R.attr.al_gdpr_linkColor;
    public static final int al_gdpr_linkUnderline = R.attr.al_gdpr_linkUnderline;
}
