/*
 * Reports the app's version code and whether a named package exists.
 */
package com.dradario.custompromos;

public interface PackageResolver {
    int getVersionCode() throws NameNotFoundException;

    boolean hasPackage(String packageName);

    class NameNotFoundException extends Exception {}
}
