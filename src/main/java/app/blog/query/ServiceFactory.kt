/*
 * Turns a caller-supplied Retrofit instance into implementations of five API interfaces, one per
 * method.
 */
package app.blog.query

import app.network.api.DiscountApi
import app.network.api.FacebookAuthApi
import app.network.api.FcmTokenApi
import app.network.api.MemberApi
import app.network.api.ProvinceApi
import retrofit2.Retrofit

/**
 * Holds no state; each call asks the given Retrofit instance for a new implementation, so base
 * URL, client and converters all come from that instance.
 */
class ServiceFactory {
    fun provideProvinceApi(retrofit: Retrofit): ProvinceApi {
        return retrofit.create(ProvinceApi::class.java)
    }

    fun provideFacebookAuthApi(retrofit: Retrofit): FacebookAuthApi {
        return retrofit.create(FacebookAuthApi::class.java)
    }

    fun provideFcmTokenApi(retrofit: Retrofit): FcmTokenApi {
        return retrofit.create(FcmTokenApi::class.java)
    }

    fun provideDiscountApi(retrofit: Retrofit): DiscountApi {
        return retrofit.create(DiscountApi::class.java)
    }

    fun provideMemberApi(retrofit: Retrofit): MemberApi {
        return retrofit.create(MemberApi::class.java)
    }
}
