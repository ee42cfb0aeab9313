/*
 * Base activity that routes sign-in results to handlers injected by Dagger as a map keyed by
 * provider name. onActivityResult hands each result to a coroutine, which picks a handler by
 * request code and passes on the intent and result code.
 */
package com.dradario.relax.profilefeature.presentation

import android.content.Intent
import androidx.lifecycle.coroutineScope
import com.facebook.internal.CallbackManagerImpl
import com.dradario.relax.common.authentification.AuthIntentHandler
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

abstract class AuthActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var providers: Map<String, @JvmSuppressWildcards AuthIntentHandler>

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The suspend handler runs on the lifecycle scope, so it is cancelled if the activity is
        // destroyed first.
        lifecycle.coroutineScope.launch {
            handleAuthResult(requestCode, data, resultCode)
        }
    }

    private suspend fun handleAuthResult(requestCode: Int, data: Intent?, resultCode: Int) {
        when (requestCode) {
            // Google sign-in request code
            9001 -> {
                // If no handler is bound under this key, the safe call skips handling, and the
                // Google path passes null as request code.
                val googleProvider = providers["googleProvider"]
                googleProvider?.handleActivityResult(data, null, resultCode)
            }

            // Request codes that match neither branch are ignored.
            CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode() -> {
                val facebookProvider = providers["facebookProvider"]
                facebookProvider?.handleActivityResult(data, requestCode, resultCode)
            }
        }
    }
}
