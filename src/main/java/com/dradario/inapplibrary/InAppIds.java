/*
 * Two integer constants named for SKU keys; because they are set in a static block, callers read
 * them at run time rather than having them inlined.
 */
package com.dradario.inapplibrary;

public final class InAppIds {
    public final static int inapp_library_all_sku_key;
    public final static int inapp_library_sku_key;

    static {
        inapp_library_all_sku_key = 2131951975;
        inapp_library_sku_key = 2131951976;
    }
}
