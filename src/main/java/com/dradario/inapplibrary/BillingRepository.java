/*
 * Combines product lookup and purchase operations with inventory queries and acknowledgement, plus
 * key-based getters for cached purchase details: token, time, price, discount, title, SKU and a
 * general string preference.
 */
package com.dradario.inapplibrary;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface BillingRepository extends ProductSource, BillingOperations {

    void queryInventory(List<IaProduct> products, PurchaseListener listener,
                        Function0<Unit> onSuccess, Function1<? super Throwable, Unit> onError);

    void acknowledge(IaProduct product);

    String getCachedToken(String key);

    long getCachedTime(String key);

    String getCachedPrice(String key);

    float getCachedDiscount(String key);

    String getCachedTitle(String key);

    String getCachedSku(String key);

    String getStringPref(String key);
}
