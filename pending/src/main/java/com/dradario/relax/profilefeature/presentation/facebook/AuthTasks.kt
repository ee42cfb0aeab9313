/*
 * Bridges a Firebase sign-in Task into a suspend call that returns the app's own AuthResult.
 */
package com.dradario.relax.profilefeature.presentation.facebook

import androidx.core.os.bundleOf
import com.dradario.relax.common.authentification.AuthResult
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult as FirebaseAuthResult
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A null receiver resumes with a Failure carrying no exception; otherwise three listeners are
 * attached and the first to run decides the result.
 */
internal suspend fun Task<FirebaseAuthResult>?.awaitAuthResult(): com.dradario.relax.common.authentification.AuthResult =
    suspendCancellableCoroutine { cont ->
        this?.addOnCompleteListener {
            // Both the completion and failure listeners can fire for one failed task, and resuming
            // twice would throw, so each listener resumes only while the continuation is still
            // active.
            if (cont.isActive) {
                val taskResult = if (it.isSuccessful) {
                    // isNewUser is false when the result or its additionalUserInfo is null.
                    val isNewUser = it.result?.additionalUserInfo?.isNewUser == true
                    val data = bundleOf("KEY_IN_NEW_USER" to isNewUser)
                    com.dradario.relax.common.authentification.AuthResult.Success(data)
                } else {
                    com.dradario.relax.common.authentification.AuthResult.Failure(it.exception)
                }
                cont.resume(taskResult)
            }
        }?.addOnCanceledListener {
            if (cont.isActive) {
                cont.resume(com.dradario.relax.common.authentification.AuthResult.Failure())
            }
        }?.addOnFailureListener {
            if (cont.isActive) {
                cont.resume(com.dradario.relax.common.authentification.AuthResult.Failure(it))
            }
        } ?: run {
            // No task to wait for
            if (cont.isActive) {
                cont.resume(com.dradario.relax.common.authentification.AuthResult.Failure())
            }
        }
    }
