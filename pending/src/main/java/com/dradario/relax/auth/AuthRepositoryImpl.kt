/*
 * Wraps Firebase email authentication behind AuthRepository and turns Firebase's callback Tasks
 * into suspending calls that return AuthResult. Auth state is mirrored into a conflated broadcast
 * channel: the listener registered in init pushes mapped state on Firebase auth changes, reading
 * authState or calling refreshAuthState pushes the current state, and uid and isSignedIn read the
 * channel's latest value. Task-based operations go through awaitAuthTask, whose listeners refresh
 * state and then resume the caller with success or with a failure that is also reported to
 * analytics. dispose removes the listener that init added.
 */
package com.dradario.relax.auth

import com.dradario.relax.common.analyst.AccountAnalytics
import com.dradario.relax.common.authentification.AuthRepository
import com.dradario.relax.common.authentification.AuthResult
import com.dradario.relax.common.authentification.AuthState
import com.dradario.relax.common.coroutines.awaitTask
import com.dradario.relax.common.domain.usecase.ResetFakePurchaseUseCase
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.profile.FirebaseAccountNotFoundException
import com.dradario.relax.core.billing.FakePurchaseSource
import com.dradario.relax.util.extensions.EMPTY
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.SignInMethodQueryResult
import com.google.firebase.auth.UserProfileChangeRequest
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class AuthRepositoryImpl(
    private val authAnalytics: AccountAnalytics,
    private val resetFakePurchaseUseCase: ResetFakePurchaseUseCase
) : AuthRepository {

    /**
     * Conflation keeps only the newest state, so a new collector first sees the most recent one;
     * value-based reads need a state to have been pushed already.
     */
    private val stateChannel = ConflatedBroadcastChannel<AuthState>()

    private val authStateListener = FirebaseAuth.AuthStateListener { auth ->
        stateChannel.offer(auth.mapAuthState())
    }

    override val authState: Flow<AuthState>
        get() = run {
            // Pushing the current state on every read lets a collector start with the present
            // state even if the Firebase listener has not fired yet.
            stateChannel.offer(FirebaseAuth.getInstance().mapAuthState())
            stateChannel.asFlow()
        }

    override val uid: String?
        get() = (stateChannel.value as? AuthState.LoggedIn)?.id

    /**
     * Only checks whether the email has any registered sign-in methods; no user is signed in here.
     */
    override suspend fun signInWithEmail(email: String): AuthResult {
        return try {
            val task = FirebaseAuth.getInstance()
                .fetchSignInMethodsForEmail(email)
            val result: SignInMethodQueryResult? = task.awaitTask()
            // Non-empty methods give Success, an empty or null list with no task exception means
            // the account does not exist, and anything else becomes a tracked failure.
            when {
                !result?.signInMethods.isNullOrEmpty() -> AuthResult.Success()
                task.exception == null -> AuthResult.Failure(FirebaseAccountNotFoundException())
                else -> task.exception.toFailureResult()
            }
        } catch (e: FirebaseException) {
            e.toFailureResult()
        }
    }

    /**
     * Sets the display name on the current user; with no user the task is null and awaitAuthTask
     * returns a plain Failure.
     */
    override suspend fun signUpWithEmail(name: String): AuthResult {
        val profileUpdate = UserProfileChangeRequest.Builder()
            .setDisplayName(name)
            .build()

        return firebaseUser?.updateProfile(profileUpdate).awaitAuthTask()
    }

    override suspend fun reauthenticate(password: String): AuthResult {
        // Needs a current user with a non-blank email and a non-empty password; otherwise it falls
        // through to an untracked Failure.
        firebaseUser?.let { user ->
            user.email?.takeIf { it.isNotBlank() && password.isNotEmpty() }?.let { email ->

                val credential = EmailAuthProvider.getCredential(email, password)
                return user.reauthenticate(credential).awaitAuthTask()
            }
        }

        return AuthResult.Failure()
    }

    override suspend fun sendPasswordResetEmail(email: String): AuthResult {
        return FirebaseAuth.getInstance().sendPasswordResetEmail(email).awaitAuthTask()
    }

    override suspend fun resetPassword(passwordNew: String): AuthResult {
        return firebaseUser?.updatePassword(passwordNew).awaitAuthTask()
    }

    override suspend fun signInWithToken(token: String): AuthResult {
        // The token is passed to updateEmail as the user's new email.
        return firebaseUser?.updateEmail(token).awaitAuthTask()
    }

    override fun init() {
        // Fetching the default app first fails early if Firebase was not initialized.
        FirebaseApp.getInstance()
        FirebaseAuth.getInstance()
            .run {
                addAuthStateListener(authStateListener)
                // Firebase-sent emails, such as password resets, use the device's app language.
                useAppLanguage()
            }
    }

    override fun dispose() {
        FirebaseAuth.getInstance().removeAuthStateListener(authStateListener)
    }

    override fun isSignedIn(): Boolean {
        val currentState = stateChannel.value
        return currentState is AuthState.LoggedIn
    }

    fun refreshAuthState() {
        stateChannel.offer(FirebaseAuth.getInstance().mapAuthState())
    }

    override fun resetSession() {
        // Signing out makes the auth listener push LoggedOut; web fake purchases are reset along
        // with the session.
        FirebaseAuth.getInstance().signOut()
        resetFakePurchaseUseCase.execute(FakePurchaseSource.WEB)
    }

    private val firebaseUser: FirebaseUser?
        get() = FirebaseAuth.getInstance().currentUser

    /**
     * Missing optional profile fields become empty strings, so a user without a photo maps to
     * LoggedIn with an empty photo URL.
     */
    private fun FirebaseAuth?.mapAuthState() = this?.currentUser
        ?.let {
            AuthState.LoggedIn(
                it.uid,
                it.displayName ?: String.EMPTY,
                it.email ?: String.EMPTY,
                it.photoUrl?.toString() ?: String.EMPTY
            )
        }
        ?: AuthState.LoggedOut

    private fun Exception?.toFailureResult(): AuthResult.Failure {
        // An auth exception is labelled by its errorCode, any other by its class simple name, and
        // a null exception by an empty label and message; the exception, even null, is kept in the
        // Failure.
        authAnalytics.trackAuthError(
            if (this is FirebaseAuthException) {
                errorCode
            } else {
                this?.javaClass?.simpleName ?: String.EMPTY
            },
            this?.message ?: String.EMPTY
        )

        return AuthResult.Failure(this)
    }

    private suspend fun Task<Void>?.awaitAuthTask(): AuthResult {
        // The complete, canceled and failure listeners may all fire for one task, and each checks
        // isActive so only the first resume takes effect.
        return suspendCancellableCoroutine { continuation ->
            this?.addOnCompleteListener(TaskCompleteListener(continuation, this@AuthRepositoryImpl, this))
                ?.addOnCanceledListener(TaskCanceledListener(continuation))
                ?.addOnFailureListener(TaskFailureListener(continuation, this@AuthRepositoryImpl, this))
                ?: run {
                    // Without a task there is nothing to wait for, so the call fails right away.
                    if (continuation.isActive) {
                        continuation.resume(AuthResult.Failure())
                    }
                }
        }
    }

    private class TaskCompleteListener(
        private val continuation: CancellableContinuation<AuthResult>,
        private val repository: AuthRepositoryImpl,
        task: Task<Void>?
    ) : OnCompleteListener<Void> {
        override fun onComplete(task: Task<Void>) {
            // Refreshing before resuming makes the channel reflect changes like a new display name
            // or email by the time the caller continues.
            repository.refreshAuthState()
            // Because an awaiting coroutine could have been cancelled at this point, need to use safe resume.
            if (continuation.isActive) {
                val result = if (task.isSuccessful) {
                    AuthResult.Success()
                } else {
                    // Runs inside the repository's scope because toFailureResult is a private
                    // member extension that needs authAnalytics.
                    repository.run { task.exception.toFailureResult() }
                }
                continuation.resume(result)
            }
        }
    }

    private class TaskCanceledListener(
        private val continuation: CancellableContinuation<AuthResult>
    ) : OnCanceledListener {
        override fun onCanceled() {
            // Because an awaiting coroutine could have been cancelled at this point, need to use safe resume.
            if (continuation.isActive) {
                // A canceled task yields a Failure with no exception and nothing reported to
                // analytics.
                continuation.resume(AuthResult.Failure())
            }
        }
    }

    private class TaskFailureListener(
        private val continuation: CancellableContinuation<AuthResult>,
        private val repository: AuthRepositoryImpl,
        task: Task<Void>?
    ) : OnFailureListener {
        override fun onFailure(exception: Exception) {
            // Because an awaiting coroutine could have been cancelled at this point, need to use safe resume.
            if (continuation.isActive) {
                // Races with onComplete for the same failure; whichever runs first resumes, so the
                // error is tracked once.
                continuation.resume(repository.run { exception.toFailureResult() })
            }
        }
    }

}
