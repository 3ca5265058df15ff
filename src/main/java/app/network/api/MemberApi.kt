/*
 * Retrofit calls under api/v1: a GET that looks a member up by an email query, and a POST that
 * sends id and referred_by as query parameters, not a body; both emit a MemberDto.
 */
package app.network.api

import com.qualerel.bachfapp.network.dto.glow.MemberDto
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MemberApi {

    /** Fetch Member */
    @GET("api/v1/member")
    fun getMember(@Query("email") email: String): Single<MemberDto>

    /** Update Member */
    @POST("api/v1/update-member")
    fun updateMember(
        @Query("id") id: Long,
        @Query("referred_by") referredBy: String
    ): Single<MemberDto>

}
