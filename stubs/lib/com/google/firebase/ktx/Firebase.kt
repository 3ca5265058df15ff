// Stand-in for firebase-common-ktx's Firebase (not served): the object the Firebase KTX extensions are declared on.
package com.google.firebase.ktx

object Firebase
