package com.dradario.relax.common.authentification

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Type that represents result of authentication request.
 */
sealed class AuthResult {
    /**
     * Success result.
     *
     * @property additionalInfo Any useful data gets from Auth provider.
     */
    class Success(
        val additionalInfo: Bundle = bundleOf()
    ) : AuthResult()

    /**
     * Failure result.
     *
     * @property error Optional error reason.
     */
    class Failure(
        val error: Exception? = null
    ) : AuthResult()
}
