/*
 * Adds api_key and api_secret headers from the constants below to every request in the OkHttp
 * chain; the request is rebuilt because OkHttp requests are immutable.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response

class ApiKeyInterceptor : Interceptor {

    companion object Companion {

        private const val API_KEY = "YOUR_API_KEY"

        private const val API_SECRET = "YOUR_API_SECRET"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
                .addHeader("api_key", API_KEY)
                .addHeader("api_secret", API_SECRET)
                .build()
        return chain.proceed(request)
    }
}
