/*
 * OkHttp interceptor that replaces the User-Agent header of every outgoing request with a fixed
 * value.
 */
package app.http

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor: Interceptor {

    companion object;

    /* Overridden methods. */

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Removing the header before adding it leaves exactly one User-Agent value.
        val updatedRequest = request.newBuilder()
            .removeHeader("User-Agent")
            .addHeader("User-Agent", "Acme Remedies Android")
            .build()

        return chain.proceed(updatedRequest)
    }
}
