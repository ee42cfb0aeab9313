/*
 * Firebase exception whose fixed message reports that the Firebase account does not exist.
 */
package com.dradario.relax.common.profile

import com.google.firebase.FirebaseException

class FirebaseAccountNotFoundException : FirebaseException("Firebase account does not exist")
