// Stand-in for MoPub's consent states.
package com.mopub.common.privacy;

public enum ConsentStatus {
    UNKNOWN, EXPLICIT_YES, EXPLICIT_NO
}
