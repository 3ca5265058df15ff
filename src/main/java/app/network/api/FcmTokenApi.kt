/*
 * Retrofit POST of an FcmTokenBody to notifications; its Completable reports only completion or
 * error, with no response body.
 */
package app.network.api

import com.qualerel.bachfapp.network.dto.push.FcmTokenBody
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface FcmTokenApi {

    /** Register Fcm Tokens */
    @POST("notifications")
    fun registerFcmToken(@Body body: FcmTokenBody): Completable

}
