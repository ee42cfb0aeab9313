/*
 * Declares no members, so implementers provide no methods.
 */
package app.ads.interstitial;

public interface Callback {
}
