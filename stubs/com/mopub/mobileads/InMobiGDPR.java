// Stand-in for the InMobi adapter's GDPR consent holder.
package com.mopub.mobileads;

import java.util.HashMap;
import java.util.Map;

public class InMobiGDPR {
    private static final Map<String, Object> consent = new HashMap<>();

    public static Map<String, Object> getGDPRConsentDictionary() {
        return consent;
    }
}
