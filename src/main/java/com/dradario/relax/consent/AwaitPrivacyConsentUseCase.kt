/*
 * Suspends the caller until the consent controller reports its dialog as visible, then returns
 * true. A listener added to the controller holds the coroutine's continuation. Its first callback
 * with a true value resumes the coroutine and removes the listener. All other callbacks do
 * nothing.
 */
package com.dradario.relax.consent

import com.dradario.gdpr.android.controller.ConsentController
import com.dradario.gdpr.android.controller.ConsentController2
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AwaitPrivacyConsentUseCase @Inject constructor() : AsyncUseCase<Boolean, None>() {

    /**
     * suspendCoroutine offers no cancellation hook. If the dialog never becomes visible, the
     * caller stays suspended and the listener stays registered.
     */
    override suspend fun run(params: None): Result<Boolean> = suspendCoroutine<Boolean> { continuation ->
        PrivacyDialogListener(continuation).let {
            ConsentController.addListener(it)
        }
    }.let { Result.Success(it) }

    private class PrivacyDialogListener(
            private val continuation: Continuation<Boolean>
    ) : ConsentController2 {

        override fun setLoading(visible: Boolean) = Unit

        override fun setEnabled(visible: Boolean) = Unit

        override fun dismiss() = Unit

        // Resumes only on a true value, then stops listening
        override fun setVisible(visible: Boolean) {
            if (visible) {
                continuation.resume(visible)
                // Removing the listener stops a later true callback from resuming the same
                // continuation a second time, which would throw.
                ConsentController.removeListener(this)
            }
        }
    }
}
