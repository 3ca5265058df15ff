/*
 * Adds the storefront access token header to each request it intercepts. It also adds an
 * Accept-Language header taken from the default locale's language code, then passes the request
 * on.
 */
package app.shopify

import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ShopifyHeaderInterceptor : Interceptor {

  companion object {
    private const val TOKEN: String = "YOUR_STOREFRONT_ACCESS_TOKEN"
  }

  override fun intercept(chain: Interceptor.Chain): Response {
    val builder: Request.Builder = chain.request().newBuilder().addHeader("X-Shopify-Storefront-Access-Token", TOKEN)
    val language: String = Locale.getDefault().language
    return chain.proceed(builder.addHeader("Accept-Language", language).build())
  }
}
