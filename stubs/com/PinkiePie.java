// Stand-in for the ad-stripping placeholder `com.PinkiePie` that replaces an ad SDK call in the
// first commit; it does nothing.
package com;

public final class PinkiePie {
    public static void DianePie() {}
}
