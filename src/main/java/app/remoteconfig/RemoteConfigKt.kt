/*
 * Adds getRemoteConfig to Firebase, which returns the default FirebaseRemoteConfig instance.
 */
package app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.ktx.Firebase

fun Firebase.getRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
