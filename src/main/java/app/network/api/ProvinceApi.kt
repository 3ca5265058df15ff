/*
 * Retrofit GET that puts country into the provinces path and emits the wrapped list of strings
 * once.
 */
package app.network.api

import com.qualerel.bachfapp.network.dto.base.BaseResponseDto
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface ProvinceApi {

    /** Fetch Provinces */
    @GET("provinces/{country}")
    fun fetchProvinces(@Path("country") country: String): Single<BaseResponseDto<List<String>>>

}
