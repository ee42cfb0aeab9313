/*
 * Abstract common type for Google sign-in failures, so callers can catch them together.
 */
package com.dradario.relax.common.profile

import com.google.firebase.FirebaseException

abstract class GoogleAuthFirebaseException(mes: String) : FirebaseException(mes)
