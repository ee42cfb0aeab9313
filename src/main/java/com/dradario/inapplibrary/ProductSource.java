/*
 * Finds a product by SKU and opens the connection to the product source.
 */
package com.dradario.inapplibrary;

public interface ProductSource {

    IaProduct findProduct(String sku);

    void connect();
}
