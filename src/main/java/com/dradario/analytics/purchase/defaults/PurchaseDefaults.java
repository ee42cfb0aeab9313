/*
 * Supplies shared fallback purchase values, a US dollar Currency and a zero BigDecimal, created
 * once at class load and read through static getters.
 */
package com.dradario.analytics.purchase.defaults;

import java.math.BigDecimal;
import java.util.Currency;

public final class PurchaseDefaults {
    /**
     * Currency.getInstance throws for an unknown code, so a bad code here would make class
     * initialization fail.
     */
    private static final Currency defaultCurrency = Currency.getInstance("USD");
    private static final BigDecimal defaultAmount = BigDecimal.ZERO;

    public static final Currency getDefaultCurrency() {
        return defaultCurrency;
    }

    public static final BigDecimal getDefaultAmount() {
        return defaultAmount;
    }
}
