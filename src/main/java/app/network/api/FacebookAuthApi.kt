/*
 * Declares a Retrofit POST to auth/facebook that sends a FacebookAuthenticateBody and emits one
 * BaseResponseDto-wrapped FacebookAuthResponse, or an error, through an RxJava Single.
 */
package app.network.api

import com.qualerel.bachfapp.network.dto.base.BaseResponseDto
import com.qualerel.bachfapp.network.dto.facebook.FacebookAuthResponse
import com.qualerel.bachfapp.network.dto.facebook.FacebookAuthenticateBody
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface FacebookAuthApi {

    /** Authenticate Facebook */
    @POST("auth/facebook")
    fun authenticateFacebook(
        @Body body: FacebookAuthenticateBody
    ): Single<BaseResponseDto<FacebookAuthResponse>>

}
