// Stand-in for MoPub's ad view controller.
package com.mopub.mobileads;

public class AdViewController {
}
