/*
 * Turns list coordinates into list navigation parameters, then suspends until a purchase callback
 * resumes it. The use case itself, the continuation and the built parameters all go to a
 * PurchaseCallback registered on the billing manager, so the returned Result is whatever that
 * callback resumes with.
 */
package com.dradario.relax.common.domain.usecase

import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.navigation.ListNavigateParams
import com.dradario.relax.common.navigation.Navigator
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.core.Result
import com.dradario.relax.core.billing.BillingManager
import kotlin.coroutines.suspendCoroutine

class NavigateToListUseCase(private val screenNavigator: Navigator, private val purchaser: BillingManager) :
    AsyncUseCase<NavigateToListUseCase.ListNavigationParams, Any?>() {
    override suspend fun run(params: ListNavigationParams): Result<Any?> {
        // ListItem receives the five values positionally in this order.
        val listItem = ListItem(
            params.categoryTypeId,
            params.categoryId,
            params.itemId,
            params.posX,
            params.posY
        )
        // The source is always UNDEFINED for navigation started here.
        val navigateParams = ListNavigateParams(
            listItem = listItem,
            source = SourceParams.UNDEFINED
        )
        // Suspends until the purchaser reports back through the registered callback
        return suspendCoroutine { cont ->
            purchaser.addListener(
                PurchaseCallback(
                    this,
                    cont,
                    navigateParams
                )
            )
        }

    }

    /**
     * Also serves as Navigator transition options.
     */
    data class ListNavigationParams(
        val categoryTypeId: Int,
        val categoryId: Int,
        val itemId: Int,
        val posX: Int,
        val posY: Int
    ) : Navigator.TransitionOptions
}
