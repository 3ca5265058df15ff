/*
 * Registers a device's FCM push token by packing the nullable device id, the language and the
 * token into FcmTokenBody for FcmTokenApi.
 */
package app.repository

import app.network.api.FcmTokenApi
import com.qualerel.bachfapp.network.dto.push.FcmTokenBody
import io.reactivex.Completable

class PushTokenRepository(private val api: FcmTokenApi) {

    fun registerFcmToken(deviceId: String?, language: String, fcmToken: String): Completable =
        api.registerFcmToken(FcmTokenBody(deviceId, language, fcmToken))
}
