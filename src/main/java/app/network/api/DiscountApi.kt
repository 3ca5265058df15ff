/*
 * Declares a Retrofit POST to discounts that sends a DiscountRequest body and emits one
 * BaseResponseDto-wrapped DiscountResponse, or an error, through a Single.
 */
package app.network.api

import com.qualerel.bachfapp.network.dto.base.BaseResponseDto
import com.qualerel.bachfapp.network.dto.glow.DiscountRequest
import com.qualerel.bachfapp.network.dto.glow.DiscountResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface DiscountApi {

    /** Fetch Discounts */
    @POST("discounts")
    fun applyDiscount(@Body request: DiscountRequest): Single<BaseResponseDto<DiscountResponse>>

}
