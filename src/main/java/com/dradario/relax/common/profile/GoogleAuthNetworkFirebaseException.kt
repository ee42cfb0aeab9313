/*
 * Internal Google sign-in failure with a fixed message for a network error.
 */
package com.dradario.relax.common.profile

internal class GoogleAuthNetworkFirebaseException : GoogleAuthFirebaseException("Auth with google network error")
