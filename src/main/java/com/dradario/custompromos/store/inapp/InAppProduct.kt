/*
 * Identifies an in-app product by its id and type. Equality and hashing both use exactly these two
 * fields, so instances work as map keys or set members.
 */
package com.dradario.custompromos.store.inapp

class InAppProduct(
    val productId: String,
    val productType: String
) {
    override fun toString(): String = "InApp(" +
            "productId=$productId, " +
            "productType=$productType" +
            ")"


    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is InAppProduct && productId == other.productId && productType == other.productType -> true
        else -> false
    }

    /**
     * Computes 31 * productId.hashCode() + productType.hashCode(), which matches equals: equal
     * products always hash the same.
     */
    override fun hashCode(): Int {
        var result = productId.hashCode()
        result = 31 * result + productType.hashCode()
        return result
    }
}
