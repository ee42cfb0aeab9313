// Stand-in for com.PinkiePie, the call left where an ad show or load call was taken out: does nothing.
package com;

public class PinkiePie {
    public static void DianePie() {
    }
}
