/*
 * Reads the current consent dialog type from ConsentController and returns its actionRequired flag
 * as Success; it takes no input and builds no Fail.
 */
package com.dradario.relax.common.domain.usecase

import com.dradario.gdpr.android.controller.ConsentController
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import javax.inject.Inject

class IsActionRequiredUseCase @Inject constructor() : AsyncUseCase<Boolean, None>() {
    override suspend fun run(params: None) =
        Result.Success(ConsentController.getDialogType().actionRequired)
}
