/*
 * Builds a support email from SupportData and hands it to SupportMailer with the activity held by
 * the weak reference. It returns Result.Success(None) whether or not an email was started.
 */
package com.dradario.relax.auth.usecase

import androidx.fragment.app.FragmentActivity
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.support.SupportMailer
import com.dradario.support.email.EmailParams
import com.dradario.support.email.UserParams
import java.lang.ref.WeakReference

internal class SupportRequestUseCase(
    private val activityRef: WeakReference<FragmentActivity>
) :
    AsyncUseCase<None, SupportRequestUseCase.SupportData>() {

    /**
     * isPremium defaults to true when not given, and userId may be null.
     */
    data class SupportData(
        val supportEmail: String,
        val isPremium: Boolean = true,
        val userId: String?
    )

    override suspend fun run(params: SupportData): Result<None> {
        /**
         * If the weak reference has been cleared, get returns null and the mail step is skipped.
         */
        val activity = activityRef.get()
        activity?.let {
            // A null userId is reported under user_id as N/A.
            SupportMailer.sendEmail(
                activity,
                EmailParams(
                    emailAddress = params.supportEmail
                ),
                UserParams(
                    premium = params.isPremium,
                    properties = mapOf("user_id" to (params.userId ?: "N/A"))
                )
            )
        }
        return Result.Success(None)
    }
}
