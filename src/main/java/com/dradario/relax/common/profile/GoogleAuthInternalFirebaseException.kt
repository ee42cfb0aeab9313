/*
 * Internal Google sign-in failure with a fixed message for an internal error.
 */
package com.dradario.relax.common.profile

internal class GoogleAuthInternalFirebaseException : GoogleAuthFirebaseException("Auth with google internal error")
