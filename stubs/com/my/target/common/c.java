// Stand-in for myTarget's privacy setting (minified name c, member c(consent)): keeps the user's consent.
package com.my.target.common;

public class c {
    private static Boolean userConsent;

    public static void c(boolean consent) {
        userConsent = consent;
    }
}
