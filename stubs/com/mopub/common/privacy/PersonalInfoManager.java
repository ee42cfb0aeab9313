// Stand-in for MoPub's PersonalInfoManager: keeps the consent the app grants or revokes and tells the
// subscribed listeners. It has no consent dialog of its own (the app shows its own), so it never asks
// to show one.
package com.mopub.common.privacy;

import java.util.ArrayList;
import java.util.List;

public class PersonalInfoManager {
    private final List<ConsentStatusChangeListener> listeners = new ArrayList<>();
    private ConsentStatus status = ConsentStatus.UNKNOWN;

    public void subscribeConsentStatusChangeListener(ConsentStatusChangeListener listener) {
        listeners.add(listener);
    }

    public boolean shouldShowConsentDialog() {
        return false;
    }

    public void loadConsentDialog(ConsentDialogListener listener) {
    }

    public boolean showConsentDialog() {
        return false;
    }

    public void grantConsent() {
        setStatus(ConsentStatus.EXPLICIT_YES);
    }

    public void revokeConsent() {
        setStatus(ConsentStatus.EXPLICIT_NO);
    }

    public ConsentStatus getPersonalInfoConsentStatus() {
        return status;
    }

    private void setStatus(ConsentStatus newStatus) {
        ConsentStatus old = status;
        status = newStatus;
        for (ConsentStatusChangeListener listener : new ArrayList<>(listeners)) {
            listener.onConsentStateChange(old, newStatus, newStatus == ConsentStatus.EXPLICIT_YES);
        }
    }
}
