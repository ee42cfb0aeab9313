/*
 * Billing state holder: readiness and pending-purchase flags, a trial end time, a premium-restored
 * flag and fake purchase flags kept per FakePurchaseSource.
 */
package com.dradario.relax.core.billing;

public interface BillingStorage {
    boolean isBillingReady();

    boolean hasPendingPurchase();

    boolean wasPurchased(FakePurchaseSource source);

    void setFakePurchase(FakePurchaseSource source, boolean value);

    long getTrialEndTime();

    void setTrialEndTime(long time);

    void setPremiumRestored(boolean value);

}
