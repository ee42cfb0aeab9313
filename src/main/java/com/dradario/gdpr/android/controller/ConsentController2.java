/*
 * Operations a consent screen controller exposes: loading, enabled and visible state, and
 * dismissal.
 */
package com.dradario.gdpr.android.controller;

public interface ConsentController2 {
    void setLoading(boolean isLoading);
    void setEnabled(boolean isEnabled);
    void dismiss();
    void setVisible(boolean isVisible);
}
