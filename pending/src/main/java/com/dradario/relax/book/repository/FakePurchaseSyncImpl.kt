/*
 * Reconciles the locally recorded WEB fake purchase with a synced flag read from CalendarStore,
 * run as the clear step of a ClearRepository. It checks BillingStorage, then runs either the grant
 * or the reset use case.
 */
package com.dradario.relax.book.repository

import com.dradario.relax.common.domain.usecase.FakePurchaseUseCase
import com.dradario.relax.common.domain.usecase.ResetFakePurchaseUseCase
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.recommendation.ClearRepository
import com.dradario.relax.core.billing.BillingStorage
import com.dradario.relax.core.billing.FakePurchaseSource
import com.dradario.relax.database.calendar.CalendarStore

internal class FakePurchaseSyncImpl(
    private val remoteDatabase: CalendarStore,
    private val fakePurchaseUseCase: FakePurchaseUseCase,
    private val resetFakePurchaseUseCase: ResetFakePurchaseUseCase,
    private val billingPreferences: BillingStorage
) : ClearRepository {

    // Brings the local web fake purchase in line with the remote flag.
    override suspend fun clear() {
        // The flag is read once so that both branches test the same value.
        val isSynced = remoteDatabase.isSynced()

        // Only a mismatch triggers work: synced but not purchased grants, and not synced but
        // purchased resets. When the two states match, neither use case runs.
        if (isSynced && !billingPreferences.wasPurchased(FakePurchaseSource.WEB)) {
            fakePurchaseUseCase.execute(FakePurchaseSource.WEB)
        } else if (!isSynced && billingPreferences.wasPurchased(FakePurchaseSource.WEB)) {
            resetFakePurchaseUseCase.execute(FakePurchaseSource.WEB)
        }
    }
}
