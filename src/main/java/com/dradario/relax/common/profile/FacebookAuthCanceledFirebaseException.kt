/*
 * Internal Firebase exception with a fixed message for a cancelled Facebook sign-in.
 */
package com.dradario.relax.common.profile

import com.google.firebase.FirebaseException

internal class FacebookAuthCanceledFirebaseException : FirebaseException("Auth with facebook canceled")
