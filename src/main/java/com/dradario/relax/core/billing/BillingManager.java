/*
 * In-app billing facade: callers connect, buy a product by id and SKU type with success and
 * failure callbacks, query products, restore purchases, and look up products and prices by id.
 * Purchase outcomes also reach each registered Listener as a boolean.
 */
package com.dradario.relax.core.billing;

import com.dradario.inapplibrary.IaProduct;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.Channel;

public interface BillingManager {

    void connect();

    void purchase(String id, String skuType, Function0<Unit> onSuccess, Function1<? super Throwable, Unit> onFail);

    /**
     * The result comes back on a coroutine Channel, so the caller receives the set of strings from
     * it rather than from a return value.
     */
    Channel<Set<String>> queryProducts(Set<IaProduct> requestedProducts);

    void restorePurchases(Function1<? super Boolean, Unit> onFinish);

    void addListener(Listener listener);

    void removeListener(Listener listener);

    IaProduct find(String id);

    String getPrice(String id);

    public interface Listener {
        void onPurchaseResult(boolean success);
    }
}
