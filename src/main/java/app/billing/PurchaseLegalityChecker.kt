/*
 * Classifies each acknowledged product's legality from its order ID and validity flag, inside a
 * store resolver whose remaining behaviour subclasses provide.
 */
package app.billing

import com.dradario.inapplibrary.ActivityProvider
import com.dradario.inapplibrary.BaseStoreResolver
import com.dradario.inapplibrary.IaProduct

abstract class PurchaseLegalityChecker(activityProvider: ActivityProvider) : BaseStoreResolver(activityProvider) {

    override fun acknowledge(product: IaProduct) {
        product.legalityState = when {
            // Checked first and case-insensitively, so an order ID such as "gpa.1" is LEGAL even
            // when isValid is false.
            product.orderId.startsWith("GPA", true) -> IaProduct.LegalityState.LEGAL
            product.isValid -> IaProduct.LegalityState.FAKE
            else -> IaProduct.LegalityState.NOT_DETECTED
        }
    }
}
