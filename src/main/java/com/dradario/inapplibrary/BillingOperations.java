/*
 * Purchase-side billing contract: checking ownership, loading product data and starting purchases,
 * either with Kotlin function callbacks or with a PurchaseListener.
 */
package com.dradario.inapplibrary;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface BillingOperations {

    boolean isPurchased(IaProduct product);

    void queryProducts(Function0<Unit> onComplete,
                       Function1<? super Throwable, Unit> onError);

    void addCallback(CompletionCallback callback);

    /**
     * Lambda-based purchase: the success callback receives the product, and the error callback
     * receives both the product and the Throwable.
     */
    void purchaseAsync(IaProduct product,
                       Function1<? super IaProduct, Unit> onSuccess,
                       Function2<? super IaProduct, ? super Throwable, Unit> onError);

    /**
     * Listener-based purchase, which also takes a verification URL and a map of extra attributes.
     */
    void purchase(IaProduct product,
                  PurchaseListener listener,
                  String verificationUrl,
                  Map<String, String> purchaseAttributes);
}
