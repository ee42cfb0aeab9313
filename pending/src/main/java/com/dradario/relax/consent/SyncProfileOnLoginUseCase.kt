/*
 * Decides what to run at login: a full profile sync, or a check of web subscriptions that works
 * offline. The sync runs only when the ready check passes and the user is signed in, and it uses
 * the caller's coroutine scope. The result is success either way.
 */
package com.dradario.relax.consent

import com.dradario.relax.common.authentification.AuthRepository
import com.dradario.relax.common.domain.usecase.PurchaseUseCase
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.core.Result
import com.dradario.relax.core.download.ReadyCheck
import com.dradario.relax.sync.AppStartupSyncUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class SyncProfileOnLoginUseCase @Inject constructor(
        private val authManager: AuthRepository,
        private val networkStateManager: ReadyCheck,
        private val syncProfileUseCase: AppStartupSyncUseCase,
        private val checkWebSubscriptionOfflineUseCase: PurchaseUseCase
) : AsyncUseCase<CoroutineScope, None>() {

    override suspend fun run(params: CoroutineScope): Result<None> {
        // If either check fails, the purchase use case runs instead, and its outcome is not
        // inspected.
        if (networkStateManager.isReady() && authManager.isSignedIn()) {
            syncProfileUseCase.await(params)
        } else {
            checkWebSubscriptionOfflineUseCase.execute(Unit)
        }

        return Result.Success(None)
    }
}
