/*
 * Internal Google sign-in failure with a fixed message for a cancelled sign-in.
 */
package com.dradario.relax.common.profile

internal class GoogleAuthCanceledFirebaseException : GoogleAuthFirebaseException("Auth with google canceled")
