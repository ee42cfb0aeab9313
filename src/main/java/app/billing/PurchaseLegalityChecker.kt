package app.billing

import com.dradario.inapplibrary.ActivityProvider
import com.dradario.inapplibrary.BaseStoreResolver
import com.dradario.inapplibrary.IaProduct

abstract class PurchaseLegalityChecker(activityProvider: ActivityProvider) : BaseStoreResolver(activityProvider) {

    override fun acknowledge(product: IaProduct) {
        product.legalityState = when {
            product.orderId.startsWith("GPA", true) -> IaProduct.PurchaseLegalityState.LEGAL
            product.isValid -> IaProduct.PurchaseLegalityState.FAKE
            else -> IaProduct.PurchaseLegalityState.NOT_DETECTED
        }
    }
}
