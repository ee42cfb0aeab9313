/*
 * Callback that hands a CountryConsentRule result back to its caller.
 */
package com.dradario.gdpr.android.controller;

import com.dradario.gdpr.base.CountryConsentRule;

public interface GdprCallback {
    void onResult(CountryConsentRule rule);
}
