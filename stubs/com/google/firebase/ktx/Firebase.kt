// Stand-in for the Firebase KTX entry object (com.google.firebase:firebase-common-ktx, not served):
// the receiver of the `Firebase.<service>` extension properties.
package com.google.firebase.ktx

object Firebase
