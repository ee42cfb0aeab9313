/*
 * Re-exports five of the app's layout resource ids under the consent library's package, so that
 * library code can name each of these layouts through a constant here instead of through the app's
 * R class.
 */
package com.dradario.gdpr.android;

import com.dradario.relax.R;

/**
 * Layout resource identifiers of the consent library.
 */
public final class LayoutIds {
    public static final int al_gdpr_activity_data_share = R.layout.al_gdpr_activity_data_share;
    public static final int al_gdpr_activity_privacy_settings = R.layout.al_gdpr_activity_privacy_settings;
    public static final int al_gdpr_activity_web = R.layout.al_gdpr_activity_web;
    public static final int al_gdpr_fragment_consent = R.layout.al_gdpr_fragment_consent;
    public static final int al_gdpr_item_settings = R.layout.al_gdpr_item_settings;
}
